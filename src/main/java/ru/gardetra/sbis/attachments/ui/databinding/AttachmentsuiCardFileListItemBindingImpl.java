/*
 * Binds one AttachmentFileCardView to a horizontal file view model, an attachment state provider
 * and a click handler. The provider supplies three StateFlows, each holding a function from
 * AttachmentModel to a value (enabled, clickable and check state). executeBindings subscribes to
 * each flow in its own observable slot, takes the flow's current function and applies it to the
 * view model's model, so the card reflects both the latest function and the current attachment.
 * Flow emissions come back through onFieldChange and set per-flow dirty bits, setters set
 * per-variable bits, and executeBindings uses these bits to choose which card setters to call.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.ui.BR;

/**
 * Implementing the callback listener lets mCallback4 hand clicks back to _internalCallbackOnClick
 * on this instance.
 */
public class AttachmentsuiCardFileListItemBindingImpl extends AttachmentsuiCardFileListItemBinding implements ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener.Listener {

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
    private final ru.gardetra.sbis.attachments.ui.view.card2.AttachmentFileCardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public AttachmentsuiCardFileListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single bound view: the card at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttachmentsuiCardFileListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one per state-provider flow: 0 for enabled, 1 for clickable and
        // 2 for check state.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (ru.gardetra.sbis.attachments.ui.view.card2.AttachmentFileCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x40. Every test in executeBindings includes
                // it, so the first pass evaluates all three flows and all view model fields.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stateProvider == variableId) {
            setStateProvider((ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is not checked by any test in executeBindings. The handler is never pushed to the
     * view; it is read only when a click arrives, so replacing it takes effect without any view
     * update.
     */
    public void setClickHandler(@Nullable ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of the enabled, clickable and check-state masks. A new provider therefore
     * causes all three flows to be re-read and re-registered, while preview, title and badge are
     * left alone.
     */
    public void setStateProvider(@Nullable ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider StateProvider) {
        this.mStateProvider = StateProvider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stateProvider);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches every mask, because the three state functions are applied to this view
     * model's model and the preview, title and badge come from it as well.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the flow registered under that index in executeBindings; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateProviderAttachmentEnabled((kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeStateProviderAttachmentClickable((kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>>) object, fieldId);
            case 2 :
                return onChangeStateProviderAttachmentCheckState((kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateProviderAttachmentEnabled(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> StateProviderAttachmentEnabled, int fieldId) {
        // Only whole-value notifications count. A new flow value sets bit 0x1, and returning true
        // requests the rebind; the clickable and check-state handlers below work the same way with
        // bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProviderAttachmentClickable(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> StateProviderAttachmentClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProviderAttachmentCheckState(kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>> StateProviderAttachmentCheckState, int fieldId) {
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
        // Snapshot and clear under the lock, so a flow emission that races with this pass sets
        // bits that survive until the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider androidViewModelStateProvider = mStateProvider;
        ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM androidViewModelViewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> stateProviderAttachmentEnabled = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> stateProviderAttachmentEnabledGetValue = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean>> stateProviderAttachmentClickable = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, java.lang.Boolean> stateProviderAttachmentClickableGetValue = null;
        kotlinx.coroutines.flow.StateFlow<kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState>> stateProviderAttachmentCheckState = null;
        kotlin.jvm.functions.Function1<ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel, ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState> stateProviderAttachmentCheckStateGetValue = null;
        ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel androidViewModelViewModelGetModel = null;
        ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel androidViewModelViewModelGetPreview = null;
        java.lang.CharSequence androidViewModelViewModelGetTitle = null;
        boolean androidViewModelViewModelGetVideoBadgeVisible = false;
        boolean stateProviderAttachmentEnabledInvoke = false;
        boolean stateProviderAttachmentClickableInvoke = false;
        ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState stateProviderAttachmentCheckStateInvoke = null;

        // 0x6f covers every bit except the click handler's 0x10, so a change to the handler alone
        // skips all reads and view updates.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x69 combines the enabled flow, state provider, view model and invalidate-all bits.
            // The view model is included because the function is applied to its model.
            if ((dirtyFlags & 0x69L) != 0) {

                    if (androidViewModelStateProvider != null) {
                        // read androidViewModelStateProvider.getAttachmentEnabled()
                        stateProviderAttachmentEnabled = androidViewModelStateProvider.getAttachmentEnabled();
                    }
                    // Registering on each pass keeps slot 0 on the provider's current flow; a null
                    // flow, as when no provider is set, clears the slot.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateProviderAttachmentEnabled);


                    if (stateProviderAttachmentEnabled != null) {
                        // read stateProviderAttachmentEnabled.getValue()
                        stateProviderAttachmentEnabledGetValue = stateProviderAttachmentEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (androidViewModelStateProvider != null) {
                        // read androidViewModelStateProvider.getAttachmentClickable()
                        stateProviderAttachmentClickable = androidViewModelStateProvider.getAttachmentClickable();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateProviderAttachmentClickable);


                    if (stateProviderAttachmentClickable != null) {
                        // read stateProviderAttachmentClickable.getValue()
                        stateProviderAttachmentClickableGetValue = stateProviderAttachmentClickable.getValue();
                    }
            }
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (androidViewModelStateProvider != null) {
                        // read androidViewModelStateProvider.getAttachmentCheckState()
                        stateProviderAttachmentCheckState = androidViewModelStateProvider.getAttachmentCheckState();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, stateProviderAttachmentCheckState);


                    if (stateProviderAttachmentCheckState != null) {
                        // read stateProviderAttachmentCheckState.getValue()
                        stateProviderAttachmentCheckStateGetValue = stateProviderAttachmentCheckState.getValue();
                    }
            }
            // Preview, title and badge depend only on the view model, so a provider or flow change
            // alone neither reads them nor calls their card setters.
            if ((dirtyFlags & 0x60L) != 0 && androidViewModelViewModel != null) {
                    // read androidViewModelViewModel.getPreview()
                    androidViewModelViewModelGetPreview = androidViewModelViewModel.getPreview();
                    // read androidViewModelViewModel.getTitle()
                    androidViewModelViewModelGetTitle = androidViewModelViewModel.getTitle();
                    // read androidViewModelViewModel.getVideoBadgeVisible()
                    androidViewModelViewModelGetVideoBadgeVisible = androidViewModelViewModel.getVideoBadgeVisible();
            }
            // The model is read without a bit test because every state function below needs it
            // whenever any of them is re-evaluated.
            if (androidViewModelViewModel != null) {
                    // read androidViewModelViewModel.getModel()
                    androidViewModelViewModelGetModel = androidViewModelViewModel.getModel();
            }
            // A missing provider, flow or function gives null, which safeUnbox turns into false,
            // so the card ends up disabled and not clickable instead of failing.
            if ((dirtyFlags & 0x69L) != 0) {
                    // read stateProviderAttachmentEnabledGetValue.invoke(androidViewModelViewModel.getModel())
                    stateProviderAttachmentEnabledInvoke = safeUnbox((stateProviderAttachmentEnabledGetValue != null) ? stateProviderAttachmentEnabledGetValue.invoke(androidViewModelViewModelGetModel) : null);
            }
            if ((dirtyFlags & 0x6aL) != 0) {
                    // read stateProviderAttachmentClickableGetValue.invoke(androidViewModelViewModel.getModel())
                    stateProviderAttachmentClickableInvoke = safeUnbox((stateProviderAttachmentClickableGetValue != null) ? stateProviderAttachmentClickableGetValue.invoke(androidViewModelViewModelGetModel) : null);
            }
            // Unlike the Boolean cases, a missing check-state function leaves the value null, and
            // that null is passed to setCheckboxState unchanged.
            if ((dirtyFlags & 0x6cL) != 0 && stateProviderAttachmentCheckStateGetValue != null) {
                    // read stateProviderAttachmentCheckStateGetValue.invoke(androidViewModelViewModel.getModel())
                    stateProviderAttachmentCheckStateInvoke = stateProviderAttachmentCheckStateGetValue.invoke(androidViewModelViewModelGetModel);
            }
        }
        // Example: a new view model gives flags 0x20, which passes 0x60, 0x6c, 0x69 and 0x6a, so
        // every card setter runs; an emission on the check-state flow gives 0x4, which passes only
        // 0x6c, so only setCheckboxState runs.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setPreview(androidViewModelViewModelGetPreview);
            this.mboundView0.setTitle(androidViewModelViewModelGetTitle);
            this.mboundView0.setVideoBadgeVisible(androidViewModelViewModelGetVideoBadgeVisible);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            this.mboundView0.setCheckboxState(stateProviderAttachmentCheckStateInvoke);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            this.mboundView0.setEnabled(stateProviderAttachmentEnabledInvoke);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // The same clickable value drives focusability here and, through setOnClick, both the
            // attached mCallback4 and the view's clickable state.
            this.mboundView0.setFocusable(stateProviderAttachmentClickableInvoke);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback4, stateProviderAttachmentClickableInvoke);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // androidViewModelClickHandler
        ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler androidViewModelClickHandler = mClickHandler;
        // androidViewModelViewModel
        ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM androidViewModelViewModel = mViewModel;

        // sourceId is not checked because mCallback4 is the only callback. The handler and view
        // model are read at click time, and a click does nothing while either one is unset.
        if (androidViewModelClickHandler != null && androidViewModelViewModel != null) {
                androidViewModelClickHandler.onAttachmentClick(androidViewModelViewModel.getModel());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateProvider.attachmentEnabled
        flag 1 (0x2L): stateProvider.attachmentClickable
        flag 2 (0x4L): stateProvider.attachmentCheckState
        flag 3 (0x8L): stateProvider
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
