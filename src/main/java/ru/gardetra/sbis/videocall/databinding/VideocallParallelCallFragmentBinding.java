/*
 * Declares the typed access for the videocall_parallel_call_fragment layout: six final view
 * references set once by the constructor and a bindable ParallelCallViewModel. The layout holds
 * accept, merge and reject buttons, a document info line, a names line and a person collage.
 * Subclasses implement setViewModel, and getViewModel only reads back the stored field. The
 * inflate and bind helpers pass a null binding component straight to ViewDataBinding instead of
 * looking up a default one.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the videocall_parallel_call_fragment layout; VideocallParallelCallFragmentBindingImpl binds them.
 */
public abstract class VideocallParallelCallFragmentBinding extends ViewDataBinding {

    /**
     * Final reference to the accept button view, assigned once by the constructor.
     */
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallAcceptButton;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallDocInfoText;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallMergeButton;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallNamesLineText;

    /**
     * The person collage is a PersonCollageLineView, unlike the other five views, which are all
     * SbisTextView.
     */
    @NonNull
    public final ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView videocallPersonCollage;

    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallRejectButton;

    @Bindable
    protected ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel mViewModel;

    /**
     * Receives the views already located by the subclass, in the order they are assigned below,
     * and keeps them in final fields.
     */
    protected VideocallParallelCallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallAcceptButton
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallDocInfoText
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallMergeButton
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallNamesLineText
        , ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView videocallPersonCollage
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView videocallRejectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videocallAcceptButton = videocallAcceptButton;
        this.videocallDocInfoText = videocallDocInfoText;
        this.videocallMergeButton = videocallMergeButton;
        this.videocallNamesLineText = videocallNamesLineText;
        this.videocallPersonCollage = videocallPersonCollage;
        this.videocallRejectButton = videocallRejectButton;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel viewModel);

    @Nullable
    public ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel getViewModel() {
        // Returns whatever was last stored, which is null before any setViewModel call.
        return mViewModel;
    }

    @NonNull
    public static VideocallParallelCallFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes null as the component, so no binding component is supplied, unlike the helpers
        // that fetch DataBindingUtil's default.
        return ViewDataBinding.<VideocallParallelCallFragmentBinding>inflateInternal(inflater, ru.gardetra.sbis.videocall.R.layout.videocall_parallel_call_fragment, root, attachToRoot, null);
    }

    @NonNull
    public static VideocallParallelCallFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent and no attachment, leaving the caller to add the root
        // view to a hierarchy.
        return ViewDataBinding.<VideocallParallelCallFragmentBinding>inflateInternal(inflater, ru.gardetra.sbis.videocall.R.layout.videocall_parallel_call_fragment, null, false, null);
    }

    public static VideocallParallelCallFragmentBinding bind(@NonNull View view) {
        // The view must be the root of videocall_parallel_call_fragment for the cast to this type
        // to hold.
        return (VideocallParallelCallFragmentBinding) bind(null, view, ru.gardetra.sbis.videocall.R.layout.videocall_parallel_call_fragment);
    }

}
