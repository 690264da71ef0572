package com.obtanix.cloudlabelprinting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obtanix.cloudlabelprinting.R;
import com.obtanix.cloudlabelprinting.module.more.WebPreviewFragment;

/**
 * Base binding for fragment_web_preview. It holds the WebView and the bindable page, and a
 * subclass implements setPage.
 */
public abstract class FragmentWebPreviewBinding extends ViewDataBinding {
    @Bindable
    protected WebPreviewFragment mPage;
    @NonNull
    public final WebView webView;


    public FragmentWebPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    public static FragmentWebPreviewBinding bind(@NonNull View view) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters come from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param view The root view of the inflated layout.
     * @param bindingComponent The DataBindingComponent to use while binding.
     * @return An instance of the generated binding class bound to the given view.
     */
    @Deprecated
    public static FragmentWebPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the generated binding, and the cast assumes it is this class.
        return (FragmentWebPreviewBinding)bind(bindingComponent, view, R.layout.fragment_web_preview);
    }

    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param inflater The LayoutInflater for the root view's hierarchy
     * @param root The root of the view hierarchy into which the returned layout is added.
     * @param attachToRoot Whether the inflated hierarchy should be attached on the root.
     * @param bindingComponent The DataBindingComponent to use while binding.
     * @return The inflated binding class for the given layout resource id.
     */
    @Deprecated
    @NonNull
    public static FragmentWebPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same as the three-argument inflate, but with an explicit component.
        return (FragmentWebPreviewBinding)inflateInternal(inflater, R.layout.fragment_web_preview, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @param inflater The LayoutInflater for the root view's hierarchy
     * @param bindingComponent The DataBindingComponent to use while binding.
     * @return The inflated binding class based on the default layout resource
     */
    @Deprecated
    @NonNull
    public static FragmentWebPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentWebPreviewBinding)inflateInternal(inflater, R.layout.fragment_web_preview, null, false, bindingComponent);
    }

    @Nullable
    public WebPreviewFragment getPage() {
        // Returns the last value given to setPage, or null before any call.
        return mPage;
    }

    public abstract void setPage(@Nullable WebPreviewFragment Page);
}
