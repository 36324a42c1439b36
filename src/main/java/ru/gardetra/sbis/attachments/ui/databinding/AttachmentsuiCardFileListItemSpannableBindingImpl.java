/*
 * Pushes the horizontal file view model and the state provider's three StateFlow predicates onto a
 * single AttachmentFileCardView root. Each setter and each flow emission sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears that mask, resubscribes to
 * the flows that may have changed, evaluates each predicate against the view model's model, and
 * writes only the card properties whose inputs changed. Clicks return through the generated
 * OnClickListener into _internalCallbackOnClick. Bit layout: 1 enabled flow, 2 clickable flow, 4
 * check-state flow, 8 state provider, 16 click handler, 32 view model, 64 full invalidation.
 */
package ru.gardetra.sbis.attachments.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel;
import ru.gardetra.sbis.attachments.ui.BR;
import ru.gardetra.sbis.attachments.ui.generated.callback.OnClickListener;
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel;
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler;
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM;
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState;
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider;
import ru.gardetra.sbis.attachments.ui.view.card2.AttachmentFileCardView;

/**
 * Класс реализации {@link AttachmentsuiCardFileListItemSpannableBinding}.
 */
public class AttachmentsuiCardFileListItemSpannableBindingImpl extends AttachmentsuiCardFileListItemSpannableBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because mapBindings only has to collect the root view, so no included
     * layouts or id lookups are involved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit mask of pending changes, read and written only inside synchronized(this); the
     * constructor replaces the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final AttachmentFileCardView mboundView0;

    /**
     * Single listener with id 1 that routes card clicks to _internalCallbackOnClick; it is created
     * once and reused on every bind.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    public AttachmentsuiCardFileListItemSpannableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the root card, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AttachmentsuiCardFileListItemSpannableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields give observable slots 0, 1 and 2 for the enabled, clickable and
        // check-state flows; these match the cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (AttachmentFileCardView)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.mCallback2 = new OnClickListener(this, 1);
        // Makes the first executeBindings apply every property.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 64 is part of every mask executeBindings tests, so on
            // its own it forces all updates.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration; returning true asks the
        // base class to schedule a rebind.
        switch(localFieldId) {
        case 0:
            return this.onChangeStateProviderAttachmentEnabled((StateFlow)observable, fieldId);
        case 1:
            return this.onChangeStateProviderAttachmentClickable((StateFlow)observable, fieldId);
        case 2:
            return this.onChangeStateProviderAttachmentCheckState((StateFlow)observable, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeStateProviderAttachmentEnabled(StateFlow<Function1<AttachmentModel, Boolean>> flow, int fieldId) {
        // Only a whole-value change (BR._all) counts; it sets bit 1, so only the enabled predicate
        // is re-evaluated.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeStateProviderAttachmentClickable(StateFlow<Function1<AttachmentModel, Boolean>> flow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeStateProviderAttachmentCheckState(StateFlow<Function1<AttachmentModel, AttachmentCheckState>> flow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared in one locked step, so a change that arrives while binding
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean enabledGetValueViewAttachmentVMModelForNullBoolean = false;
        Boolean attachmentEnabledGetValueBoolean = null;
        Function1<AttachmentModel, Boolean> attachmentEnabledGetValue = null;
        StateFlow attachmentClickableValue = null;
        Function1<AttachmentModel, Boolean> attachmentClickableGetValue = null;
        StateFlow attachmentCheckStateValue = null;
        AttachmentHorizontalFileVM viewModel = this.mViewModel;
        Function1<AttachmentModel, AttachmentCheckState> attachmentCheckStateGetValue = null;
        boolean clickableGetValueViewAttachmentVMModelForNullBoolean = false;
        AttachmentStateProvider stateProvider = this.mStateProvider;
        StateFlow attachmentEnabledValue = null;
        boolean videoBadgeVisible = false;
        AttachmentPreviewViewModel preview = null;
        CharSequence title = null;
        AttachmentCheckState viewAttachmentCheckStateGetValueModelForNullAttachmentCheckState = null;
        Boolean viewAttachmentClickableGetValueModelForNullBoolean = null;
        AttachmentModel viewModelModel = null;

        // A predicate depends on both its flow and the model, so each flow is re-read when its own
        // bit, the provider (8), the view model (32) or full invalidation (64) is set. Example:
        // setViewModel alone gives 32, and 32 & 105, 32 & 106 and 32 & 108 are all non-zero, so
        // all three predicates are recomputed for the new model.
        long dirtyFlagsEnabled = dirtyFlags & 105L;
        long dirtyFlagsClickable = dirtyFlags & 106L;
        long dirtyFlagsCheckState = dirtyFlags & 108L;

        if (dirtyFlagsEnabled != 0) {
            if (stateProvider != null) {
                attachmentEnabledValue = stateProvider.getAttachmentEnabled();
            }
            // Moves the slot 0 subscription to the current flow; a null flow leaves the slot with
            // no subscription.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, attachmentEnabledValue);

            if (attachmentEnabledValue != null) {
                attachmentEnabledGetValue = (Function1<AttachmentModel, Boolean>) attachmentEnabledValue.getValue();
            }
        }
        if (dirtyFlagsClickable != 0) {
            if (stateProvider != null) {
                attachmentClickableValue = stateProvider.getAttachmentClickable();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, attachmentClickableValue);

            if (attachmentClickableValue != null) {
                attachmentClickableGetValue = (Function1<AttachmentModel, Boolean>) attachmentClickableValue.getValue();
            }
        }
        if (dirtyFlagsCheckState != 0) {
            if (stateProvider != null) {
                attachmentCheckStateValue = stateProvider.getAttachmentCheckState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, attachmentCheckStateValue);

            if (attachmentCheckStateValue != null) {
                attachmentCheckStateGetValue = (Function1<AttachmentModel, AttachmentCheckState>) attachmentCheckStateValue.getValue();
            }
        }

        // 96 covers the view model and full invalidation; flow emissions (bits 1 to 4) skip these
        // reads.
        if ((dirtyFlags & 96L) != 0) {
            if (viewModel != null) {
                preview = viewModel.getPreview();
                title = viewModel.getTitle();
                videoBadgeVisible = viewModel.getVideoBadgeVisible();
            }
        }

        // 111 is the union of the three predicate masks, so the model is fetched whenever any
        // predicate will run; a null view model passes null into the predicates.
        if ((dirtyFlags & 111L) != 0) {
            viewModelModel = viewModel != null ? viewModel.getModel() : null;
        }

        if (dirtyFlagsEnabled != 0) {
            if (attachmentEnabledGetValue != null) {
                attachmentEnabledGetValueBoolean = attachmentEnabledGetValue.invoke(viewModelModel);
            }
            // safeUnbox turns a null result, including one from a missing provider or flow, into
            // false, so the card is then disabled.
            enabledGetValueViewAttachmentVMModelForNullBoolean = ViewDataBinding.safeUnbox(attachmentEnabledGetValueBoolean);
        }
        if (dirtyFlagsClickable != 0) {
            if (attachmentClickableGetValue != null) {
                viewAttachmentClickableGetValueModelForNullBoolean = attachmentClickableGetValue.invoke(viewModelModel);
            }
            clickableGetValueViewAttachmentVMModelForNullBoolean = ViewDataBinding.safeUnbox(viewAttachmentClickableGetValueModelForNullBoolean);
        }
        // No unboxing here: a missing predicate leaves the check state null, and that null is
        // passed to the card as is.
        if (dirtyFlagsCheckState != 0) {
            if (attachmentCheckStateGetValue != null) {
                viewAttachmentCheckStateGetValueModelForNullAttachmentCheckState = attachmentCheckStateGetValue.invoke(viewModelModel);
            }
        }

        if ((dirtyFlags & 96L) != 0) {
            this.mboundView0.setPreview(preview);
            this.mboundView0.setTitle(title);
            this.mboundView0.setVideoBadgeVisible(videoBadgeVisible);
        }
        // Example: an emission on the check-state flow sets only bit 4; 4 & 108 is non-zero, so
        // only the checkbox state is written and title and preview stay untouched.
        if ((dirtyFlags & 108L) != 0) {
            this.mboundView0.setCheckboxState(viewAttachmentCheckStateGetValueModelForNullAttachmentCheckState);
        }
        if ((dirtyFlags & 105L) != 0) {
            this.mboundView0.setEnabled(enabledGetValueViewAttachmentVMModelForNullBoolean);
        }
        if ((dirtyFlags & 106L) != 0) {
            this.mboundView0.setFocusable(clickableGetValueViewAttachmentVMModelForNullBoolean);
            // setOnClick installs mCallback2 and sets the card's clickable flag to the predicate
            // result; focusability above follows the same value.
            ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback2, clickableGetValueViewAttachmentVMModelForNullBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Handler and view model are read at click time, which is why bit 16 is in no mask:
        // changing the handler needs no view update.
        AttachmentClickHandler mActualViewClickHandler = this.mClickHandler;
        AttachmentHorizontalFileVM mActualViewVModel = this.mViewModel;
        boolean isViewModelNull;

        isViewModelNull = mActualViewVModel != null;
        boolean isClickHandlerNull;

        isClickHandlerNull = mActualViewClickHandler != null;
        // The handler runs only when both the view model and the handler are non-null; sourceId is
        // not checked because this binding has only one callback.
        isClickHandlerNull = isViewModelNull && isClickHandlerNull;
        if (isClickHandlerNull) {
            mActualViewClickHandler.onAttachmentClick(mActualViewVModel.getModel());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable id this layout does not declare returns false, so callers can tell the
        // variable was not accepted.
        if (BR.stateProvider == variableId) {
            this.setStateProvider((AttachmentStateProvider)value);
        } else if (BR.clickHandler == variableId) {
            this.setClickHandler((AttachmentClickHandler)value);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }

            this.setViewModel((AttachmentHorizontalFileVM)value);
        }

        return true;
    }

    @Override
    public void setClickHandler(@Nullable AttachmentClickHandler Value) {
        this.mClickHandler = Value;
        synchronized(this) {
            // Bit 16 only keeps hasPendingBindings true until the next pass; no view property
            // depends on it.
            this.mDirtyFlags |= 16L;
        }

        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings and does not run it immediately.
        this.notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setStateProvider(@Nullable AttachmentStateProvider Value) {
        this.mStateProvider = Value;
        synchronized(this) {
            // Bit 8 re-reads all three flows from the new provider and re-registers slots 0 to 2.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.stateProvider);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AttachmentHorizontalFileVM Value) {
        this.mViewModel = Value;
        synchronized(this) {
            // Bit 32 triggers the preview, title and badge reads and re-evaluates all three
            // predicates against the new model.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
