/*
 * Declares the typed binding for the view-scanned-image layout. It holds a pager, a current-page
 * label, close, done and edit buttons, a bottom flexbox container and a toolbar, together with the
 * presenter variable. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_view_scanned_image and casts the result to this type. The subclass's
 * setPresenter decides how a presenter is applied to these views.
 */
package ru.gardetra.sbis.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view_ext.viewpager.ViewPagerFixed;
import ru.gardetra.sbis.scanner.R;
import ru.gardetra.sbis.scanner.ui.viewimage.ViewImageContract;

public abstract class FragmentViewScannedImageBinding extends ViewDataBinding {

    @Bindable
    protected ViewImageContract.Presenter mPresenter;

    @NonNull
    public final FlexboxLayout bottomContainer;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView currentPage;

    @NonNull
    public final ViewPagerFixed documentPager;

    @NonNull
    public final TextView doneButton;

    @NonNull
    public final SbisTextView editButton;

    @NonNull
    public final RelativeLayout viewImageToolbar;

    /**
     * The seven views arrive already resolved from the inflated hierarchy in the order the
     * parameters list them, and _localFieldCount is passed straight to ViewDataBinding.
     */
    public FragmentViewScannedImageBinding(Object _bindingComponent, View _root, int _localFieldCount, FlexboxLayout bottomContainer, TextView closeButton, TextView currentPage, ViewPagerFixed documentPager, TextView doneButton, SbisTextView editButton, RelativeLayout viewImageToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.closeButton = closeButton;
        this.currentPage = currentPage;
        this.documentPager = documentPager;
        this.doneButton = doneButton;
        this.editButton = editButton;
        this.viewImageToolbar = viewImageToolbar;
    }

    @Nullable
    public ViewImageContract.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentViewScannedImageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload called with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentViewScannedImageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent,
                                                          @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast here. When
        // attachToParent is true, the root is also added to parent.
        return (FragmentViewScannedImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_scanned_image, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentViewScannedImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the root is not added to any
        // container and the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentViewScannedImageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return (FragmentViewScannedImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_scanned_image, null, false, component);
    }

    public static FragmentViewScannedImageBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewScannedImageBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // Looks up the binding for the given view and this layout id, then casts it to this type.
        return (FragmentViewScannedImageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_view_scanned_image);
    }

    /**
     * Left abstract so the concrete subclass decides whether storing a presenter marks the binding
     * dirty and requests a rebind.
     */
    public abstract void setPresenter(@Nullable ViewImageContract.Presenter Presenter);

}
