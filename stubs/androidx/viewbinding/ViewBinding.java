// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which
// colorpickerview needs and no registry serves.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
