/*
 * Click handler that starts system speech recognition for a search view. It needs an Activity
 * behind the view's context. The optional prompt is sent only when non-empty, and the request asks
 * for the web search language model.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ferfalk.simplesearchview.SimpleSearchView;

public final class SpeechSearchClickListener implements View.OnClickListener {
    public final SimpleSearchView searchView;

    public SpeechSearchClickListener(SimpleSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View it) {
        // If the context does not resolve to an Activity, the click does nothing, since
        // startActivityForResult needs one.
        Activity activity = ContextUtils.getActivity(searchView.context);
        if (activity != null) {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            String prompt = searchView.voiceSearchPrompt;
            if (prompt != null && !prompt.isEmpty()) {
                intent.putExtra("android.speech.extra.PROMPT", prompt);
            }
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "web_search");
            intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
            // The result comes back through onActivityResult with REQUEST_VOICE_SEARCH (735), which the
            // receiver must check. At most one match is requested.
            activity.startActivityForResult(intent, SimpleSearchView.REQUEST_VOICE_SEARCH);
        }
    }
}
