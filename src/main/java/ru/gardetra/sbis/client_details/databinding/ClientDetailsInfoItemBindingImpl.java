/*
 * Binds a ClientInfoOfCardModel to a client info item: a person view, a name text and a comment
 * text in a ConstraintLayout root. setViewModel stores the model and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes and clears the bits
 * under the object lock and, if either is set, reads all five model properties and writes every
 * bound view in one pass. After construction, mDirtyFlags is the only state these calls share, and
 * it is read and written only inside synchronized(this).
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.client_details.BR;
import ru.gardetra.sbis.client_details.R;

public class ClientDetailsInfoItemBindingImpl extends ClientDetailsInfoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier has no binding expression, so it is mapped by id to slot 4 of the bindings
        // array, the slot the private constructor casts to Barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.client_details_barrier, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. Bit 0x1 marks a new view model and bit 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ClientDetailsInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClientDetailsInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            );
        this.clientDetailsCommentField.setTag(null);
        this.clientDetailsName.setTag(null);
        this.clientDetailsPersonView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing may drop a pending 0x1, but executeBindings treats
                // 0x1 and 0x2 alike through the 0x3 mask, so nothing is lost.
                mDirtyFlags = 0x2L;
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
     * Only BR.viewModel is accepted and returns true; any other id is ignored and returns false. A
     * value of another type for viewModel throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.client_details.ui.card.model.ClientInfoOfCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.ClientInfoOfCardModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the model are observed, so changes inside an existing model never trigger a
        // rebind; the model has to be passed again through setViewModel.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that arrives mid-bind sets
            // a fresh bit and schedules another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComment = null;
        java.lang.String viewModelFullName = null;
        int viewModelCommentMaxLines = 0;
        boolean viewModelCommentEmptyBoole = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelCommentClickAction = null;
        ru.gardetra.sbis.client_details.ui.card.model.ClientInfoOfCardModel viewModel = mViewModel;
        ru.gardetra.sbis.design.profile_decl.person.PersonData viewModelPersonData = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value keeps its default: null name and comment, 0 max
                // lines, no click action and null person data. Since TextUtils.isEmpty(null) is
                // true, visibleOrGone then receives false.
                if (viewModel != null) {
                    // read viewModel.commentMaxLines
                    viewModelCommentMaxLines = viewModel.getCommentMaxLines();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.commentClickAction
                    viewModelCommentClickAction = viewModel.getCommentClickAction();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                    // read viewModel.personData
                    viewModelPersonData = viewModel.getPersonData();
                }

                // read !TextUtils.isEmpty(viewModel.comment)
                viewModelCommentEmptyBoole = !android.text.TextUtils.isEmpty(viewModelComment);
        }
        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so all
        // six view updates below run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clientDetailsCommentField.setMaxLines(viewModelCommentMaxLines);
            this.clientDetailsCommentField.setText(viewModelComment);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.clientDetailsCommentField, viewModelCommentClickAction);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientDetailsCommentField, viewModelCommentEmptyBoole);
            this.clientDetailsName.setText(viewModelFullName);
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.clientDetailsPersonView, viewModelPersonData);
        }
    }
}
