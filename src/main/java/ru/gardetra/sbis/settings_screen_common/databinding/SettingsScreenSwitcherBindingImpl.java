/*
 * Concrete binding that ties a SwitcherVM to the switcher row. The constructor maps the root
 * LinearLayoutCompat, the Switch and the included compound-button binding, then calls
 * invalidateAll to schedule the first pass. Bits in mDirtyFlags record which inputs changed:
 * isEnabled, the included binding, isChecked, the view model itself, and a bit set on full
 * invalidation. executeBindings takes and clears those bits, re-registers the LiveData observers
 * and pushes values to the views. The switch is two-way: its listener writes the new state back
 * into isChecked.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import ru.gardetra.sbis.sbis_switch.SwitchBindingsKt;
import ru.gardetra.sbis.settings_screen_common.BR;
import ru.gardetra.sbis.settings_screen_common.content.switcher.SwitcherVM;

public class SettingsScreenSwitcherBindingImpl extends SettingsScreenSwitcherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the root (index 0) includes settings_screen_compound_button, whose
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"settings_screen_compound_button"},
            new int[] {2},
            new int[] {ru.gardetra.sbis.settings_screen_common.R.layout.settings_screen_compound_button});
        // No views are looked up by id; all three are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Reads the switch state and stores it in isChecked; does nothing while there is no view model
     * or isChecked is null.
     */
    private InverseBindingListener settingsScreenSwitchViewvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isChecked.getValue()
            boolean newValue = SwitchBindingsKt.getValue(settingsScreenSwitchView);
            SwitcherVM viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsChecked = viewModel.isChecked();
                if (viewModelIsChecked != null) {
                    viewModelIsChecked.setValue(newValue);
                }
            }
        }
    };
    /**
     * All bits set until the constructor's invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;
    public SettingsScreenSwitcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsScreenSwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenCompoundButtonBinding) bindings[2]
            , (ru.gardetra.sbis.sbis_switch.Switch) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child binding so its changes reach onFieldChange as local field 1.
        setContainedBinding(this.settingsScreenContainer);
        this.settingsScreenSwitchView.setTag(null);
        // Tags the root so a later bind of this view can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask executeBindings tests (0x1d, 0x19, 0x18, 0x1c,
                // 0x10), so the next pass refreshes all views and attaches the switch listener.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, since executeBindings only runs its pending
        // work.
        settingsScreenContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because executeBindings drives it.
        if (settingsScreenContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.settings_screen_common.content.switcher.SwitcherVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.settings_screen_common.content.switcher.SwitcherVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x18 and 0x1c, so a new view model re-reads isEnabled and
            // isChecked and is passed to the container. It is not in 0x10, so the listener is not
            // attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its LiveData is observed with the same lifecycle.
        settingsScreenContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations: 0 for isEnabled and 2 for isChecked in
        // executeBindings, and 1 for the contained binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSettingsScreenContainer((ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenCompoundButtonBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        // Only a BR._all change sets the bit and returns true, which requests a rebind; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsScreenContainer(ru.gardetra.sbis.settings_screen_common.databinding.SettingsScreenCompoundButtonBinding SettingsScreenContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive while bindings
        // run set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        ru.gardetra.sbis.settings_screen_common.content.switcher.SwitcherVM viewModel = mViewModel;
        java.lang.Boolean viewModelIsEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGet = false;
        java.lang.Boolean viewModelIsCheckedGet = null;

        // 0x1d covers isEnabled, isChecked, the view model and the full-invalidate bit; a change
        // in the container (0x2) alone reads nothing here.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19: isEnabled, view model or full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    // Called even with null, so the observer on a previous view model's LiveData
                    // is replaced in slot 0.
                    updateLiveDataRegistration(0, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.getValue()
                        viewModelIsEnabledGet = viewModelIsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabledGet);
            }
            // 0x1c: isChecked, view model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    // Slot 2 is re-registered the same way, so setValue from the inverse listener
                    // comes back as a change to field 2.
                    updateLiveDataRegistration(2, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.getValue()
                        viewModelIsCheckedGet = viewModelIsChecked.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGet);
            this.mboundView0.setFocusable(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabledGet);
        }
        // 0x18: only a new view model or full invalidation re-sends it to the container.
        if ((dirtyFlags & 0x18L) != 0) {

            this.settingsScreenContainer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelIsCheckedGet may be null here when there is no view model or no value.
            SwitchBindingsKt.setValue(this.settingsScreenSwitchView, viewModelIsCheckedGet);
        }
        // Listeners are attached only on passes with bit 0x10, which invalidateAll sets.
        if ((dirtyFlags & 0x10L) != 0) {

            SwitchBindingsKt.setListeners(this.settingsScreenSwitchView, settingsScreenSwitchViewvalueAttrChanged);
        }
        // Runs the child's bindings after its view model has been set above.
        executeBindingsOn(settingsScreenContainer);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnabled
        flag 1 (0x2L): settingsScreenContainer
        flag 2 (0x4L): viewModel.isChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
