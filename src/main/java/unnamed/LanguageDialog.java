/*
 * Builds a single-choice language dialog from two parallel arrays, with the saved language's entry
 * checked at the start. Picking an entry saves its code and closes the dialog. It then starts a
 * fresh StartActivity, while finishAffinity closes the activities underneath.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.excel.viewer.xlsx.reader.R;
import com.excel.viewer.xlsx.reader.StartActivity;

/**
 * The settings' language chooser: saves the picked language and shows the screen in it.
 */
public class LanguageDialog extends DialogFragment {
    /**
     * Display names, index for index with CODES; both arrays must keep the same length and order,
     * or a pick would save the wrong code.
     */
    public static final String[] NAMES = {"English", "Russian", "Spanish", "French", "Indonesian", "Portuguese",
            "German", "Korean", "Hindi", "Japanese", "Vietnamese", "Italian"};
    public static final String[] CODES = {"en", "ru", "es", "fr", "in", "pt", "de", "ko", "hi", "ja", "vi", "it"};

    public String dialogTag = "LanguageDialog";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String current = LaunchCounter.getLanguageCode(requireActivity());
        // A saved code missing from CODES leaves the first entry, English, checked.
        int checked = 0;
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equals(current)) checked = i;
        }
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.language)
                .setSingleChoiceItems(NAMES, checked, (dialog, which) -> {
                    // commit writes the choice to disk synchronously, so it is stored before the
                    // activities close and the new home screen reads it.
                    LaunchCounter.getPrefs(requireActivity()).edit()
                            .putString(LaunchCounter.KEY_LANGUAGE, CODES[which]).commit();
                    dialog.dismiss();
                    // A new home screen replaces the task and applies the picked language in its
                    // onCreate, as after the first-run language screen.
                    requireActivity().startActivity(new Intent(requireActivity(), StartActivity.class));
                    requireActivity().finishAffinity();
                })
                .create();
    }
}
