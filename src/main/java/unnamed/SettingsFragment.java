/*
 * Settings screen fragment. It inflates its layout, binds five clickable rows and a version label,
 * and routes every row click through one shared handler. The rows open a language dialog, share a
 * store link chosen by a store flag, open a developer page, compose a feedback email, or open a
 * privacy page. The developer page, feedback email and privacy page show a toast when no app can
 * handle the intent. The fragment also hides the search item in the host's options menu.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.excel.viewer.xlsx.reader.R;

public class SettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * Built from the same views that the public fields below also hold.
     */
    public SettingsBinding binding;
    public LinearLayout LLlanguage,LLshareapp,LLmoreapp,LLfeedback,LLpolicy;
    public TextView txtversion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the returned root is what gets attached.
        View root = inflater.inflate(R.layout.fragment_settings, container, false);

        // i always holds the id currently being looked up, so after a failed lookup it names the
        // missing view for the exception at the end.
        int i = R.id.LLfeedback;
        final LinearLayout LLfeedback = (LinearLayout) ViewFinder.findChildViewById(root, i);
        if (LLfeedback != null) {
            i = R.id.LLlanguage;
            LinearLayout LLlanguage = (LinearLayout) ViewFinder.findChildViewById(root, i);
            if (LLlanguage != null) {
                i = R.id.LLmoreapp;
                LinearLayout LLmoreapp = (LinearLayout) ViewFinder.findChildViewById(root, i);
                if (LLmoreapp != null) {
                    i = R.id.LLpolicy;
                    LinearLayout LLpolicy = (LinearLayout) ViewFinder.findChildViewById(root, i);
                    if (LLpolicy != null) {
                        i = R.id.LLshareapp;
                        LinearLayout LLshareapp = (LinearLayout) ViewFinder.findChildViewById(root, i);
                        if (LLshareapp != null) {
                            i = R.id.txtversion;
                            TextView txtversion = (TextView) ViewFinder.findChildViewById(root, i);
                            if (txtversion != null) {

                                // All required views found
                                this.binding = new SettingsBinding(
                                        (LinearLayout) root,
                                        LLfeedback,
                                        LLlanguage,
                                        LLmoreapp,
                                        LLpolicy,
                                        LLshareapp,
                                        txtversion);
                                // These fields keep direct references to the views already held by
                                // the binding.
                                this.LLlanguage = LLlanguage;
                                this.LLshareapp = LLshareapp;
                                this.LLmoreapp = LLmoreapp;
                                this.LLfeedback = LLfeedback;
                                this.LLpolicy = LLpolicy;
                                this.txtversion = txtversion;

                                PackageInfo PInfo = null;
                                try {
                                    // Looks up this app's own package to read its version name.
                                    PInfo = this.requireActivity().getPackageManager().getPackageInfo(this.requireActivity().getPackageName(), 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                // Appending to an empty prefix turns a null versionName into the
                                // text "null".
                                txtversion.setText(new StringBuilder().append("").append(PInfo.versionName).toString());

                                // All five rows share this fragment as their listener, and onClick
                                // tells them apart by view id.
                                LLlanguage.setOnClickListener(this);
                                LLshareapp.setOnClickListener(this);
                                LLmoreapp.setOnClickListener(this);
                                LLfeedback.setOnClickListener(this);
                                LLpolicy.setOnClickListener(this);

                                // Without this call onCreateOptionsMenu is not invoked, and the
                                // search item would stay visible.
                                this.setHasOptionsMenu(true);
                                // The layout root must be a LinearLayout, which matches the cast
                                // passed to the binding.
                                return (LinearLayout) root;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. It reports the resource name of the id that was
        // being searched for.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onClick(View v) {
        // A switch on R.id values compiles only because these ids are constants in an app module.
        switch (v.getId()) {

            case R.id.LLlanguage:
                LanguageDialog dialog = new LanguageDialog();
                // Shown through the activity's fragment manager, using the dialog's own tag.
                dialog.show(requireActivity().getSupportFragmentManager(), dialog.dialogTag);
                break;

            case R.id.LLshareapp:
                final Intent intent;

                // The store flag only decides which store's detail link goes into the share text.
                // Both branches send the same plain-text chooser.
                if (AppUtils.isSamsungStore)
                {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareBody = getString(R.string.share_msg) + " \n "+"http://www.samsungapps.com/appquery/appDetail.as?appId="+requireActivity().getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(intent,"Share via"));
                }
                else
                {
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareBody = getString(R.string.share_msg) + " \n "+"https://play.google.com/store/apps/details?id="+requireActivity().getPackageName();
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    Intent localIntent = Intent.createChooser(intent,"Share via");
                    startActivity(localIntent);
                }

                break;

            case R.id.LLmoreapp:
                // An ActivityNotFoundException, thrown when no app can open the link, becomes a
                // short toast.
                try {
                    final Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                    startActivity(intent1);
                } catch (ActivityNotFoundException localActivityNotFoundException) {
                    Toast.makeText(requireActivity(), getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.LLfeedback:

                try {
                    // The mailto selector limits the chooser to email apps, while the SEND intent
                    // carries the subject.
                    Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                    selectorIntent.setData(Uri.parse("mailto:"));
                    final Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
                    String mailsub = getString(R.string.feedback_message);
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, mailsub);

                    emailIntent.setSelector(selectorIntent);
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } catch (ActivityNotFoundException localActivityNotFoundException) {
                    // Shown when no app can handle the email intent.
                    Toast.makeText(requireActivity(), getString(R.string.no_mail_app), Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.LLpolicy:

                try
                {
                    Intent browserIntentpolicy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://samplestudio.example/app_privacy/xlsreader.html"));
                    startActivity(browserIntentpolicy);
                }
                catch(ActivityNotFoundException e)
                {
                    // Same fallback as the developer page when no app can open the link.
                    Toast.makeText(requireActivity(), getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // Hides the host's search action while the settings screen is shown.
        MenuItem searchitem = menu.findItem(R.id.menu_search);
        searchitem.setVisible(false);
    }

}
