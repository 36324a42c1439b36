/*
 * Implements the author binding. It maps five views from the inflated ConstraintLayout, and on
 * each rebind it copies term, deletion mark, name and photo from DocumentItem.Author onto them. No
 * observable fields are registered, so the views change only when setViewModel or invalidateAll
 * sets a dirty bit and requests a rebind.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.document.impl.BR;

public class DocumentImplItemAuthorBindingImpl extends DocumentImplItemAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootView;

    public DocumentImplItemAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at index 0, then deletion mark at 1, term at 2, name at
        // 3 and photo at 4, the order used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DocumentImplItemAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no listener slots; onFieldChange therefore always returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (PersonView) bindings[4]
            , (TextView) bindings[2]
            );
        this.documentImplDeletionMark.setTag(null);
        this.documentImplResponsibleName.setTag(null);
        this.documentImplResponsiblePhoto.setTag(null);
        this.documentImplTerm.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidate flag and is covered by the 0x3 mask in
            // executeBindings.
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.document.impl.card.items.DocumentItem.Author) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.document.impl.card.items.DocumentItem.Author ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; together with notifyPropertyChanged it also tells
            // observers of this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared in one locked step so changes made during binding
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTerm = null;
        boolean viewModelDeletionMark = false;
        java.lang.String viewModelName = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhoto = null;
        ru.gardetra.sbis.document.impl.card.items.DocumentItem.Author viewModel = mViewModel;

        // 0x3 covers both bits, so any pending change reads all four properties again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.term
                    viewModelTerm = viewModel.getTerm();
                    // read viewModel.deletionMark
                    viewModelDeletionMark = viewModel.getDeletionMark();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.photo
                    viewModelPhoto = viewModel.getPhoto();
                }
        }
        // When the view model is null, the adapters receive null name, term and photo and false
        // for the deletion mark.
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentImplDeletionMark, viewModelDeletionMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplResponsibleName, viewModelName);
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.documentImplResponsiblePhoto, viewModelPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentImplTerm, viewModelTerm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
