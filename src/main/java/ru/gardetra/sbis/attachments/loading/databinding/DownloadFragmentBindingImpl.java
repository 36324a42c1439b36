/*
 * Implements the download screen binding by copying values from the view model and its load state
 * into the four views. Every change sets a bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings then reads only the values behind the set bits and writes only the matching
 * views. The two observables in the state, progress and desc, are tracked in local slots 0 and 1,
 * and each pass re-registers them, so replacing the state or its observables moves the listeners
 * to the new objects.
 */
package ru.gardetra.sbis.attachments.loading.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.attachments.loading.BR;
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadVM;
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel;
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.theme.res.SbisDimen;
import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;

public class DownloadFragmentBindingImpl extends DownloadFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    // Dirty flags: 0x1 state.progress, 0x2 state.desc, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public DownloadFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views in layout order: index 0 is the root, then the preview,
        // name, progress bar and description, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DownloadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 2 matches the two localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (SbisLoadingIndicator) bindings[3]
            , (AutoScrollSingleLineTextView) bindings[2]
            , (AttachmentPreviewViewV2) bindings[1]
            , (TextView) bindings[4]
            );
        // The tags mapBindings used to find these views are cleared once the views have been
        // mapped.
        this.attachmentsLoadingCentralProgressBar.setTag(null);
        this.attachmentsLoadingName.setTag(null);
        this.attachmentsLoadingPreview.setTag(null);
        this.attachmentsLoadingUploadStateDesc.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The first pass must write every view, so all blocks are marked dirty before anything has
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already falls within the 0xc, 0xd and
                // 0xe masks, so every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AttachmentDownloadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttachmentDownloadVM ViewModel) {
        // The field is stored before the dirty bit is set, so the pass triggered below reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside all three masks, because title, preview, progress and
            // description all hang off the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateProgress((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelStateDesc((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateProgress(ObservableInt ViewModelStateProgress, int fieldId) {
        // An observable's value change arrives as BR._all. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateDesc(ObservableField<CharSequence> ViewModelStateDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model, its state or an observable is null:
        // progress 0, null texts and showProgress false.
        int viewModelStateProgressGet = 0;
        CharSequence viewModelTitle = null;
        CharSequence viewModelStateDescGet = null;
        AttachmentPreviewViewModel viewModelPreviewViewModel = null;
        boolean viewModelShowProgress = false;
        ObservableInt viewModelStateProgress = null;
        ObservableField<CharSequence> viewModelStateDesc = null;
        SbisDimen viewModelPreviewRadius = null;
        AttachmentLoadState viewModelState = null;
        AttachmentDownloadVM viewModel = mViewModel;

        // When no bit is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {

            // Title, preview, radius and showProgress are plain getters that are not observed, so
            // they are re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.previewRadius
                    viewModelPreviewRadius = viewModel.getPreviewRadius();
                    // read viewModel.previewViewModel
                    viewModelPreviewViewModel = viewModel.getPreviewViewModel();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
            }

                // State is read whatever bits are set, because both the progress block and the
                // description block below need it.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }

            // Example: if only progress fired, dirtyFlags is 0x1. Then 0x1 & 0xd is not zero, so
            // progress is read and set, while 0x1 & 0xc and 0x1 & 0xe are zero, so title, preview
            // and description are left alone.
            if((dirtyFlags & 0xdL) != 0) {

                    if (viewModelState != null) {
                        // read viewModel.state.progress
                        viewModelStateProgress = viewModelState.getProgress();
                    }
                    // Moves the slot 0 listener to the current progress observable; passing null
                    // drops the listener on the previous one.
                    updateRegistration(0, viewModelStateProgress);

                    if (viewModelStateProgress != null) {
                        // read viewModel.state.progress.get
                        viewModelStateProgressGet = viewModelStateProgress.get();
                    }
            }
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModelState != null) {
                        // read viewModel.state.desc
                        viewModelStateDesc = viewModelState.getDesc();
                    }
                    // Slot 1 does the same for the description observable, so later set calls on
                    // it reach onChangeViewModelStateDesc.
                    updateRegistration(1, viewModelStateDesc);

                    if (viewModelStateDesc != null) {
                        // read viewModel.state.desc.get
                        viewModelStateDescGet = viewModelStateDesc.get();
                    }
            }
        }
        // Writes the views that depend only on non-observable model properties, using the values
        // read under the same 0xc mask.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingUtilsKtKt.setNotGone(this.attachmentsLoadingCentralProgressBar, viewModelShowProgress);
            TextViewBindingAdapter.setText(this.attachmentsLoadingName, viewModelTitle);
            this.attachmentsLoadingPreview.setViewModel(viewModelPreviewViewModel);
            this.attachmentsLoadingPreview.setRadius(viewModelPreviewRadius);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives 0 when the model, its state or its progress observable is null.
            this.attachmentsLoadingCentralProgressBar.setProgress(viewModelStateProgressGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the state or its desc observable is missing.
            TextViewBindingAdapter.setText(this.attachmentsLoadingUploadStateDesc, viewModelStateDescGet);
        }
    }
}
