/*
 * Binds a change-password view model to a constraint-layout screen with Android data binding. The
 * screen holds a toolbar, a round done button and an included block of input fields. The
 * constructor maps the inflated views into six slots, hands them to the base binding and calls
 * invalidateAll, so the first executeBindings pass writes every expression. Setters and observable
 * callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later swaps the flags to zero and uses them to choose which view properties to
 * rewrite. The included fields binding receives the same view model, lifecycle owner and
 * invalidation, and it is executed at the end of each pass.
 */
package ru.gardetra.sbis.login.change_password.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.login.change_password.BR;
import ru.gardetra.sbis.login.change_password.R;

public class ChangePasswordInputFragmentBindingSw600dpImpl extends ChangePasswordInputFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the root, toolbar, done button, included fields and two guidelines; the
        // include entry is attached to the root (index 0) and its inflated
        // change_password_input_fields binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"change_password_input_fields"},
            new int[] {3},
            new int[] {R.layout.change_password_input_fields});
        // These views are found by id rather than by binding tag; the two guidelines land in slots
        // 4 and 5 and carry no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auth_guideline_left, 4);
        sViewsWithIds.put(R.id.auth_guideline_right, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChangePasswordInputFragmentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the slot array that the private constructor
        // casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangePasswordInputFragmentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable field ids, matching cases 0 and 1 in
        // onFieldChange; the slot indexes cast here must agree with the include and id tables
        // above.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[2]
            , (ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFieldsBinding) bindings[3]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.changePasswordDone.setTag(null);
        // Links the included fields binding to this one as its container.
        setContainedBinding(this.changePasswordInputFields);
        this.changePasswordToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit, which both masks in executeBindings include, so the first pass writes
        // visibility, click actions and the nested view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with flag 3 alone, and that
                // flag still reaches every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        changePasswordInputFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while either this binding or the included one still has unprocessed
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (changePasswordInputFields.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 falls inside both masks 0xe and 0xc, so a new view model rewrites the button
            // visibility, both click actions and the nested binding's view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagated so the included binding observes its data with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        changePasswordInputFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding and id 1 is the showToolbarButton field registered in
        // executeBindings; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChangePasswordInputFields((ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFieldsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowToolbarButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePasswordInputFields(ru.gardetra.sbis.login.change_password.databinding.ChangePasswordInputFieldsBinding ChangePasswordInputFields, int fieldId) {
        // Only whole-object notifications mark the binding dirty; a specific property id returns
        // false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowToolbarButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowToolbarButton, int fieldId) {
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
            // Flags are read and cleared under the lock, so changes arriving during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.login.change_password.presentation.viewmodel.ChangePasswordViewModel viewModel = mViewModel;
        Function0<Unit> leftPanelAction = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowToolbarButton = null;
        java.lang.Boolean viewModelShowToolbarButtonGet = null;
        Function0<Unit> recoverAction = null;

        // 0xe covers flags 1 to 3. Example: only showToolbarButton changes, so the flags are 0x2;
        // 0x2 & 0xe is nonzero, so visibility is recomputed, while 0x2 & 0xc is zero, so the click
        // actions stay as they were.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showToolbarButton
                    viewModelShowToolbarButton = viewModel.getShowToolbarButton();
                }
                // Moves listener id 1 onto the current field, or drops it when the view model or
                // field is null, so updates from a replaced field no longer arrive.
                updateRegistration(1, viewModelShowToolbarButton);


                if (viewModelShowToolbarButton != null) {
                    // read viewModel.showToolbarButton.get()
                    viewModelShowToolbarButtonGet = viewModelShowToolbarButton.get();
                }
        }
        // 0xc covers only flags 2 and 3, because the actions depend on the view model object
        // itself and not on the observable.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLeftPanelAction()
                    leftPanelAction = viewModel.getLeftPanelAction();
                    // read viewModel.getRecoverAction()
                    recoverAction = viewModel.getRecoverAction();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model or field, a null Boolean is passed through.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.changePasswordDone, viewModelShowToolbarButtonGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.changePasswordDone, recoverAction);
            this.changePasswordInputFields.setViewModel(viewModel);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.changePasswordToolbar, leftPanelAction);
        }
        // Runs the included binding's pending work after this pass has pushed the view model into
        // it; a change that sets only flag 0 reaches nothing but this call.
        executeBindingsOn(changePasswordInputFields);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePasswordInputFields
        flag 1 (0x2L): viewModel.showToolbarButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
