/*
 * Binds one searched-folder row of a vertical list to a DiskVerticalFolderSearchedVM. The view
 * model's title, parent title, preview and swipe menu go into the row's views. Three StateFlow
 * predicates, each applied to the view model's model, decide whether the row is enabled, clickable
 * and draggable. Setters and flow changes only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. Clicks come back through two numbered listeners into
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.disk.BR;

public class DocviewVerticalItemFolderSearchedBindingImpl extends DocviewVerticalItemFolderSearchedBinding implements ru.gardetra.sbis.disk.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts and no views found by id alone, so
     * mapBindings finds only the tagged views.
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
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 (source id 1) serves the row container and mCallback6 (source id 2) the parent
     * folder title; both route into _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public DocviewVerticalItemFolderSearchedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the five views of the inflated layout into an array by their binding tags; the
        // private constructor then reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DocviewVerticalItemFolderSearchedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the StateFlow registrations matched in onFieldChange: 0
        // swipeable, 1 enabled, 2 clickable. In the array, index 0 is the SwipeableLayout root, 1
        // the inner ConstraintLayout, 2 the preview, 3 the name and 4 the parent folder title.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2) bindings[2]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The tags were only needed to locate the views during mapping, so they are cleared on
        // every bound view.
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.parentFolderTitle.setTag(null);
        this.preview.setTag(null);
        this.swipeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ru.gardetra.sbis.disk.generated.callback.OnClickListener(this, 2);
        mCallback5 = new ru.gardetra.sbis.disk.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so every view is filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFolderSearchedVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFolderSearchedVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttachmentSwipeable((kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeViewModelAttachmentEnabled((kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>>) object, fieldId);
            case 2 :
                return onChangeViewModelAttachmentClickable((kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentSwipeable(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> ViewModelAttachmentSwipeable, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag, and the method returns true only in
        // that case so the base class knows a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentEnabled(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> ViewModelAttachmentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachmentClickable(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> ViewModelAttachmentClickable, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelGetTitle = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelAttachmentSwipeableGetValueModelNullBooleanFalse = false;
        java.lang.CharSequence viewModelGetParentTitle = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelAttachmentEnabledGetValueModelFalse = false;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentEnabled = null;
        java.util.List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem> viewModelGetSwipeMenu = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> viewModelAttachmentClickableGetValue = null;
        ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel viewModelModel = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentSwipeable = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelAttachmentClickableGetValueModelNullFalse = false;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> viewModelAttachmentSwipeableGetValue = null;
        ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFolderSearchedVM viewModel = mViewModel;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> viewModelAttachmentEnabledGetValue = null;
        ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel viewModelGetPreview = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> viewModelAttachmentClickable = null;

        // 0x1f covers all five bits; if no bit is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelGetTitle = viewModel.getTitle();
                    // read viewModel.preview
                    viewModelGetPreview = viewModel.getPreview();
                    // read viewModel.swipeMenu
                    viewModelGetSwipeMenu = viewModel.getSwipeMenu();
                    // read viewModel.parentTitle
                    viewModelGetParentTitle = viewModel.getParentTitle();
                }
            }
            // read viewModel.model
            viewModelModel = viewModel != null ? viewModel.getModel() : null;

            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.attachmentSwipeable
                viewModelAttachmentSwipeable = viewModel != null ? viewModel.getAttachmentSwipeable() : null;
                // Registers the current flow under id 0, so its later emissions call onFieldChange
                // with localFieldId 0 and set bit 0x1.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAttachmentSwipeable);
                // read viewModel.attachmentSwipeable.getValue()
                viewModelAttachmentSwipeableGetValue = viewModelAttachmentSwipeable != null ? viewModelAttachmentSwipeable.getValue() : null;

                // dragging is locked while the attachment is not swipeable
                androidXDatabindingViewDataBindingSafeUnboxViewModelAttachmentSwipeableGetValueModelNullBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox((viewModelAttachmentSwipeableGetValue != null ? viewModelAttachmentSwipeableGetValue.invoke(viewModelModel) : null)));
            }
            // The enabled predicate's result is unboxed with null treated as false, so a row with
            // no view model, flow or predicate ends up disabled.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.attachmentEnabled
                viewModelAttachmentEnabled = viewModel != null ? viewModel.getAttachmentEnabled() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAttachmentEnabled);
                // read viewModel.attachmentEnabled.getValue()
                viewModelAttachmentEnabledGetValue = viewModelAttachmentEnabled != null ? viewModelAttachmentEnabled.getValue() : null;

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attachmentEnabled.getValue().invoke(viewModel.getModel()))
                androidXDatabindingViewDataBindingSafeUnboxViewModelAttachmentEnabledGetValueModelFalse = androidx.databinding.ViewDataBinding.safeUnbox((viewModelAttachmentEnabledGetValue != null ? viewModelAttachmentEnabledGetValue.invoke(viewModelModel) : null));
            }
            // The same rule applies to clickable: any missing step yields false.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.attachmentClickable
                viewModelAttachmentClickable = viewModel != null ? viewModel.getAttachmentClickable() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAttachmentClickable);
                // read viewModel.attachmentClickable.getValue()
                viewModelAttachmentClickableGetValue = viewModelAttachmentClickable != null ? viewModelAttachmentClickable.getValue() : null;

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.attachmentClickable.getValue().invoke(viewModel.getModel()))
                androidXDatabindingViewDataBindingSafeUnboxViewModelAttachmentClickableGetValueModelNullFalse = androidx.databinding.ViewDataBinding.safeUnbox((viewModelAttachmentClickableGetValue != null ? viewModelAttachmentClickableGetValue.invoke(viewModelModel) : null));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // An emission from the enabled flow (bit 0x2 alone) reaches only this call among the
            // view writes.
            this.mboundView1.setEnabled(androidXDatabindingViewDataBindingSafeUnboxViewModelAttachmentEnabledGetValueModelFalse);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes mCallback5 together with the clickable result; ViewBindingAdapter.setOnClick
            // attaches the listener and then sets clickability, so a false result leaves the
            // listener in place but the row not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback5, androidXDatabindingViewDataBindingSafeUnboxViewModelAttachmentClickableGetValueModelNullFalse);
        }
        // These four views depend only on the view model reference itself and not on any flow, so
        // they refresh only on bit 0x8 or 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            this.name.setText(viewModelGetTitle);
            this.parentFolderTitle.setText(viewModelGetParentTitle);
            this.preview.setViewModel(viewModelGetPreview);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeMenu(this.swipeView, viewModelGetSwipeMenu);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full invalidation, because neither the listener nor the dismiss lock
            // depends on the view model.
            this.parentFolderTitle.setOnClickListener(mCallback6);
            this.swipeView.setSwipeToDismissLocked(true);
        }
        // Example: if the predicate returns true for the model, the negation gives false and
        // dragging stays unlocked. If the view model, flow or predicate is missing, null unboxes
        // to false, the negation gives true and dragging is locked.
        if ((dirtyFlags & 0x19L) != 0) {

            this.swipeView.setDragLocked(androidXDatabindingViewDataBindingSafeUnboxViewModelAttachmentSwipeableGetValueModelNullBooleanFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the row container's listener, attached together with its clickability in
            // executeBindings. A click while no view model is set is ignored.
            case 1: {
                // localize variables for thread safety
                ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFolderSearchedVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick();
                }
                break;
            }
            // Source 2 is the parent folder title's listener, attached once on full invalidation;
            // it is likewise ignored when no view model is set.
            case 2: {
                // localize variables for thread safety
                ru.gardetra.sbis.disk.diskmain.ui.list.item.vertical.DiskVerticalFolderSearchedVM viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onParentFolderClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
