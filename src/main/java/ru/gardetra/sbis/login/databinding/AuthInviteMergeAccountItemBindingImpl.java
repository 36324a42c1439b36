/*
 * Binds a row by copying four values from an InviteMergeVm into an avatar, two text views and the
 * row background. Setting a view model or invalidating records a bit in mDirtyFlags under the
 * object's lock and requests a rebind. executeBindings later takes and clears those bits and, if
 * either is set, reads name, company, photo data and background and pushes all four to the views
 * in one pass. Nothing observes the model's own fields, so changes inside a model already set show
 * only after setViewModel or invalidateAll is called again.
 */
package ru.gardetra.sbis.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.login.BR;
import ru.gardetra.sbis.login.screens.invite.merge.ui.list.InviteMergeVm;

public class AuthInviteMergeAccountItemBindingImpl extends AuthInviteMergeAccountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout backgroundLayout;
    @NonNull
    private final SbisTextView companyText;

    public AuthInviteMergeAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array. Index 0 is the root layout,
        // 1 the avatar, 2 the name text and 3 the company text, which is the order the private
        // constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthInviteMergeAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        this.authAvatar.setTag(null);
        this.authSbistextview.setTag(null);
        this.backgroundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.backgroundLayout.setTag(null);
        this.companyText = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3];
        this.companyText.setTag(null);
        // Links the binding to its root so it can be looked up from the view later, then marks
        // everything dirty to schedule the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone passes the 0x3 check in executeBindings,
                // and the assignment also replaces the all-ones starting value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so callers can tell the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((InviteMergeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteMergeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The rebind runs later, so several quick sets
            // collapse into one pass that uses the last model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets bits set by another thread after this point
            // survive and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelCompany = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoData = null;
        int viewModelBackground = 0;
        ru.gardetra.sbis.login.screens.invite.merge.ui.list.InviteMergeVm viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four locals keep their defaults, so the views receive null
                // data and text, and the background gets 0.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                    // read viewModel.photoData
                    viewModelPhotoData = viewModel.getPhotoData();
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.authAvatar.setData(viewModelPhotoData);
            this.authSbistextview.setText(viewModelName);
            ru.gardetra.sbis.login.utils.AuthDataBindingUtilsKt.setAlphaBackground(this.backgroundLayout, viewModelBackground);
            this.companyText.setText(viewModelCompany);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
