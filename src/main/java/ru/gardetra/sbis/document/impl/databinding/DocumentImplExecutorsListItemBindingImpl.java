/*
 * Keeps one executors-list row in step with a DocumentExecutorItemViewModel. Setting the model, or
 * a change in any of its six observable fields, marks mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, moves the observers onto the
 * current model's fields and writes every view from them. The constructor maps the five views and
 * calls invalidateAll, so a first pass runs before any model is set.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.R;
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorItemViewModel;

/**
 * Binds a DocumentExecutorItemViewModel to an executors list row. Each observable field of the
 * model has its own slot and bit in mDirtyFlags (bits 0 to 5), bit 6 is the model itself and
 * bit 7 a full invalidation; any set bit re-reads the whole model.
 */
public class DocumentImplExecutorsListItemBindingImpl extends DocumentImplExecutorsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout includes no other layouts, and mapBindings gets no
        // extra ids to look up.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // The folder icon has no id; it is found by its "binding_4" tag.
    @NonNull
    private final SbisTextView mboundView4;

    public DocumentImplExecutorsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root container, 1 the photo, 2 the title, 3 the subtitle and 4 the folder icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DocumentImplExecutorsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 sizes the observer table with one slot per observable field of the model, the
        // slots 0 to 5 that executeBindings registers and onFieldChange checks.
        super(bindingComponent, root, 6
            , (SbisTextView) bindings[3]
            , (SbisTextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (PersonCollageView) bindings[1]
            );
        // Each mapped view's tag is cleared once it has been found; setRootTag below then links
        // this binding to the root view.
        this.documentImplExecutorsListItemContainer.setTag(null);
        this.documentImplExecutorsListItemPersonPhoto.setTag(null);
        this.documentImplExecutorsListItemContactTitle.setTag(null);
        this.documentImplExecutorsListItemContactSubtitle.setTag(null);
        this.mboundView4 = (SbisTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs the first pass with bit 7, so every view is written even before setViewModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, because field change callbacks run
        // on whichever thread set the field; plain assignment is enough, since executeBindings
        // only tests whether any bit is set.
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
        // Any other id returns false and changes nothing; under BR.viewModel, a value of another
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DocumentExecutorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentExecutorItemViewModel ViewModel) {
        // The new model is only stored here. The old model's fields stay registered until the next
        // executeBindings, so their changes still mark dirty bits in between.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            // Only whole-field notifications, which ObservableField.set sends as BR._all, mark a
            // slot; a change in the title field, slot 4, adds 0x10, and returning true makes the
            // base class request a rebind.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step, so a change that arrives while the views are
        // being written sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        DocumentExecutorItemViewModel viewModel = mViewModel;
        ObservableField<Function0<Unit>> viewModelActionOnExecutorClick = null;
        ObservableField<List<PhotoData>> viewModelPhotoData = null;
        ObservableField<Boolean> viewModelIsPhotoVisible = null;
        ObservableField<Boolean> viewModelIsFolderVisible = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelSubtitle = null;
        // With a null model, all six fields stay null, and the steps below clear the click
        // listener, hide both views and pass null texts.
        if (viewModel != null) {
            viewModelActionOnExecutorClick = viewModel.getActionOnExecutorClick();
            viewModelPhotoData = viewModel.getPhotoData();
            viewModelIsPhotoVisible = viewModel.isPhotoVisible();
            viewModelIsFolderVisible = viewModel.isFolderVisible();
            viewModelTitle = viewModel.getTitle();
            viewModelSubtitle = viewModel.getSubtitle();
        }
        // Registration runs even for null fields, so the fields of a replaced model are dropped.
        updateRegistration(0, viewModelActionOnExecutorClick);
        updateRegistration(1, viewModelPhotoData);
        updateRegistration(2, viewModelIsPhotoVisible);
        updateRegistration(3, viewModelIsFolderVisible);
        updateRegistration(4, viewModelTitle);
        updateRegistration(5, viewModelSubtitle);

        // The listener calls the function read now; putting a new function into the field marks
        // slot 0, and the next pass installs a fresh listener.
        final Function0<Unit> action = viewModelActionOnExecutorClick != null ? viewModelActionOnExecutorClick.get() : null;
        List<PhotoData> photoData = viewModelPhotoData != null ? viewModelPhotoData.get() : null;
        // safeUnbox maps a null Boolean to false, so a missing field or a missing value hides the
        // view.
        boolean isPhotoVisible = viewModelIsPhotoVisible != null && ViewDataBinding.safeUnbox(viewModelIsPhotoVisible.get());
        boolean isFolderVisible = viewModelIsFolderVisible != null && ViewDataBinding.safeUnbox(viewModelIsFolderVisible.get());

        this.documentImplExecutorsListItemContainer.setOnClickListener(action == null ? null : v -> action.invoke());
        // With a null list, the collage keeps the data it already has; only its visibility changes
        // below.
        if (photoData != null) {
            this.documentImplExecutorsListItemPersonPhoto.setDataList(photoData);
        }
        this.documentImplExecutorsListItemPersonPhoto.setVisibility(isPhotoVisible ? View.VISIBLE : View.GONE);
        this.mboundView4.setVisibility(isFolderVisible ? View.VISIBLE : View.GONE);
        this.documentImplExecutorsListItemContactTitle.setText(viewModelTitle != null ? viewModelTitle.get() : null);
        this.documentImplExecutorsListItemContactSubtitle.setText(viewModelSubtitle != null ? viewModelSubtitle.get() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionOnExecutorClick
        flag 1 (0x2L): viewModel.photoData
        flag 2 (0x4L): viewModel.isPhotoVisible
        flag 3 (0x8L): viewModel.isFolderVisible
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
