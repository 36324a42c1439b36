/*
 * Binds an upload-state strip, a loading indicator and a text view inside a LinearLayout root, to
 * an AttachmentLoadState. The state exposes an ObservableInt progress and an ObservableField of
 * CharSequence description. executeBindings registers these in observable slots 0 and 1, so a
 * change to either comes back through onFieldChange, sets its own dirty bit and leads to a rebind
 * that updates only the matching view. Replacing the whole state with setViewModel dirties both
 * parts, and re-registration moves the listeners from the old observables to the new ones.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.ui.BR;

public class AttachmentUploadStateViewBindingImpl extends AttachmentUploadStateViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AttachmentUploadStateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views in the order the superclass casts expect: the root at index 0, the
        // indicator at 1 and the text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AttachmentUploadStateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for progress and 1 for desc.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.attachmentsUiProgressBar.setTag(null);
        this.attachmentsUiUploadBasementRoot.setTag(null);
        this.attachmentsUiUploadStateDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x8, which both view updates test for.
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

    /**
     * Only viewModel is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // A progress value change sets bit 0x1, which only the progress branch of executeBindings
        // tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelDesc, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadState androidViewModelViewModel = mViewModel;
        int androidxDatabindingObservableIntViewModelProgressGet = 0;
        java.lang.CharSequence androidxDatabindingObservableFieldViewModelDescGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> androidViewModelDesc = null;
        androidx.databinding.ObservableInt androidViewModelProgress = null;

        // 0xf covers every bit, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines progress, view model and invalidate-all, so progress is re-read when
            // its value changes and also when the state object is swapped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (androidViewModelViewModel != null) {
                        // read androidx.databinding.ObservableInt androidViewModel.getProgress()
                        androidViewModelProgress = androidViewModelViewModel.getProgress();
                    }
                    // Registering again on every pass keeps slot 0 on the current state's
                    // observable; with a null state the slot is cleared.
                    updateRegistration(0, androidViewModelProgress);


                    // Without a state or an observable, progress stays 0 and the indicator is set
                    // to 0.
                    if (androidViewModelProgress != null) {
                        // read androidx.databinding.ObservableInt.get()
                        androidxDatabindingObservableIntViewModelProgressGet = androidViewModelProgress.get();
                    }
            }
            // 0xe pairs the desc bit with view model and invalidate-all. Example: a description
            // change alone gives flags 0x2; since 0x2 & 0xd is 0, progress is neither re-read nor
            // pushed, while 0x2 & 0xe is nonzero, so only setText runs.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (androidViewModelViewModel != null) {
                        // read androidx.databinding.ObservableField<java.lang.CharSequence> androidViewModel.getDesc()
                        androidViewModelDesc = androidViewModelViewModel.getDesc();
                    }
                    updateRegistration(1, androidViewModelDesc);


                    // A missing state or field leaves the text null, and that null is passed to
                    // setText.
                    if (androidViewModelDesc != null) {
                        // read androidx.databinding.ObservableField<java.lang.CharSequence>.get()
                        androidxDatabindingObservableFieldViewModelDescGet = androidViewModelDesc.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.attachmentsUiProgressBar.setProgress(androidxDatabindingObservableIntViewModelProgressGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.attachmentsUiUploadStateDesc.setText(androidxDatabindingObservableFieldViewModelDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.desc
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
