/*
 * Declares the typed binding for the edit-scanned-image layout. It holds the bottom container, the
 * document image view and the toolbar, along with the presenter variable the layout binds to.
 * Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_edit_scanned_image and casts the result to this type. The concrete subclass
 * decides, in setPresenter, how a new presenter is applied.
 */
package ru.gardetra.sbis.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.scanner.R;
import ru.gardetra.sbis.scanner.ui.editimage.EditImageContract;
import ru.gardetra.sbis.scanner.view.documentfinder.DocumentImageView;

public abstract class FragmentEditScannedImageBinding extends ViewDataBinding {

    @Bindable
    protected EditImageContract.Presenter mPresenter;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final DocumentImageView documentImage;

    @NonNull
    public final RelativeLayout editImageToolbar;

    /**
     * The three views arrive already resolved from the inflated hierarchy, and _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    public FragmentEditScannedImageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomContainer, DocumentImageView documentImage, RelativeLayout editImageToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.documentImage = documentImage;
        this.editImageToolbar = editImageToolbar;
    }

    @Nullable
    public EditImageContract.Presenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentEditScannedImageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload called with the process-wide default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditScannedImageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent,
                                                          @Nullable Object component) {
        return (FragmentEditScannedImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_scanned_image, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentEditScannedImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the new root is not added to
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditScannedImageBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return (FragmentEditScannedImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_scanned_image, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, again using
     * the default component.
     */
    public static FragmentEditScannedImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditScannedImageBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        return (FragmentEditScannedImageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_edit_scanned_image);
    }

    /**
     * Left abstract so the subclass chooses whether storing a presenter also marks the binding
     * dirty and requests a rebind.
     */
    public abstract void setPresenter(@Nullable EditImageContract.Presenter Presenter);

}
