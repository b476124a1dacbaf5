/*
 * Holds the settings layout's views, each passed once to the constructor and kept final, so one
 * binding matches one inflated layout. root is the top view to hand to the screen; the rows and
 * the text view are reached through their fields instead of repeated lookups by id.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of fragment_settings.
 */
public class SettingsBinding {
    public final LinearLayout root;
    public final LinearLayout LLfeedback;
    public final LinearLayout LLlanguage;
    public final LinearLayout LLmoreapp;
    public final LinearLayout LLpolicy;
    public final LinearLayout LLshareapp;
    public final TextView txtversion;

    public SettingsBinding(LinearLayout root, LinearLayout LLfeedback, LinearLayout LLlanguage, LinearLayout LLmoreapp,
                           LinearLayout LLpolicy, LinearLayout LLshareapp, TextView txtversion) {
        this.root = root;
        this.LLfeedback = LLfeedback;
        this.LLlanguage = LLlanguage;
        this.LLmoreapp = LLmoreapp;
        this.LLpolicy = LLpolicy;
        this.LLshareapp = LLshareapp;
        this.txtversion = txtversion;
    }
}
