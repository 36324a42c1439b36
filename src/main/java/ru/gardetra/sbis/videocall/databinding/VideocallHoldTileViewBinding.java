/*
 * Declares the typed handle for the videocall_hold_tile_view layout: two public view references, a
 * CallOnHoldVM variable, and static factories that create or attach it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The variants without a component
 * pass DataBindingUtil.getDefaultComponent(). setViewModel is left abstract, so the implementing
 * class marks the binding dirty and schedules a rebind.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.videocall.R;

public abstract class VideocallHoldTileViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ru.gardetra.sbis.videocall.ui.views.central_panel.CallOnHoldDrawContainer videocallAvatarContainer;
    @NonNull
    public final ru.gardetra.sbis.videocall.ui.views.LightThemedPersonCollageView videocallPhotoCollageView;
    // variables
    @Bindable
    protected ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM mViewModel;

    /**
     * Only stores the view references it is given. _localFieldCount is the number of observable
     * listener slots that ViewDataBinding reserves for this binding.
     */
    public VideocallHoldTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.videocall.ui.views.central_panel.CallOnHoldDrawContainer videocallAvatarContainer
        , ru.gardetra.sbis.videocall.ui.views.LightThemedPersonCollageView videocallPhotoCollageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallAvatarContainer = videocallAvatarContainer;
        this.videocallPhotoCollageView = videocallPhotoCollageView;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM ViewModel);

    @Nullable
    public ru.gardetra.sbis.videocall.ui.views.central_panel.data.CallOnHoldVM getViewModel() {
        // Returns whatever setViewModel last stored, and null until then.
        return mViewModel;
    }

    @NonNull
    public static VideocallHoldTileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideocallHoldTileViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VideocallHoldTileViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    //region Deprecated methods
    @Deprecated
    @NonNull
    public static VideocallHoldTileViewBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object bindingComponent) {
        return (VideocallHoldTileViewBinding)ViewDataBinding
            .inflateInternal
            (inflater, R.layout.videocall_hold_tile_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VideocallHoldTileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, as in
        // LayoutInflater.inflate.
        return (VideocallHoldTileViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.videocall_hold_tile_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static VideocallHoldTileViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from videocall_hold_tile_view, because the
        // binding is looked up by that layout id.
        return (VideocallHoldTileViewBinding)bind(bindingComponent, view, R.layout.videocall_hold_tile_view);
    }
    //endregion

}
