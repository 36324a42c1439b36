/*
 * Binds the spoiler row: the icon shows a collapse or expand glyph from the model's isExpanded
 * StateFlow, and both icon and title are visible only while attachmentCount is above zero, with
 * the title text set from that count. Four dirty bits record what changed: 0x1 isExpanded emitted,
 * 0x2 attachmentCount emitted, 0x4 model replaced, 0x8 full invalidation. Masks 0xd and 0xe split
 * executeBindings so that each flow's emission recomputes only its own views. The two flows are
 * registered in slots 0 and 1, and their emissions come back through onFieldChange.
 */
package ru.gardetra.sbis.edo.doc.card.extension.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.doc.card.extension.BR;
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentSectionSpoiler;

public class EdodoccardextAttachmentSectionSpoilerItemBindingImpl extends EdodoccardextAttachmentSectionSpoilerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is placed by id, so mapBindings fills all three slots from the views that carry
        // binding expressions.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Begins with all bits set so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public EdodoccardextAttachmentSectionSpoilerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EdodoccardextAttachmentSectionSpoilerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: the icon is at index 2 and the title at
        // 1. There are two watched fields, isExpanded and attachmentCount.
        super(bindingComponent, root, 2, (SbisTextView) bindings[2], (SbisTextView) bindings[1]);
        this.edodoccardextAttachmentSpoilerIcon.setTag(null);
        this.edodoccardextAttachmentSpoilerTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside both masks 0xd and 0xe, so a full invalidation recomputes the
                // glyph, visibility and title.
                mDirtyFlags = 0x8L;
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
            setViewModel((AttachmentSectionSpoiler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttachmentSectionSpoiler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new model re-registers both flows and refreshes
            // every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches the isExpanded registration in executeBindings.
                return onChangeViewModelIsExpanded((StateFlow<Boolean>) object, fieldId);
            case 1 :
                // Slot 1 matches the attachmentCount registration.
                return onChangeViewModelAttachmentCount((StateFlow<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(StateFlow<Boolean> ViewModelIsExpanded, int fieldId) {
        // Only BR._all marks isExpanded dirty; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentCount(StateFlow<Integer> ViewModelAttachmentCount, int fieldId) {
        // Likewise, only BR._all marks attachmentCount dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared atomically, so an emission during the pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null defaults, after safeUnbox, become false and 0: the expand glyph is used and
        // both views are hidden.
        java.lang.Boolean viewModelIsExpandedGetValue = null;
        ru.gardetra.sbis.sabyfonts.SabyIcon.Icon viewModelIsExpandedSabyfontsSabyIconIcon = null;
        ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentSectionSpoiler viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsExpanded = null;
        boolean viewModelIsExpandedGetValueInt01 = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelAttachmentCount = null;
        java.lang.Integer viewModelAttachmentCountGetValue = null;
        boolean intAttachmentCount0 = false;

        // 0xf matches any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 together; an emission of the count alone (0x2) skips
            // re-reading isExpanded.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.isExpanded();
                }
                // Registering even a null flow releases the observer on a previous model's flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsExpanded);


                if (viewModelIsExpanded != null) {
                    // read viewModel.isExpanded.getValue()
                    viewModelIsExpandedGetValue = viewModelIsExpanded.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isExpanded.getValue())
                viewModelIsExpandedGetValueInt01 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpandedGetValue);
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsExpandedGetValueInt01) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.isExpanded.getValue() ? SabyIcon.Icon.markCollapseBold : SabyIcon.Icon.markExpandBold
                viewModelIsExpandedSabyfontsSabyIconIcon = ((viewModelIsExpandedGetValueInt01) ? (ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.markCollapseBold) : (ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.markExpandBold));
            }
            // 0xe is 0x2, 0x4 and 0x8 together; an isExpanded emission alone (0x1) leaves the
            // count views untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.attachmentCount
                    viewModelAttachmentCount = viewModel.getAttachmentCount();
                }
                // As with slot 0, a null flow here drops any earlier count observer.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAttachmentCount);


                if (viewModelAttachmentCount != null) {
                    // read viewModel.attachmentCount.getValue()
                    viewModelAttachmentCountGetValue = viewModelAttachmentCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attachmentCount.getValue())
                intAttachmentCount0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentCountGetValue) > 0;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // True gives markCollapseBold; false or null gives markExpandBold.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.edodoccardextAttachmentSpoilerIcon, viewModelIsExpandedSabyfontsSabyIconIcon);
        }
        // For example, a count of 3 gives true and both views are shown, while 0 or null gives
        // false and both are GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.edodoccardextAttachmentSpoilerIcon, intAttachmentCount0);
            // The title receives the unboxed count, so a null count is passed as 0.
            ru.gardetra.sbis.edo.doc.card.extension.BindingAdaptersKt.setAttachmentsSpoilerTitle(this.edodoccardextAttachmentSpoilerTitle, androidx.databinding.ViewDataBinding.safeUnbox(viewModelAttachmentCountGetValue));
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.edodoccardextAttachmentSpoilerTitle, intAttachmentCount0);
        }
    }
}
