/*
 * Holds the views of the videocall_info_about_call_view layout and the InfoAboutCallVM attached to
 * them. The view references are three text views and two guidelines. The subclass supplies
 * setViewModel and the code that moves view-model values into these views. Callers obtain an
 * instance through inflate or bind, which route through ViewDataBinding with this layout id. The
 * constructor keeps the references it receives and does nothing else.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the videocall_info_about_call_view layout; VideocallInfoAboutCallViewBindingImpl binds them.
 */
public abstract class VideocallInfoAboutCallViewBinding extends ViewDataBinding {

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallAudioDeviceSelection;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallCallTitleLine1;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallCallTitleLine2;

    /**
     * Guidelines have no content of their own. They are exposed like the other views with ids, so
     * code can read or change their positions.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline videocallDocNameEndGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline videocallDocNameStartGuideline;

    @Bindable
    protected ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM mViewModel;

    /**
     * The view parameters follow the field order one to one. A swap in argument order would
     * silently bind the wrong view to a field, because three of them share the SbisTextView type.
     */
    protected VideocallInfoAboutCallViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallAudioDeviceSelection
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallCallTitleLine1
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallCallTitleLine2
        , androidx.constraintlayout.widget.Guideline videocallDocNameEndGuideline
        , androidx.constraintlayout.widget.Guideline videocallDocNameStartGuideline) {
        // The super call must come first; it records the root and the number of tracked observable
        // fields before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallAudioDeviceSelection = videocallAudioDeviceSelection;
        this.videocallCallTitleLine1 = videocallCallTitleLine1;
        this.videocallCallTitleLine2 = videocallCallTitleLine2;
        this.videocallDocNameEndGuideline = videocallDocNameEndGuideline;
        this.videocallDocNameStartGuideline = videocallDocNameStartGuideline;
    }

    /**
     * Null is accepted and clears the view model, after which the bound views get empty values on
     * the next rebind.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM viewModel);

    @Nullable
    public ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null. With attachToRoot true, the new view is added to root; otherwise root only
     * shapes the layout parameters.
     */
    @NonNull
    public static VideocallInfoAboutCallViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<VideocallInfoAboutCallViewBinding>inflateInternal(inflater, ru.gardetra.sbis.videocall.R.layout.videocall_info_about_call_view, root, attachToRoot, null);
    }

    /**
     * Equivalent to the first overload with no parent and no attaching.
     */
    @NonNull
    public static VideocallInfoAboutCallViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.<VideocallInfoAboutCallViewBinding>inflateInternal(inflater, ru.gardetra.sbis.videocall.R.layout.videocall_info_about_call_view, null, false, null);
    }

    /**
     * Use this for a view that was inflated elsewhere from this same layout, when a binding object
     * is needed for it.
     */
    public static VideocallInfoAboutCallViewBinding bind(@NonNull View view) {
        return (VideocallInfoAboutCallViewBinding) bind(null, view, ru.gardetra.sbis.videocall.R.layout.videocall_info_about_call_view);
    }

}
