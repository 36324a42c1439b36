/*
 * Binds one search-result file row to a DiskVerticalFileSearchedVM: texts, visibility, preview,
 * swipe menu, whether the row is enabled and clickable, and click routing back to the view model.
 * Changes are recorded as bits in mDirtyFlags by invalidateAll, setViewModel and the three
 * StateFlow callbacks, and each of them requests a rebind. executeBindings then takes and clears
 * the bits, reads only the affected values and pushes them to the views. The three StateFlows each
 * hold a predicate that is applied to the view model's model. Click listeners carry numeric ids
 * that _internalCallbackOnClick maps to view-model calls.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel;
import ru.gardetra.sbis.disk.BR;

public class DocviewVerticalItemFileSearchedBindingImpl extends DocviewVerticalItemFileSearchedBinding implements ru.gardetra.sbis.disk.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null, so mapBindings collects only the tagged layout views, with no
     * included layouts or id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DocviewVerticalItemFileSearchedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, matching indices 0 to 6 used below; slot 0 is the root, which
        // is the SwipeableLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DocviewVerticalItemFileSearchedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three StateFlow registrations, ids 0 to 2,
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[6]
            , (ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that data binding layouts put on views, so
        // the views' tags are free again after mapping.
        this.attributes.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.parentFolderTitle.setTag(null);
        this.preview.setTag(null);
        this.signs.setTag(null);
        this.swipeView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.disk.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.gardetra.sbis.disk.generated.callback.OnClickListener(this, 3);
        mCallback1 = new ru.gardetra.sbis.disk.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10, so the first pass runs every branch,
        // including the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than OR-ed, because 0x10 falls inside every mask tested
        // in executeBindings (0x18, 0x19, 0x1a, 0x1c, 0x10) and so already forces a full
        // recompute.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the flags are read under the same
            // lock that writers use.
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
            setViewModel((ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFileSearchedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFileSearchedVM ViewModel) {
        // Setting bit 0x8 re-runs every masked branch except the 0x10-only setup. 0x8 lies in
        // 0x18, 0x19, 0x1a and 0x1c, so a new view model also re-reads and re-registers all three
        // flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the index passed to updateStateFlowRegistration: 0 is swipeable, 1
        // enabled, 2 clickable. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentSwipeable((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelAttachmentEnabled((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelAttachmentClickable((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentSwipeable(StateFlow<Function1<AttachmentModel, Boolean>> ViewModelAttachmentSwipeable, int fieldId) {
        // Only fieldId BR._all is treated as a change. Returning true reports it as relevant so
        // that a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentEnabled(StateFlow<Function1<AttachmentModel, Boolean>> ViewModelAttachmentEnabled, int fieldId) {
        // Same pattern for the enabled flow, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentClickable(StateFlow<Function1<AttachmentModel, Boolean>> ViewModelAttachmentClickable, int fieldId) {
        // Same pattern for the clickable flow, bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFileSearchedVM viewModel = mViewModel;
        // These defaults are what reach the views when viewModel is null: null texts, hidden
        // attributes and signs, disabled and unclickable row, drag locked.
        boolean viewModelIsAttributesVisible = false;
        StateFlow<Function1<AttachmentModel, Boolean>> viewModelAttachmentSwipeable = null;
        java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem> viewModelSwipeMenu = null;
        Function1<AttachmentModel, Boolean> viewModelAttachmentEnabledGetValue = null;
        java.lang.CharSequence viewModelTitle = null;
        Function1<AttachmentModel, Boolean> viewModelAttachmentSwipeableGetValue = null;
        java.lang.CharSequence viewModelSigns = null;
        ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel viewModelPreview = null;
        java.lang.CharSequence viewModelParentTitle = null;
        ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel viewModelGetModel = null;
        java.lang.CharSequence viewModelAttributes = null;
        Function1<AttachmentModel, Boolean> viewModelAttachmentClickableGetValue = null;
        StateFlow<Function1<AttachmentModel, Boolean>> viewModelAttachmentEnabled = null;
        StateFlow<Function1<AttachmentModel, Boolean>> viewModelAttachmentClickable = null;
        boolean viewModelSignsVisible = false;
        boolean viewModelAttachmentSwipeableNotSwipeable = false;
        boolean viewModelAttachmentEnabledValue = false;
        boolean viewModelAttachmentClickableValue = false;

        // 0x1f covers all five bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Plain properties are re-read only when the view model changed (0x8) or on full
            // invalidation (0x10), never on a flow emission alone.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.signs
                        viewModelSigns = viewModel.getSigns();
                        // read viewModel.preview
                        viewModelPreview = viewModel.getPreview();
                        // read viewModel.isAttributesVisible()
                        viewModelIsAttributesVisible = viewModel.isAttributesVisible();
                        // read viewModel.swipeMenu
                        viewModelSwipeMenu = viewModel.getSwipeMenu();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.attributes
                        viewModelAttributes = viewModel.getAttributes();
                        // read viewModel.parentTitle
                        viewModelParentTitle = viewModel.getParentTitle();
                        // read viewModel.isSignsVisible()
                        viewModelSignsVisible = viewModel.isSignsVisible();
                    }
            }
                // The model is read on every pass because each predicate below takes it as its
                // argument, whichever bit triggered the pass.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelGetModel = viewModel.getModel();
                }


            // 0x19 is the swipeable bit plus the view model and invalidate bits. For example, a
            // pass with only 0x2 set skips this block.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.attachmentSwipeable
                        viewModelAttachmentSwipeable = viewModel.getAttachmentSwipeable();
                    }
                // Registers the current flow as local field 0, so its emissions come back through
                // onFieldChange case 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAttachmentSwipeable);


                if (viewModelAttachmentSwipeable != null) {
                    // read viewModel.attachmentSwipeable.getValue()
                    viewModelAttachmentSwipeableGetValue = viewModelAttachmentSwipeable.getValue();
                }
                // read !viewModel.attachmentSwipeable.getValue().invoke(model)
                viewModelAttachmentSwipeableNotSwipeable = !safeUnbox(viewModelAttachmentSwipeableGetValue != null
                        ? viewModelAttachmentSwipeableGetValue.invoke(viewModelGetModel) : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.attachmentEnabled
                        viewModelAttachmentEnabled = viewModel.getAttachmentEnabled();
                    }
                    // Registers the current enabled flow as local field 1, so its emissions come
                    // back through onFieldChange case 1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAttachmentEnabled);


                    if (viewModelAttachmentEnabled != null) {
                        // read viewModel.attachmentEnabled.getValue()
                        viewModelAttachmentEnabledGetValue = viewModelAttachmentEnabled.getValue();
                    }
                    // read viewModel.attachmentEnabled.getValue().invoke(model)
                    viewModelAttachmentEnabledValue = safeUnbox(viewModelAttachmentEnabledGetValue != null
                            ? viewModelAttachmentEnabledGetValue.invoke(viewModelGetModel) : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.attachmentClickable
                        viewModelAttachmentClickable = viewModel.getAttachmentClickable();
                    }
                    // Registers the current clickable flow as local field 2, so its emissions come
                    // back through onFieldChange case 2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAttachmentClickable);


                    if (viewModelAttachmentClickable != null) {
                        // read viewModel.attachmentClickable.getValue()
                        viewModelAttachmentClickableGetValue = viewModelAttachmentClickable.getValue();
                    }
                    // read viewModel.attachmentClickable.getValue().invoke(model)
                    viewModelAttachmentClickableValue = safeUnbox(viewModelAttachmentClickableGetValue != null
                            ? viewModelAttachmentClickableGetValue.invoke(viewModelGetModel) : null);
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is touched only when
        // its inputs were recomputed.
        if ((dirtyFlags & 0x18L) != 0) {

            this.attributes.setText(viewModelAttributes);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.attributes, viewModelIsAttributesVisible);
            this.parentFolderTitle.setText(viewModelParentTitle);
            this.preview.setViewModel(viewModelPreview);
            this.signs.setText(viewModelSigns);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.signs, viewModelSignsVisible);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.swipeView, viewModelSwipeMenu);
            this.title.setText(viewModelTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView1.setEnabled(viewModelAttachmentEnabledValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // ViewBindingAdapter.setOnClick attaches mCallback1 and sets clickability from the
            // predicate result in one step.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback1, viewModelAttachmentClickableValue);
        }
        // Only invalidateAll sets 0x10, so these fixed listeners and settings are applied on the
        // first pass and after full invalidations, not on a view-model swap.
        if ((dirtyFlags & 0x10L) != 0) {

            this.parentFolderTitle.setOnClickListener(mCallback3);
            // The corner radius comes from a dimension resource that is resolved to pixels on each
            // full invalidation.
            ru.gardetra.sbis.attachments.ui.view.BindingAdaptersKt.setCornerRadiusPx(this.preview, this.preview.getResources().getDimension(ru.gardetra.sbis.attachments.ui.R.dimen.attachmentsui_file_row_list_item_preview_corner_radius));
            this.signs.setOnClickListener(mCallback2);
            // Swipe-to-dismiss stays locked; only dragging varies, per the swipeable predicate.
            this.swipeView.setSwipeToDismissLocked(true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Dragging is locked whenever the predicate is false or absent.
            this.swipeView.setDragLocked((viewModelAttachmentSwipeableNotSwipeable));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFileSearchedVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClick()
                    viewModel.onClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFileSearchedVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSignsClick()
                    viewModel.onSignsClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFileSearchedVM viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onParentFolderClick()
                    viewModel.onParentFolderClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.attachmentSwipeable
        flag 1 (0x2L): viewModel.attachmentEnabled
        flag 2 (0x4L): viewModel.attachmentClickable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
