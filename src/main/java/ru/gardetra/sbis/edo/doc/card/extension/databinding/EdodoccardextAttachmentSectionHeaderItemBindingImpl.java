/*
 * Binds the header row: the add icon is visible only while the model's canAddFiles StateFlow holds
 * true, and a tap on it calls the model's onAddClicked function. Three dirty bits drive rebinding:
 * 0x1 when the flow emits, 0x2 when setViewModel swaps the model, and 0x4 for a full invalidation.
 * The constructor maps the views, creates the click callback and calls invalidateAll, so the first
 * pass also sets the listener and the attach glyph. Taps reach _internalCallbackOnClick through
 * OnClickListener with source id 1, and that method reads mViewModel at click time.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.doc.card.extension.BR;
import ru.gardetra.sbis.edo.doc.card.extension.R;
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentSectionHeader;
import ru.gardetra.sbis.edo.doc.card.extension.generated.callback.OnClickListener;

public class EdodoccardextAttachmentSectionHeaderItemBindingImpl extends EdodoccardextAttachmentSectionHeaderItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the title at slot 2 of the bindings array, where the constructor reads it;
        // mapBindings fills slots 0 and 1 from the views that carry binding expressions.
        sViewsWithIds.put(R.id.edodoccardext_attachment_header_title, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starting at -1 (all bits set) makes hasPendingBindings true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public EdodoccardextAttachmentSectionHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the bindings array size: root, add icon, title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EdodoccardextAttachmentSectionHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the canAddFiles flow, in slot 0.
        super(bindingComponent, root, 1, (SbisTextView) bindings[1], (SbisTextView) bindings[2]);
        // Clears the tag that was used to find the view during mapping.
        this.edodoccardextAttachmentAddIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The callback must exist before invalidateAll, because the first executeBindings attaches
        // it to the icon.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x4 alone still passes both the 0x7
                // and 0x4 checks in executeBindings, so everything is reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; for any other id the method returns false and stores
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((AttachmentSectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttachmentSectionHeader ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 check, so a new model refreshes visibility but does not
            // reapply the listener or glyph.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding are told of the new model first, and then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration that executeBindings makes for canAddFiles.
                return onChangeViewModelCanAddFiles((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanAddFiles(StateFlow<Boolean> ViewModelCanAddFiles, int fieldId) {
        // Only BR._all dirties the row; any other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false, so a null model or a null flow hides the icon.
        java.lang.Boolean viewModelCanAddFilesGetValue = false;
        ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentSectionHeader viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelCanAddFiles = null;

        // Any of the three bits; for example, a flow emission (0x1) re-reads the value without
        // touching the listener.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canAddFiles
                    viewModelCanAddFiles = viewModel.getCanAddFiles();
                }
            // Called even with null so that after a model is replaced or removed, the old flow is
            // no longer observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCanAddFiles);


            if (viewModelCanAddFiles != null) {
                // read viewModel.canAddFiles.getValue()
                viewModelCanAddFilesGetValue = viewModelCanAddFiles.getValue();
            }
        }
        // Only a full invalidation (0x4), as set by the constructor, attaches the listener and the
        // tFAttach glyph.
        if ((dirtyFlags & 0x4L) != 0) {

            this.edodoccardextAttachmentAddIcon.setOnClickListener(mCallback1);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.edodoccardextAttachmentAddIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.tFAttach);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value into false, and false gives the icon GONE or invisible
            // as the adapter decides.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.edodoccardextAttachmentAddIcon, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanAddFilesGetValue));
        }
    }
    /**
     * The single click callback, created once in the constructor and reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentSectionHeader viewModel = mViewModel;
        // viewModel.onAddClicked
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnAddClicked = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // With no model, or a model whose onAddClicked is null, the tap does nothing; sourceId is
        // not checked because this row has only one callback.
        if (viewModelJavaLangObjectNull) {



            viewModelOnAddClicked = viewModel.getOnAddClicked();
            if (viewModelOnAddClicked != null) {
                // read viewModel.onAddClicked.invoke()
                viewModelOnAddClicked.invoke();
            }
        }
    }
}
