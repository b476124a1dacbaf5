/*
 * Checks two small library rules directly, with no Android runtime: MacWrapper accepts a 16-byte
 * tag over an AES-CMAC PRF and refuses 17, and a StringPair with a null value keeps equals and
 * hashCode in step.
 */
package com.excel.viewer.xlsx.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.subtle.PrfAesCmac;

import org.junit.Test;

import java.security.GeneralSecurityException;

import unnamed.MacWrapper;
import unnamed.StringPair;

/** The library fragments' own rules, run on their own. */
public class LibraryFragmentsTest {

    @Test
    public void aMacOverAnyPrfChecksItsTagSize() throws Exception {
        new MacWrapper(new PrfAesCmac(new byte[16]), 16);
        // AES-CMAC yields 16 bytes, so a 17-byte tag cannot be cut from its output and
        // construction throws.
        assertThrows(GeneralSecurityException.class, () -> new MacWrapper(new PrfAesCmac(new byte[16]), 17));
    }

    @Test
    public void aPairWithoutAValueHashesLikeItsEqual() {
        assertEquals(new StringPair("k", null), new StringPair("k", null));
        assertEquals(new StringPair("k", null).hashCode(), new StringPair("k", null).hashCode());
    }
}
