// Stand-in for androidx.customview.view.AbsSavedState with its parent state as a field; hands on to the real class
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class SavedStateBase extends AbsSavedState {
    public final Parcelable superState;

    protected SavedStateBase(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }

    protected SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.superState = getSuperState();
    }
}
