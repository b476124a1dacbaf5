// Stand-in for com.ferfalk.simplesearchview.SimpleSearchView (search bar opened over the toolbar).
package com.ferfalk.simplesearchview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;

import unnamed.ContextUtils;
import unnamed.SearchBackClickListener;
import unnamed.SpeechSearchClickListener;

/**
 * This stub builds the bar in code as a LinearLayout and ignores the attributes beyond passing
 * them to super. The library's view extends FrameLayout, inflates its own layout and reads styled
 * attributes such as hint and icons.
 */
public class SimpleSearchView extends LinearLayout {

    /** Request code of the voice search result. */
    public static final int REQUEST_VOICE_SEARCH = 735;

    /** Query callbacks; a submit answered false closes the bar. */
    public interface OnQueryTextListener {
        boolean onQueryTextChange(String newText);

        boolean onQueryTextSubmit(String query);

        boolean onQueryTextCleared();
    }

    /** Bar callbacks, with the previous and next match buttons. */
    public interface SearchViewListener {
        void onPrevClicked();

        void onSearchViewShown();

        void onSearchViewShownAnimation();

        void onSearchViewClosedAnimation();

        void onNextClicked();

        void onSearchViewClosed();
    }

    public final Context context;
    /** Voice search prompt; null lets the recognizer show its own. */
    public String voiceSearchPrompt;
    public final EditText searchEditText;
    public final ImageButton backButton;
    public final ImageButton clearButton;
    public final ImageButton voiceButton;
    public final ImageButton prevButton;
    public final ImageButton nextButton;
    public final ProgressBar progressBar;

    public OnQueryTextListener queryListener;
    public SearchViewListener viewListener;
    public boolean open;
    public boolean nextPrevVisible;
    public Point revealCenter;
    public boolean centerFromRight;
    public String query = "";

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(56));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        backButton = button(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        searchEditText = new EditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setBackground(null);
        addView(searchEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(dp(24), dp(24)));
        prevButton = button(android.R.drawable.arrow_up_float);
        nextButton = button(android.R.drawable.arrow_down_float);
        voiceButton = button(androidx.appcompat.R.drawable.abc_ic_voice_search_api_material);
        clearButton = button(androidx.appcompat.R.drawable.abc_ic_clear_material);

        backButton.setOnClickListener(new SearchBackClickListener(this));
        voiceButton.setOnClickListener(new SpeechSearchClickListener(this));
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText(null);
                if (queryListener != null) {
                    queryListener.onQueryTextCleared();
                }
            }
        });
        prevButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewListener != null) {
                    viewListener.onPrevClicked();
                }
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewListener != null) {
                    viewListener.onNextClicked();
                }
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String old = query;
                query = s == null ? "" : s.toString();
                updateButtons();
                if (queryListener != null && !TextUtils.equals(query, old)) {
                    queryListener.onQueryTextChange(query);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
        progressBar.setVisibility(GONE);
        updateButtons();
        setVisibility(GONE);
    }

    private ImageButton button(int icon) {
        ImageButton b = new ImageButton(context);
        b.setImageResource(icon);
        b.setBackground(null);
        b.setColorFilter(0x8A000000);
        addView(b, new LayoutParams(dp(48), dp(48)));
        return b;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void updateButtons() {
        boolean empty = query.length() == 0;
        clearButton.setVisibility(empty ? GONE : VISIBLE);
        voiceButton.setVisibility(empty && voiceAvailable() ? VISIBLE : GONE);
        prevButton.setVisibility(nextPrevVisible ? VISIBLE : GONE);
        nextButton.setVisibility(nextPrevVisible ? VISIBLE : GONE);
    }

    private boolean voiceAvailable() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    private void submit() {
        String submitted = searchEditText.getText().toString();
        if (TextUtils.getTrimmedLength(submitted) > 0
                && (queryListener == null || !queryListener.onQueryTextSubmit(submitted))) {
            closeSearch();
        }
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        viewListener = listener;
    }

    public void setVisibilityNextPrev(boolean visible) {
        nextPrevVisible = visible;
        updateButtons();
    }

    public void setVisibilityProgressBar(boolean visible) {
        progressBar.setVisibility(visible ? VISIBLE : GONE);
    }

    /** The toolbar item opens the bar. */
    public void setMenuItem(MenuItem item) {
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                showSearch(true);
                return true;
            }
        });
    }

    /** Centre of the reveal, near the right edge; callers may move it. */
    public Point getRevealAnimationCenter() {
        if (revealCenter == null) {
            // Before layout the width is unknown: x then counts from the right edge.
            centerFromRight = getWidth() == 0;
            revealCenter = new Point(getWidth() - dp(26), getHeight() / 2);
        }
        return revealCenter;
    }

    /** Opens the bar. */
    public void showSearch(boolean animate) {
        if (open) {
            return;
        }
        searchEditText.setText(null);
        searchEditText.requestFocus();
        setVisibility(VISIBLE);
        open = true;
        Animator reveal = animate ? reveal(true) : null;
        if (reveal != null) {
            reveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (viewListener != null) {
                        viewListener.onSearchViewShownAnimation();
                    }
                }
            });
            reveal.start();
        }
        if (viewListener != null) {
            viewListener.onSearchViewShown();
            if (reveal == null) {
                viewListener.onSearchViewShownAnimation();
            }
        }
    }

    /** Closes the bar. */
    public void closeSearch() {
        if (!open) {
            return;
        }
        searchEditText.setText(null);
        searchEditText.clearFocus();
        ContextUtils.hideKeyboard(this);
        open = false;
        Animator hide = reveal(false);
        if (hide != null) {
            hide.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(GONE);
                    if (viewListener != null) {
                        viewListener.onSearchViewClosedAnimation();
                    }
                }
            });
            hide.start();
        } else {
            setVisibility(GONE);
        }
        if (viewListener != null) {
            viewListener.onSearchViewClosed();
            if (hide == null) {
                viewListener.onSearchViewClosedAnimation();
            }
        }
    }

    /** A circular reveal from the centre, or null where none can run. */
    private Animator reveal(boolean in) {
        if (!isAttachedToWindow() || !isHardwareAccelerated() || getWidth() == 0) {
            return null;
        }
        Point p = getRevealAnimationCenter();
        int x = centerFromRight ? getWidth() + p.x : p.x;
        float radius = (float) Math.hypot(Math.max(x, getWidth() - x), getHeight());
        return ViewAnimationUtils.createCircularReveal(this, x, p.y, in ? 0 : radius, in ? radius : 0);
    }

    /** Hands a voice search result (request REQUEST_VOICE_SEARCH) to the bar; true if it was one. */
    public boolean onVoiceSearchResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_VOICE_SEARCH) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty() && !TextUtils.isEmpty(matches.get(0))) {
                searchEditText.setText(matches.get(0));
                submit();
            }
        }
        return true;
    }
}
