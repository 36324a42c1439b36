/*
 * Holds the views of the videocall_back_to_call_view layout and the BackToCallVM attached to them.
 * The subclass supplies setViewModel and the code that writes view-model values into the views.
 * The inflate and bind helpers create an instance for this layout id through ViewDataBinding's
 * static methods. The constructor only stores the view references it is given.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the videocall_back_to_call_view layout; VideocallBackToCallViewBindingImpl binds them.
 */
public abstract class VideocallBackToCallViewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videocallBackContainer;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallFinishCallButton;

    @NonNull
    public final ru.gardetra.sbis.design.profile.personcollage.PersonCollageView videocallPhotoCollageView;

    @Bindable
    protected ru.gardetra.sbis.videocall.ui.views.back_to_call.BackToCallVM mViewModel;

    protected VideocallBackToCallViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout videocallBackContainer
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallFinishCallButton
        , ru.gardetra.sbis.design.profile.personcollage.PersonCollageView videocallPhotoCollageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallBackContainer = videocallBackContainer;
        this.videocallFinishCallButton = videocallFinishCallButton;
        this.videocallPhotoCollageView = videocallPhotoCollageView;
    }

    /**
     * Implementations store the view model and schedule a rebind. Passing null is allowed.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.back_to_call.BackToCallVM viewModel);

    @Nullable
    public ru.gardetra.sbis.videocall.ui.views.back_to_call.BackToCallVM getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static VideocallBackToCallViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VideocallBackToCallViewBinding>inflateInternal(inflater, ru.gardetra.sbis.videocall.R.layout.videocall_back_to_call_view, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given parent layout parameters.
     */
    @NonNull
    public static VideocallBackToCallViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<VideocallBackToCallViewBinding>inflateInternal(inflater, ru.gardetra.sbis.videocall.R.layout.videocall_back_to_call_view, null, false, null);
    }

    /**
     * Binds a view already inflated from this layout, passing no binding component.
     */
    public static VideocallBackToCallViewBinding bind(@NonNull View view) {
        return (VideocallBackToCallViewBinding) bind(null, view, ru.gardetra.sbis.videocall.R.layout.videocall_back_to_call_view);
    }

}
