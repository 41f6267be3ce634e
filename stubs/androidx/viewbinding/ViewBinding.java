// Stand-in for androidx.viewbinding (the view binding runtime that the Android Gradle plugin ships).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
