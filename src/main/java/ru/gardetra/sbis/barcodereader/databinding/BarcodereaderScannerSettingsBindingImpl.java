/*
 * Binds a ScannerSettingsViewState to the scanner settings screen. Two radio groups choose the
 * library and the autofocus mode, a switch turns auto flash on or off, and a text view shows a
 * hint about ML Kit. Setting the state, or a change to one of its observed properties, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose bits are set. User input goes back through three
 * listener stubs that forward radio and switch changes to the same state object.
 */
package ru.gardetra.sbis.barcodereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.barcodereader.BR;
import ru.gardetra.sbis.barcodereader.R;
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState;

public class BarcodereaderScannerSettingsBindingImpl extends BarcodereaderScannerSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values, mapped to their slots in the 16-entry bindings
        // array. Slots 0 to 6 hold the views that receive bound values, with slot 0 being the root
        // ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_toolbar, 7);
        sViewsWithIds.put(R.id.tv_lib_title, 8);
        sViewsWithIds.put(R.id.rb_zxing, 9);
        sViewsWithIds.put(R.id.tv_zxing_hint, 10);
        sViewsWithIds.put(R.id.tv_af_title, 11);
        sViewsWithIds.put(R.id.tv_af_continuous_hint, 12);
        sViewsWithIds.put(R.id.rb_af_compat, 13);
        sViewsWithIds.put(R.id.tv_af_hint, 14);
        sViewsWithIds.put(R.id.tv_auto_flash_title, 15);
    }
    // listeners
    private OnCheckedChangeListenerImpl afModeListener;
    /**
     * Each listener stub is created on first bind and reused; each later rebind only swaps the
     * state it forwards to.
     */
    private SwitchOnChangeListenerImpl autoFlashListener;
    private OnCheckedChangeListenerImpl1 libraryListener;

    public BarcodereaderScannerSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of slots, one per mapped view, indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BarcodereaderScannerSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: the state is observed under local field id 0,
        // the id used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (ru.gardetra.sbis.sbis_switch.Switch) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.rbAfContinuous.setTag(null);
        this.rbMlkit.setTag(null);
        this.rgAf.setTag(null);
        this.rgLib.setTag(null);
        this.svSettings.setTag(null);
        this.swAutoFlash.setTag(null);
        this.tvMlkitHint.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass writes every view from the state as it stands then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. Bit 0x10 alone matches every mask in
                // executeBindings (0x1f, 0x11, 0x15, 0x13, 0x19), so the next pass refreshes every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read uses the same lock as every write
            // of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the settings variable is accepted; any other id returns false, which tells the
        // caller this layout does not declare it.
        if (BR.settings == variableId) {
            setSettings((ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState Settings) {
        // Moves observation under field id 0 to the new state, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Settings);
        this.mSettings = Settings;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new state, null included, rewrites all bound views on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettings((ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified property to its own dirty bit: _all to 0x1, the same as a new state, the
     * library to 0x2, the autofocus mode to 0x4 and auto flash to 0x8. Returning true asks for a
     * rebind; an unknown property returns false and changes nothing.
     */
    private boolean onChangeSettings(ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState Settings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedLibraryId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedAfMode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.autoFlashEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change flagged while this pass
            // runs stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScannerSettingsViewState settings = mSettings;
        boolean settingsContinuousAutofocusEnabled = false;
        boolean settingsMLKitEnabled = false;
        int settingsSelectedAfMode = 0;
        int settingsSelectedLibraryId = 0;
        boolean settingsAutoFlashEnabled = false;
        OnCheckedChangeListenerImpl settingsOnSelectedAfModeChanged = null;
        SwitchOnChangeListenerImpl settingsOnAutoFlashEnabledChanged = null;
        OnCheckedChangeListenerImpl1 settingsOnSelectedLibraryChanged = null;
        String settingsGoogleServicesError = null;
        String mlkitHintText = null;

        // Example: a change to selectedAfMode leaves dirtyFlags at 0x4. 0x1f and 0x15 match, while
        // 0x11, 0x13 and 0x19 do not, so only the autofocus mode is read and only rgAf gets its
        // checked button set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Taken only for a new state or a full invalidate, because the enabled flags, the
            // listeners and the hint depend on the state object and not on the three observed
            // properties.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (settings != null) {
                        settingsContinuousAutofocusEnabled = settings.isContinuousAutofocusEnabled();
                        if (afModeListener == null) {
                            afModeListener = new OnCheckedChangeListenerImpl();
                        }
                        // When settings is null these calls are skipped and the listener locals
                        // stay null, so the views get no listeners.
                        settingsOnSelectedAfModeChanged = afModeListener.setValue(settings);
                        if (autoFlashListener == null) {
                            autoFlashListener = new SwitchOnChangeListenerImpl();
                        }
                        settingsOnAutoFlashEnabledChanged = autoFlashListener.setValue(settings);
                        settingsMLKitEnabled = settings.isMLKitEnabled();
                        if (libraryListener == null) {
                            libraryListener = new OnCheckedChangeListenerImpl1();
                        }
                        settingsOnSelectedLibraryChanged = libraryListener.setValue(settings);
                    }
                    // the hint text depends on whether ML Kit is available
                    if((dirtyFlags & 0x11L) != 0) {
                        // Picks the hint branch: 0x40 marks the ML Kit hint and 0x20 the
                        // not-supported hint. With a null state MLKitEnabled stays false, so 0x20
                        // is chosen.
                        if(settingsMLKitEnabled) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (settings != null) {
                        settingsSelectedAfMode = settings.getSelectedAfMode();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (settings != null) {
                        settingsSelectedLibraryId = settings.getSelectedLibraryId();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (settings != null) {
                        settingsAutoFlashEnabled = settings.isAutoFlashEnabled();
                    }
            }
        }
        // Builds the not-supported hint by appending the state's error string to the resource
        // text.
        if ((dirtyFlags & 0x20L) != 0) {
            if (settings != null) {
                settingsGoogleServicesError = settings.getGoogleServicesError();
            }
            mlkitHintText = tvMlkitHint.getResources().getString(R.string.barcodereader_mlkit_not_supported_hint) + settingsGoogleServicesError;
        }
        // With no 0x11 bit the hint resets to null, but the text view is written only under 0x11
        // below, so it keeps its current text.
        if ((dirtyFlags & 0x11L) != 0) {
            if (settingsMLKitEnabled) {
                mlkitHintText = tvMlkitHint.getResources().getString(R.string.barcodereader_mlkit_hint);
            }
        }
        else {
            mlkitHintText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Enabled states, listeners and hint text are written together, only when the state
            // object itself changed.
            this.rbAfContinuous.setEnabled(settingsContinuousAutofocusEnabled);
            this.rbMlkit.setEnabled(settingsMLKitEnabled);
            RadioGroupBindingAdapter.setListeners(this.rgAf, settingsOnSelectedAfModeChanged, null);
            RadioGroupBindingAdapter.setListeners(this.rgLib, settingsOnSelectedLibraryChanged, null);
            this.swAutoFlash.setOnValueChangedListener(settingsOnAutoFlashEnabledChanged);
            TextViewBindingAdapter.setText(this.tvMlkitHint, mlkitHintText);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The property holds a radio button id; the adapter checks that button only when it
            // differs from the one already checked.
            RadioGroupBindingAdapter.setCheckedButton(this.rgAf, settingsSelectedAfMode);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Same as the autofocus group, with the library id from the state.
            RadioGroupBindingAdapter.setCheckedButton(this.rgLib, settingsSelectedLibraryId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushes the auto flash value into the switch, for a new state or an autoFlashEnabled
            // notification.
            this.swAutoFlash.setValue(settingsAutoFlashEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl1 implements android.widget.RadioGroup.OnCheckedChangeListener{
        /**
         * State this stub forwards to, replaced on each rebind that sees a new state.
         */
        private ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState value;
        /**
         * Stores the state and returns this stub, or null for a null state, so the view is never
         * handed a stub with nothing to call.
         */
        public OnCheckedChangeListenerImpl1 setValue(ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0,int arg1) { 
        // Forwards the group and the new checked id to the state's library handler.
        this.value.onSelectedLibraryChanged(arg0,arg1); 
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState value;
        public OnCheckedChangeListenerImpl setValue(ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0,int arg1) { 
        // Forwards the group and the new checked id to the state's autofocus mode handler.
        this.value.onSelectedAfModeChanged(arg0,arg1); 
        }
    }
    public static class SwitchOnChangeListenerImpl implements ru.gardetra.sbis.sbis_switch.api.base.SwitchOnChangeListener{
        private ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState value;
        public SwitchOnChangeListenerImpl setValue(ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onValueChanged(boolean arg0) { 
        // Forwards the switch's new value to the state's auto flash handler.
        this.value.onAutoFlashEnabledChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): selectedLibraryId
        flag 2 (0x4L): selectedAfMode
        flag 3 (0x8L): autoFlashEnabled
        flag 4 (0x10L): null
        flag 5 (0x20L): MLKitEnabled ? ... : not supported hint
        flag 6 (0x40L): MLKitEnabled ? mlkit hint : ...
    flag mapping end*/
}
