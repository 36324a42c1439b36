/*
 * Declares the typed binding for the scanned-image list layout. It exposes the toolbar, the
 * pull-to-refresh container, the list and its empty view, along with the presenter variable. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_scanned_image_list and
 * casts the result to this type. How a presenter is handled is left to the subclass's
 * setPresenter.
 */
package ru.gardetra.sbis.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_views.RecyclerViewWithEmptyView;
import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.scanner.R;
import ru.gardetra.sbis.scanner.ui.scannedimagelist.ScannedImageListContract;

public abstract class FragmentScannedImageListBinding extends ViewDataBinding {

    @Bindable
    protected ScannedImageListContract.Presenter mPresenter;

    @NonNull
    public final SimpleInformationView emptyView;

    @NonNull
    public final RecyclerViewWithEmptyView list;

    @NonNull
    public final SbisPullToRefresh listRefresher;

    @NonNull
    public final Toolbar toolbar;

    /**
     * All four views arrive already resolved from the inflated hierarchy, and _localFieldCount
     * goes straight to ViewDataBinding.
     */
    public FragmentScannedImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleInformationView emptyView, RecyclerViewWithEmptyView list, SbisPullToRefresh listRefresher, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.list = list;
        this.listRefresher = listRefresher;
        this.toolbar = toolbar;
    }

    @Nullable
    public ScannedImageListContract.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentScannedImageListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload called with DataBindingUtil's default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScannedImageListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent,
                                                          @Nullable Object component) {
        // attachToParent decides whether the new root is added to parent right away. When it is
        // false, the parent is used only for the root's layout parameters.
        return (FragmentScannedImageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scanned_image_list, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentScannedImageListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the caller must add the root to
        // a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScannedImageListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return (FragmentScannedImageListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_scanned_image_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating a new one.
     */
    public static FragmentScannedImageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScannedImageListBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        return (FragmentScannedImageListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_scanned_image_list);
    }

    /**
     * Left abstract so the subclass chooses whether storing a presenter triggers any rebinding.
     */
    public abstract void setPresenter(@Nullable ScannedImageListContract.Presenter Presenter);

}
