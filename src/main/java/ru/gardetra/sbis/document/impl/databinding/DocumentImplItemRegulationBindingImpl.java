/*
 * Renders a DocumentItem.Regulation into a title, a creation date, an important-flag icon and a
 * state icon with its colour. The constructor maps five views, clears their tags, stores the
 * binding on the root and calls invalidateAll. setViewModel stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings rebinds the model-driven views when bit 0x1 or 0x2 is
 * set, and sets the fixed flag glyph on the important icon only when the full-refresh bit 0x2 is
 * set. mDirtyFlags, guarded by synchronizing on this, carries the pending work between these
 * calls.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.document.impl.BR;
import ru.gardetra.sbis.document.impl.card.items.DocumentItem;

public class DocumentImplItemRegulationBindingImpl extends DocumentImplItemRegulationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DocumentImplItemRegulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: index 0 is the root ConstraintLayout, and 1 to 4 are the title,
        // state icon, important icon and creation date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DocumentImplItemRegulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are passed in reverse order, bindings[4] down to [1], to match the
        // constructor's parameters (creation date, important icon, state icon, title); they must
        // stay aligned with the mapping above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.documentImplCreationDate.setTag(null);
        this.documentImplImportantIcon.setTag(null);
        this.documentImplStateIcon.setTag(null);
        this.documentImplTitle.setTag(null);
        // The root is held only so its tag can be cleared; nothing in executeBindings writes to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, which also sets the flag glyph once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, so after invalidateAll the constant icon block in
                // executeBindings runs again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a wrong object type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((DocumentItem.Regulation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DocumentItem.Regulation ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so a model change skips the 0x2 block and leaves the flag glyph
            // as it was.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the @Bindable viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during the view
        // updates schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        boolean viewModelIsImportant = false;
        int viewModelStateIconColor = 0;
        ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelStateIcon = null;
        java.lang.String viewModelCreationDate = null;
        java.lang.String viewModelRegulationsTitle = null;
        DocumentItem.Regulation viewModel = mViewModel;
        // The mask 0x3 matches a model change or a full refresh; a plain setViewModel gives 0x1 &
        // 0x3 = 1 and enters this block.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel.isImportant
            boolean viewModelIsImportant1 = false;
            // read viewModel.stateIconColor
            int viewModelStateIconColor1 = 0;
            // read viewModel.stateIcon
            ru.gardetra.sbis.sabyfonts.SabyFontIcon viewModelStateIcon1 = null;
            // read viewModel.creationDate
            java.lang.String viewModelCreationDate1 = null;
            // read viewModel.regulationsTitle
            java.lang.String viewModelRegulationsTitle1 = null;

            // All five getters are called only when a model is present.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsImportant1 = viewModel.isImportant();
                viewModelStateIconColor1 = viewModel.getStateIconColor();
                viewModelStateIcon1 = viewModel.getStateIcon();
                viewModelCreationDate1 = viewModel.getCreationDate();
                viewModelRegulationsTitle1 = viewModel.getRegulationsTitle();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // With no model the defaults above stay: false for isImportant, 0 for the colour,
                // and null for the icon, date and title.
                if(viewModelJavaLangObjectNull) {
                        viewModelIsImportant = viewModelIsImportant1;
                    
                        viewModelStateIconColor = viewModelStateIconColor1;
                    
                        viewModelStateIcon = viewModelStateIcon1;
                    
                        viewModelCreationDate = viewModelCreationDate1;
                    
                        viewModelRegulationsTitle = viewModelRegulationsTitle1;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.documentImplCreationDate, viewModelCreationDate);
            // isImportant, false when there is no model, decides the important icon through
            // isVisibilityOrGone.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.documentImplImportantIcon, viewModelIsImportant);
            // With no model the colour is 0, the ARGB value for fully transparent, so the state
            // icon text is drawn invisible.
            this.documentImplStateIcon.setTextColor(viewModelStateIconColor);
            // The state icon may be null here when there is no model, and that null is passed to
            // bindSabyIcon.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.documentImplStateIcon, viewModelStateIcon);
            TextViewBindingAdapter.setText(this.documentImplTitle, viewModelRegulationsTitle);
        }
        // This block depends only on bit 0x2. Example: after a setViewModel the flags are 0x1, 0x1
        // & 0x2 = 0, so the constant flag glyph is not re-applied.
        if ((dirtyFlags & 0x2L) != 0) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.documentImplImportantIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.flag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
