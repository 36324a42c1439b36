/*
 * Keeps the legal-info edit row in step with an EditLegalInfoModel. The model's comment and name
 * are ObservableFields registered here as local fields 0 and 1, so a change to either raises its
 * own dirty bit through onFieldChange. setViewModel raises bit 0x4 and invalidateAll raises bit
 * 0x8. executeBindings takes and clears the bits under the lock, rereads only the model parts
 * whose bits are set, then writes values, text listeners and the one-time input setup to the two
 * input views. The dirty-flag word is the shared state, and it is only read or written inside
 * synchronized(this).
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.client_details.BR;

public class ClientDetailsEditLegalInfoItemBindingImpl extends ClientDetailsEditLegalInfoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout at binding slot 0; nothing is bound to it beyond clearing its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClientDetailsEditLegalInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: slot 0 is the root, slot 1 the name input and slot 2 the comment
        // input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClientDetailsEditLegalInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two updateRegistration indices used in executeBindings.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[2]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            );
        this.clientDetailsInputComment.setTag(null);
        this.clientDetailsInputName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones starting flags make the first pass run every block, including the one-time
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 triggers the one-time setup block, and the masks 0xc, 0xd and 0xe all
                // include it, so every value and listener is rebound as well.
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
            setViewModel((ru.gardetra.sbis.client_details.ui.card.model.EditLegalInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.EditLegalInfoModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each mask that reads from the model includes 0x4, so a new model causes comment,
            // name and both listeners to be reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for comment, 1 for name. Any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        // Only BR._all counts as a change, which is the id an ObservableField reports when its
        // value is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 later selects only the 0xd block, so just the comment is reread and
                    // pushed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only the 0xe block, so just the name is reread and pushed.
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
            // Snapshot and clear in one locked step, so bits raised during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.gardetra.sbis.client_details.ui.card.model.EditLegalInfoModel viewModel = mViewModel;
        // viewModel.fullNameTextChangeListener
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelFullNameTextChangeListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        // viewModel.comment
        java.lang.String viewModelCommentGet = null;
        // viewModel.commentTextChangeListener
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelCommentTextChangeListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.name
        java.lang.String viewModelNameGet = null;

        // 0xf is true for any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, dirtyFlags 0x1 enters here but skips the 0xc and
            // 0xe blocks.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    // Runs even when the field is null, so a field from a replaced model stops
                    // being observed.
                    updateRegistration(0, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            // 0xc is 0x4|0x8: the listeners are reread only on a new model or a full invalidate,
            // not when comment or name changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullNameTextChangeListener
                        viewModelFullNameTextChangeListener = viewModel.getFullNameTextChangeListener();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentTextChangeListener
                        viewModelCommentTextChangeListener = viewModel.getCommentTextChangeListener();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Registers name as local field 1, so its later changes arrive at
                    // onChangeViewModelName.
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Only invalidateAll or the starting flags set 0x8, so this block (clear focus on IME
        // action, the name input's tag and its link icon) is skipped when only the model is
        // swapped.
        if ((dirtyFlags & 0x8L) != 0) {

            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsInputComment, true);
            // The name input gets a fixed tag here, after the constructor cleared its binding tag.
            this.clientDetailsInputName.setTag("suggestFieldTag");
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setClearFocusOnImeAction(this.clientDetailsInputName, true);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setSabyLinkIcon(this.clientDetailsInputName, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.menuAk);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model, null listeners are passed to both inputs.
            this.clientDetailsInputComment.setOnValueChanged(viewModelCommentTextChangeListener);
            this.clientDetailsInputName.setOnValueChanged(viewModelFullNameTextChangeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the comment string, or null when the model or its comment field is null.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsInputComment, viewModelCommentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.clientDetailsInputName, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
