/*
 * Binds a BackToCallVM to the back-to-call view: the title goes into a text view, the finish-call
 * action becomes the button's click action, and the button gets the fixed hangUp icon.
 * setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * those bits cover.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.sabyfonts.SabyIcon;
import ru.gardetra.sbis.videocall.BR;
import ru.gardetra.sbis.videocall.R;
import ru.gardetra.sbis.videocall.ui.views.back_to_call.BackToCallVM;

public class VideocallBackToCallViewBindingImpl extends VideocallBackToCallViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the collage view is found by id. It lands in slot 3 of the four-slot bindings array
        // that the constructor casts from, and it goes straight to the superclass with no field
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videocall_photo_collage_view, 3);
    }
    @NonNull
    private final SbisTextView mboundView1;

    public VideocallBackToCallViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideocallBackToCallViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SbisTextView) bindings[2]
            , (PersonCollageView) bindings[3]
            );
        this.mboundView1 = (SbisTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.videocallBackContainer.setTag(null);
        this.videocallFinishCallButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, replacing any other bits. executeBindings treats 0x2 as
                // covering both the view-model block and the icon block, so no pending update is
                // dropped.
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
        // Returns false for any other id, so a caller can tell that the variable does not belong
        // to this layout.
        if (BR.ViewModel == variableId) {
            setViewModel((BackToCallVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BackToCallVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks only the views that depend on the view model; the icon is not rebound
            // for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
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
            // The snapshot and the reset happen under one lock. A setViewModel that arrives while
            // bindings run therefore sets a new bit and requests a rebind of its own instead of
            // being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackToCallVM viewModel = mViewModel;
        String viewModelTitle = null;
        Function0<Unit> viewModelFinishCallAction = null;

        // Example: after setViewModel alone the flags are 0x1. Since 0x1 & 0x3 is non-zero, the
        // title and action are rebound; since 0x1 & 0x2 is zero, the icon is skipped. With a null
        // view model both values stay null and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.finishCallAction
                    viewModelFinishCallAction = viewModel.getFinishCallAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingUtilsKtKt.setActionOnClick(this.videocallFinishCallButton, viewModelFinishCallAction);
            this.mboundView1.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindSabyIcon(this.videocallFinishCallButton, SabyIcon.Icon.hangUp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
