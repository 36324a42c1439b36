/*
 * Copies a contact model's comment, icon and value into the row's text views and hides the comment
 * when it is null or blank. A dirty-flag mask guarded by the object lock records what changed. The
 * setter and invalidateAll set bits and request a rebind. executeBindings later takes and clears
 * the mask, and updates the views only if the model bit or the full-rebind bit was set.
 */
package ru.gardetra.sbis.clients_views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_views.BR;
import ru.gardetra.sbis.clients_views.contacts.ContactVM;

public class ClientsViewsContactItemBindingImpl extends ClientsViewsContactItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means everything must be rebound; starting at
     * all ones keeps hasPendingBindings true until the first pass clears the mask.
     */
    private long mDirtyFlags = -1L;

    public ClientsViewsContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three entries are mapped, one per bound text view; with no includes and no id table the
        // views are found by their binding tags.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private ClientsViewsContactItemBindingImpl(DataBindingComponent bindingComponent, View[] roots,Object[] bindings) {
        // Slot 2 is the comment view, slot 0 the icon and slot 1 the value, in the order the base
        // constructor takes them.
        super(bindingComponent, roots[0], 0 , (TextView) bindings[2]
                , (TextView) bindings[0]
                , (TextView) bindings[1]
        );
        this.clientsViewsContactComment.setTag(null);
        this.clientsViewsContactIcon.setTag(null);
        this.clientsViewsContactValue.setTag(null);
        setRootTag(roots);
        // Schedules the first full bind so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
     * Only the viewModel id is accepted and any other id returns false; a value for viewModel that
     * is not a ContactVM fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ContactVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContactVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewModel property are told first; the view texts change
        // only later, in executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock means a change made while views
            // update sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelComment = null;
        java.lang.String viewModelIcon = null;
        java.lang.String viewModelValue = null;
        boolean viewModelAndViewModelCommentNotNullviewModelCommentIsBlankViewVISIBLEViewGONE = false;
        int viewModelAndViewModelCommentNotNullviewModelCommentIsBlankViewVISIBLEViewGONE1 = 0;
        boolean viewModelCommentNotNullviewModelCommentIsBlank = false;
        ru.gardetra.sbis.clients_views.contacts.ContactVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three texts stay null, which clears the views and hides
                // the comment.
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }


                // read viewModel.comment != null
                viewModelAndViewModelCommentNotNullviewModelCommentIsBlankViewVISIBLEViewGONE = (viewModelComment) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelAndViewModelCommentNotNullviewModelCommentIsBlankViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read viewModel.comment != null && !viewModel.comment.isBlank()
        viewModelCommentNotNullviewModelCommentIsBlank = ((viewModelAndViewModelCommentNotNullviewModelCommentIsBlankViewVISIBLEViewGONE) && (!(viewModelComment != null ? viewModelComment.isBlank() : false)));
        if ((dirtyFlags & 0x3L) != 0) {
                if (!viewModelAndViewModelCommentNotNullviewModelCommentIsBlankViewVISIBLEViewGONE) {
                        viewModelCommentNotNullviewModelCommentIsBlank = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCommentNotNullviewModelCommentIsBlank) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.comment != null && !viewModel.comment.isBlank() ? View.VISIBLE : View.GONE
                viewModelAndViewModelCommentNotNullviewModelCommentIsBlankViewVISIBLEViewGONE1 = ((viewModelCommentNotNullviewModelCommentIsBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when a model change or full rebind was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsViewsContactComment, viewModelComment);
            this.clientsViewsContactComment.setVisibility(viewModelAndViewModelCommentNotNullviewModelCommentIsBlankViewVISIBLEViewGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsViewsContactIcon, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientsViewsContactValue, viewModelValue);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
