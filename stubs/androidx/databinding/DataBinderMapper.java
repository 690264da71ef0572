// Stand-in for androidx.databinding:databinding-runtime (not served by any registry here).
package androidx.databinding;

import android.view.View;

/**
 * Makes the binding class of a layout for its inflated root. The app's build supplies the
 * implementation, androidx.databinding.DataBinderMapperImpl.
 */
public abstract class DataBinderMapper {
    /** The binding for a root inflated from layoutId, or null when this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
