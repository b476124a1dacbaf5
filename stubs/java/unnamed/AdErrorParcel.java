// Stand-in for the ads SDK's parcel form of an AdError.
package unnamed;

public final class AdErrorParcel {
}
