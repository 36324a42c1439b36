/*
 * Fills a subject row from an AuthoritySubjectData, putting a photo, a name and a description into
 * a PersonView and two auto-scrolling text views. setViewModel raises bit 0x1 and invalidateAll
 * raises bit 0x2, and each triggers a rebind. executeBindings then reads all three getters and
 * writes all three views together. Nothing is observed, so onFieldChange never marks anything
 * dirty and updates come only from a new view model or a full invalidate.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.signature.authority.BR;

public class SignauthAuthoritySubjectItemBindingImpl extends SignauthAuthoritySubjectItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SignauthAuthoritySubjectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root layout, 1 the photo, 2 the name and 3 the description. The casts
        // in the private constructor rely on these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SignauthAuthoritySubjectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData or observable fields are tracked for this layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[3]
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[2]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            );
        // All four views, the root included, were found through binding tags, so each of their
        // tags is reset.
        this.signauthSubjectLayout.setTag(null);
        this.subjectDesc.setTag(null);
        this.subjectName.setTag(null);
        this.subjectPhoto.setTag(null);
        setRootTag(root);
        // Invalidation comes after every field is assigned, so the first binding pass sees
        // complete references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id other than BR.viewModel is refused with false. A value of the wrong
        // class fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData ViewModel) {
        // The field is written before the dirty bit is set, so the scheduled rebind reads this
        // model. When it is null, name and description become null text and the photo data null.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed under the lock, so a change raised during the view
            // writes is kept for the next pass.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData viewModel = mViewModel;
        java.lang.String viewModelName = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoData = null;
        java.lang.String viewModelDesc = null;

        // 0x3 covers both the new-model bit and the full-invalidate bit. Either one rereads all
        // three getters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.photoData
                    viewModelPhotoData = viewModel.getPhotoData();
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two text views and the photo are always updated together. There is no per-field
            // check, so an unchanged name is still written again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectDesc, viewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectName, viewModelName);
            this.subjectPhoto.setData(viewModelPhotoData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
