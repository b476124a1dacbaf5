// Stand-in for lifecycle-viewmodel-savedstate's SavedStateHandlesVM, the ViewModel its initializer creates
package unnamed;

import androidx.lifecycle.ViewModel;

public class InitializedViewModel extends ViewModel {
}
