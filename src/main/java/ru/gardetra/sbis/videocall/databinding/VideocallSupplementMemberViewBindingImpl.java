/*
 * Binds one member tile to a MemberVM: the indicator view, the title text and the avatar photo are
 * all filled from the model in one pass. setViewModel marks bit 0x1 and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings takes and clears the bits under a lock, reads the
 * three model values and pushes them to the views whenever either bit is set. All four views are
 * tagged in the layout, so no id table is needed.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.profile_decl.person.PhotoData;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.videocall.BR;
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM;
import ru.gardetra.sbis.videocall.ui.views.indicator.Indicator;
import ru.gardetra.sbis.videocall.ui.views.LightThemedPersonView;
import ru.gardetra.sbis.videocall.ui.views.bottom_members.MemberVideoContainer;
import ru.gardetra.sbis.videocall.ui.views.indicator.IndicatorView;

public class VideocallSupplementMemberViewBindingImpl extends VideocallSupplementMemberViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither includes nor id-only views exist, so mapBindings finds every slot through
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MemberVideoContainer mboundView0;
    @NonNull
    private final IndicatorView mboundView2;
    @NonNull
    private final SbisTextView mboundView3;
    /**
     * Every bit set at start keeps the binding pending until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(@Nullable MemberVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model; it falls inside the 0x3 mask, so the next pass
            // refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the model unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((MemberVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public VideocallSupplementMemberViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root MemberVideoContainer, 1 the avatar, 2 the indicator and 3 the
        // title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideocallSupplementMemberViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (LightThemedPersonView) bindings[1]
            );
        this.mboundView0 = (MemberVideoContainer) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (IndicatorView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SbisTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Clearing the binding tags on the avatar and the other views marks them as already
        // mapped.
        this.videocallAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag; it also falls inside the 0x3 mask, so
                // construction triggers a complete first bind.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together means a setViewModel that lands mid-pass leaves
            // bit 0x1 set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoData viewModelPhotoData = null;
        MemberVM viewModel = mViewModel;
        String viewModelTitle = null;
        Indicator viewModelIndicator = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, photo data, title and indicator stay null, so the views below
                // are reset to empty rather than left stale.
                if (viewModel != null) {
                    // read viewModel.photoData
                    viewModelPhotoData = viewModel.getPhotoData();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.indicator
                    viewModelIndicator = viewModel.getIndicator();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setViewModel the flags are 0x1, 0x1 & 0x3 is nonzero, and all
            // three views are updated together.
            this.mboundView2.setViewModel(viewModelIndicator);
            this.mboundView3.setText(viewModelTitle);
            this.videocallAvatar.setData(viewModelPhotoData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
