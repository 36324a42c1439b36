/*
 * Applies an AuthorityListItemData to a contractor list row: the description, expiration date,
 * face name, person photo and root layout. All five views are found through tags, since no id map
 * is given. setViewModel stores the model, sets bit 0 and requests a rebind, while invalidateAll
 * resets the flags to bit 1. executeBindings takes and clears the flags under the lock, reads
 * seven values from the model, and writes texts, text color attributes, photo data and photo alpha
 * in one pass.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.signature.authority.BR;

public class SignauthAuthorityListItemContractorBindingImpl extends SignauthAuthorityListItemContractorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0 (0x1L): viewModel, bit 1 (0x2L): static bindings
    private long mDirtyFlags = -1L;

    public SignauthAuthorityListItemContractorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are ordered root 0, photo 1, expiration date 2, face name 3 and
        // description 4, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SignauthAuthorityListItemContractorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[2]
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[3]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the lookup tags on all five views once they are held in fields.
        this.desc.setTag(null);
        this.expirationDate.setTag(null);
        this.faceName.setTag(null);
        this.facePhoto.setTag(null);
        this.signauthAuthLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. Since executeBindings tests the combined mask 0x3, bit 1
                // alone is enough to refresh every view.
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
        // Any other id returns false; a value that is not an AuthorityListItemData fails at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is already set, so anything observing BR.viewModel reads the new value through
        // getViewModel before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed up is 0, so
        // nothing reaching this method triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together, so a setViewModel arriving during this pass leaves a
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData viewModel = mViewModel;
        java.lang.CharSequence viewModelExpirationDate = null;
        // These defaults are what the views receive when the model is null: null texts and photo
        // data, color attributes of 0, and alpha 0f, which makes the photo fully transparent.
        float viewModelFacePhotoAlpha = 0f;
        java.lang.CharSequence viewModelDescription = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelFacePhotoData = null;
        int viewModelFaceDescriptionColorAttr = 0;
        int viewModelFaceNameColorAttr = 0;
        java.lang.CharSequence viewModelFaceName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelExpirationDate = viewModel.getExpirationDate();
                    viewModelFaceName = viewModel.getFaceName();
                    viewModelFacePhotoAlpha = viewModel.getFacePhotoAlpha();
                    viewModelDescription = viewModel.getDescription();
                    viewModelFacePhotoData = viewModel.getFacePhotoData();
                    viewModelFaceNameColorAttr = viewModel.getFaceNameColorAttr();
                    viewModelFaceDescriptionColorAttr = viewModel.getFaceDescriptionColorAttr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelDescription);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setTextColorAttr(this.desc, viewModelFaceDescriptionColorAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationDate, viewModelExpirationDate);
            // The expiration date reuses the description color attribute; only the face name has
            // its own.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setTextColorAttr(this.expirationDate, viewModelFaceDescriptionColorAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faceName, viewModelFaceName);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setTextColorAttr(this.faceName, viewModelFaceNameColorAttr);
            this.facePhoto.setData(viewModelFacePhotoData);
            // setAlpha exists from API level 11, so this check passes on any device at that level
            // or newer.
            if (getBuildSdkInt() >= 11) {
                this.facePhoto.setAlpha(viewModelFacePhotoAlpha);
            }
        }
    }
}
