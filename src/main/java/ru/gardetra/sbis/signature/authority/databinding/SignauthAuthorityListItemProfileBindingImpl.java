/*
 * Fills one authority row with data from an AuthorityListItemData: a person photo, the face name
 * and its description, a general description and an expiration date. A new view model sets dirty
 * bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2, and the constructor calls it so the
 * first pass also runs. executeBindings takes the mask and clears it under the object lock, reads
 * each getter once, then writes texts, colour attributes, visibility and photo data to the views.
 * No observable fields are watched, so only a new view model or invalidateAll causes a redraw.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.signature.authority.BR;

public class SignauthAuthorityListItemProfileBindingImpl extends SignauthAuthorityListItemProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SignauthAuthorityListItemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array. Each view lands at the
        // index it is tagged with, and the casts in the private constructor depend on that order.
        // There are no includes and no id table, so every slot is found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignauthAuthorityListItemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. This layout registers none, which is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[3]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The tags that mapBindings used to find these views are reset now that the references are
        // held in fields.
        this.desc.setTag(null);
        this.expirationDate.setTag(null);
        this.faceDesc.setTag(null);
        this.faceName.setTag(null);
        this.facePhoto.setTag(null);
        this.signauthAuthLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up later from the view
        // through DataBindingUtil.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, because bit 0x2 alone already means "rebind
                // everything". Both blocks in executeBindings test mask 0x3, so either bit gives a
                // full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that setViewModel and executeBindings use, so a
        // half-finished update is never seen.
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
        // Only BR.viewModel is known here. Any other id returns false so the caller can tell that
        // this layout has no such variable. A value of the wrong class fails at the cast.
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
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model. Null is accepted: executeBindings then sends null texts and photo data, zero
        // colour attributes and false for the face description check.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the @Bindable viewModel property has changed, before the
        // rebind is scheduled.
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
        // Copying and clearing the mask in one locked step means a change that arrives while the
        // views are being written sets new bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelFaceDescriptionValue = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelFacePhotoDataValue = null;
        int viewModelFaceDescriptionColorAttrValue = 0;
        java.lang.CharSequence viewModelFaceNameValue = null;
        java.lang.CharSequence viewModelExpirationDateValue = null;
        int viewModelFaceNameColorAttrValue = 0;
        ru.gardetra.sbis.signature.authority.list.presentation.data.AuthorityListItemData viewModel = mViewModel;
        java.lang.CharSequence viewModelDescriptionValue = null;

        // True only when faceDescription is non-null. An empty string still counts as present, so
        // "" gives true.
        boolean dirtyFlagsViewModelFaceDescriptionJavaLangObjectNull = false;

        // 0x3 is bit 0x1 (viewModel) OR bit 0x2 (full invalidate). There are no finer bits, so any
        // change rereads every field.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.faceDescription
                    viewModelFaceDescriptionValue = viewModel.getFaceDescription();
                    // read viewModel.expirationDate
                    viewModelExpirationDateValue = viewModel.getExpirationDate();
                    // read viewModel.faceName
                    viewModelFaceNameValue = viewModel.getFaceName();
                    // read viewModel.description
                    viewModelDescriptionValue = viewModel.getDescription();
                    // read viewModel.facePhotoData
                    viewModelFacePhotoDataValue = viewModel.getFacePhotoData();
                    // read viewModel.getFaceNameColorAttr
                    viewModelFaceNameColorAttrValue = viewModel.getFaceNameColorAttr();
                    // read viewModel.getFaceDescriptionColorAttr()
                    viewModelFaceDescriptionColorAttrValue = viewModel.getFaceDescriptionColorAttr();
                }


                // read (viewModel.faceDescription) != (null)
                dirtyFlagsViewModelFaceDescriptionJavaLangObjectNull = (viewModelFaceDescriptionValue) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelDescriptionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationDate, viewModelExpirationDateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faceDesc, viewModelFaceDescriptionValue);
            // The colour attribute is applied on every pass, including when the model is null and
            // the value is 0.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setTextColorAttr(this.faceDesc, viewModelFaceDescriptionColorAttrValue);
            // This receives the non-null check from above, so a null description and a non-null
            // one (even "") go down different paths.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.faceDesc, dirtyFlagsViewModelFaceDescriptionJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faceName, viewModelFaceNameValue);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setTextColorAttr(this.faceName, viewModelFaceNameColorAttrValue);
            // PersonView gets the photo data directly, with no adapter, and receives null when the
            // view model is null.
            this.facePhoto.setData(viewModelFacePhotoDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
