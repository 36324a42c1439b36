/*
 * Binds the PIN-code creation screen's views to a CreatePinCodeViewModel. Setting a view model
 * through setViewModel or setVariable, or a change reported by one of its observable fields
 * through onFieldChange, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values into the views. The bits are
 * shared by every method: 0x2 to 0x10 stand for the four observed fields, 0x20 for the view model
 * itself and 0x40 for a full refresh set by invalidateAll. An included placeholder layout is held
 * as a child binding that follows this one's invalidation, lifecycle owner and execution.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.lock.BR;

/**
 * Keeps the two root-level ConstraintLayouts itself; every other view is handed to the base class
 * constructor from the same bindings array.
 */
public class AuthLockWriteActivityBindingImpl extends AuthLockWriteActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all. Slot 1 is the container into which the placeholder layout is
        // included, and the included binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"auth_lock_clickable_pin_placeholder"},
            new int[] {6},
            new int[] {ru.gardetra.sbis.login.lock.R.layout.auth_lock_clickable_pin_placeholder});
        // Views that carry ids but no binding expressions get slots 7 to 9, so mapBindings still
        // finds them and they can be passed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.login.lock.R.id.auth_lock_header, 7);
        sViewsWithIds.put(ru.gardetra.sbis.login.lock.R.id.auth_lock_sbis_logo, 8);
        sViewsWithIds.put(ru.gardetra.sbis.login.lock.R.id.auth_lock_pin_code_label, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AuthLockWriteActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-element array whose indexes match
        // those in the static tables and in the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AuthLockWriteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields this binding can watch, matching the ids
        // 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (ru.gardetra.sbis.login.lock.databinding.AuthLockClickablePinPlaceholderBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.login.lock_common.views.NumericKeyboardLegacy) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (ru.gardetra.sbis.login.lock_common.views.PinLabelView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Clearing the tags drops the layout markers by which these views were located, now that
        // they are held in fields.
        this.authLockClickableTextContainer.setTag(null);
        // Registers the included placeholder binding as a child, so it is driven together with
        // this one.
        setContainedBinding(this.authLockClickableTextContainerHolder);
        this.authLockIconPreviousStep.setTag(null);
        this.authLockNumPad.setTag(null);
        this.authLockPincode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // full pass, so the views get values even if no view model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40. That bit is in every mask tested in executeBindings, so any
     * bits already pending are covered by it. The child is invalidated as well before a rebind is
     * requested.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        authLockClickableTextContainerHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is pending here or while the included binding still has work.
        // The lock guards the read against writers on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (authLockClickableTextContainerHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false,
        // and a value of the wrong type for that id fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.lock.createpin.presentation.viewmodel.CreatePinCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.login.lock.createpin.presentation.viewmodel.CreatePinCodeViewModel ViewModel) {
        // Bit 0x20 is in every branch mask of executeBindings. A new view model, or null,
        // therefore makes every field be read again and every listener registration be replaced.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding's own viewModel property hear about the swap before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        authLockClickableTextContainerHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateRegistration: 0 is the included
        // binding and 1 to 4 are the view model's observables. Returning true makes the base class
        // request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthLockClickableTextContainerHolder((ru.gardetra.sbis.login.lock.databinding.AuthLockClickablePinPlaceholderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPreviousStepButtonVisiblity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNumberOfEnteredSymbols((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelPreviousStepButtonClickability((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelWrongPinCodeAnimationRequired((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthLockClickableTextContainerHolder(ru.gardetra.sbis.login.lock.databinding.AuthLockClickablePinPlaceholderBinding AuthLockClickableTextContainerHolder, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; notices about single
        // properties of it are ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousStepButtonVisiblity(androidx.databinding.ObservableBoolean ViewModelPreviousStepButtonVisiblity, int fieldId) {
        // ObservableBoolean and ObservableInt report a change of their value with BR._all, so this
        // branch is taken when the view model flips the flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfEnteredSymbols(androidx.databinding.ObservableInt ViewModelNumberOfEnteredSymbols, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreviousStepButtonClickability(androidx.databinding.ObservableBoolean ViewModelPreviousStepButtonClickability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWrongPinCodeAnimationRequired(androidx.databinding.ObservableBoolean ViewModelWrongPinCodeAnimationRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, 0 and null. With no view model, these defaults are what the views
        // receive.
        boolean viewModelPreviousStepButtonVisiblityGet = false;
        androidx.databinding.ObservableBoolean viewModelWrongPinCodeAnimationRequired = null;
        boolean viewModelWrongPinCodeAnimationRequiredGet = false;
        boolean viewModelPreviousStepButtonClickabilityGet = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnWrongPinCodeAnimationFinished = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDeleteClick = null;
        ru.gardetra.sbis.login.lock.createpin.presentation.viewmodel.CreatePinCodeViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> viewModelOnTextButtonClick = null;
        int viewModelNumberOfEnteredSymbolsGet = 0;
        androidx.databinding.ObservableBoolean viewModelPreviousStepButtonVisiblity = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClearClick = null;
        androidx.databinding.ObservableInt viewModelNumberOfEnteredSymbols = null;
        androidx.databinding.ObservableBoolean viewModelPreviousStepButtonClickability = null;

        // 0x7e is every bit except the child's 0x1. If only the child changed, no view model value
        // is read, and only executeBindingsOn at the end does work.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Each mask pairs one field's bit with 0x20 and 0x40. Example: after only
            // numberOfEnteredSymbols changes, dirtyFlags is 0x4. 0x4 & 0x64 is non-zero, but 0x4 &
            // 0x62, 0x68 and 0x70 are zero, so only the entered-symbol count is read and applied.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousStepButtonVisiblity
                        viewModelPreviousStepButtonVisiblity = viewModel.getPreviousStepButtonVisiblity();
                    }
                    // Points listener slot 1 at the current observable, so its later changes
                    // arrive in onFieldChange as id 1. With a null view model the argument is null
                    // and the slot watches nothing.
                    updateRegistration(1, viewModelPreviousStepButtonVisiblity);


                    if (viewModelPreviousStepButtonVisiblity != null) {
                        // read viewModel.previousStepButtonVisiblity.get()
                        viewModelPreviousStepButtonVisiblityGet = viewModelPreviousStepButtonVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.numberOfEnteredSymbols
                        viewModelNumberOfEnteredSymbols = viewModel.getNumberOfEnteredSymbols();
                    }
                    updateRegistration(2, viewModelNumberOfEnteredSymbols);


                    if (viewModelNumberOfEnteredSymbols != null) {
                        // read viewModel.numberOfEnteredSymbols.get()
                        viewModelNumberOfEnteredSymbolsGet = viewModelNumberOfEnteredSymbols.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousStepButtonClickability
                        viewModelPreviousStepButtonClickability = viewModel.getPreviousStepButtonClickability();
                    }
                    updateRegistration(3, viewModelPreviousStepButtonClickability);


                    if (viewModelPreviousStepButtonClickability != null) {
                        // read viewModel.previousStepButtonClickability.get()
                        viewModelPreviousStepButtonClickabilityGet = viewModelPreviousStepButtonClickability.get();
                    }
            }
            // The finished callback is read under the same bits as the flag, so the view always
            // gets both values from one view model.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wrongPinCodeAnimationRequired
                        viewModelWrongPinCodeAnimationRequired = viewModel.getWrongPinCodeAnimationRequired();
                        // read viewModel.onWrongPinCodeAnimationFinished
                        viewModelOnWrongPinCodeAnimationFinished = viewModel.getOnWrongPinCodeAnimationFinished();
                    }
                    updateRegistration(4, viewModelWrongPinCodeAnimationRequired);


                    if (viewModelWrongPinCodeAnimationRequired != null) {
                        // read viewModel.wrongPinCodeAnimationRequired.get()
                        viewModelWrongPinCodeAnimationRequiredGet = viewModelWrongPinCodeAnimationRequired.get();
                    }
            }
            // The three keypad callbacks are plain properties with no observable, so only a new
            // view model or a full refresh re-reads them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDeleteClick
                        viewModelOnDeleteClick = viewModel.getOnDeleteClick();
                        // read viewModel.onTextButtonClick
                        viewModelOnTextButtonClick = viewModel.getOnTextButtonClick();
                        // read viewModel.onClearClick
                        viewModelOnClearClick = viewModel.getOnClearClick();
                    }
            }
        }

        // Appliers run after all reads and use the same masks, so a view is touched only when a
        // value it shows may have changed.
        if ((dirtyFlags & 0x68L) != 0) {

            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.zetEnable(this.authLockClickableTextContainer, viewModelPreviousStepButtonClickabilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.authLockIconPreviousStep, viewModelPreviousStepButtonVisiblityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ru.gardetra.sbis.login.lock_common.AuthLockDatabindingUtilsKt.setListeners(this.authLockNumPad, viewModelOnTextButtonClick, viewModelOnClearClick, viewModelOnDeleteClick);
        }
        // authLockPincode receives two separate adapters. A change to the count alone does not
        // replay the wrong-code animation, and the reverse also holds.
        if ((dirtyFlags & 0x64L) != 0) {

            ru.gardetra.sbis.login.lock_common.AuthLockDatabindingUtilsKt.numberOfEnteredSymbols(this.authLockPincode, viewModelNumberOfEnteredSymbolsGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ru.gardetra.sbis.login.lock_common.AuthLockDatabindingUtilsKt.wrongPinCodeAnimationRequired(this.authLockPincode, viewModelWrongPinCodeAnimationRequiredGet, viewModelOnWrongPinCodeAnimationFinished);
        }
        // Runs the included binding's own pending work on every pass, whether or not any of this
        // binding's bits were set.
        executeBindingsOn(authLockClickableTextContainerHolder);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): authLockClickableTextContainerHolder
		flag 1 (0x2L): viewModel.previousStepButtonVisiblity
		flag 2 (0x4L): viewModel.numberOfEnteredSymbols
		flag 3 (0x8L): viewModel.previousStepButtonClickability
		flag 4 (0x10L): viewModel.wrongPinCodeAnimationRequired
		flag 5 (0x20L): viewModel
		flag 6 (0x40L): null
	flag mapping end*/
}
