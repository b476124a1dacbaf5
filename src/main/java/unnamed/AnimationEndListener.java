/*
 * Clears the owner target's animating flag when an animation finishes, so it is no longer treated
 * as being mid-animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final SettingsHost owner;
    public AnimationEndListener(SettingsHost owner) {
        this.owner = owner;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        owner.target.setAnimating(false);
    }
}
