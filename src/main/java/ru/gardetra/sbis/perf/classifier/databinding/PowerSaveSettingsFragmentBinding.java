/*
 * Holds eleven child views of the power_save_settings_fragment layout under a LinearLayout root:
 * one NumberInputView, four Switch views, five SbisTextView views and one SbisTopNavigationView.
 * inflate builds the layout and passes it to bind. bind resolves every child by id and either
 * returns a fully populated holder or throws a NullPointerException naming the first id it could
 * not find, so a holder never has a null field. The fields are final and set once in the private
 * constructor, so callers read views through this object but cannot replace them.
 */
package ru.gardetra.sbis.perf.classifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.number.NumberInputView;
import ru.gardetra.sbis.perf.classifier.R;
import ru.gardetra.sbis.sbis_switch.Switch;

public final class PowerSaveSettingsFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind obtains it by casting the view it was given, so the layout's root
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NumberInputView powerSaveBatteryLevelInput;

    /**
     * Text views whose ids end in _value are plain fields like the rest. Nothing here ties them to
     * the control with the same prefix, so code that changes a control's state must update the
     * matching text itself.
     */
    @NonNull
    public final SbisTextView powerSaveBatteryLevelInputValue;

    @NonNull
    public final Switch powerSaveDebugModeSwitch;

    @NonNull
    public final Switch powerSaveIsChargingSwitch;

    @NonNull
    public final SbisTextView powerSaveIsChargingSwitchValue;

    @NonNull
    public final Switch powerSaveLowBatterySwitch;

    @NonNull
    public final SbisTextView powerSaveLowBatterySwitchValue;

    @NonNull
    public final Switch powerSavePsModeSwitch;

    @NonNull
    public final SbisTextView powerSavePsModeSwitchValue;

    @NonNull
    public final SbisTextView powerSaveSabyPowerSave;

    @NonNull
    public final SbisTopNavigationView powerSaveTopNavigation;

    /**
     * Parameters are positional and several share a type, so swapping two Switch or SbisTextView
     * arguments would still compile but point fields at the wrong views. They follow the same
     * order as bind's lookups.
     */
    private PowerSaveSettingsFragmentBinding(@NonNull LinearLayout rootView,
        @NonNull NumberInputView powerSaveBatteryLevelInput,
        @NonNull SbisTextView powerSaveBatteryLevelInputValue,
        @NonNull Switch powerSaveDebugModeSwitch, @NonNull Switch powerSaveIsChargingSwitch,
        @NonNull SbisTextView powerSaveIsChargingSwitchValue,
        @NonNull Switch powerSaveLowBatterySwitch,
        @NonNull SbisTextView powerSaveLowBatterySwitchValue,
        @NonNull Switch powerSavePsModeSwitch, @NonNull SbisTextView powerSavePsModeSwitchValue,
        @NonNull SbisTextView powerSaveSabyPowerSave,
        @NonNull SbisTopNavigationView powerSaveTopNavigation) {
        this.rootView = rootView;
        this.powerSaveBatteryLevelInput = powerSaveBatteryLevelInput;
        this.powerSaveBatteryLevelInputValue = powerSaveBatteryLevelInputValue;
        this.powerSaveDebugModeSwitch = powerSaveDebugModeSwitch;
        this.powerSaveIsChargingSwitch = powerSaveIsChargingSwitch;
        this.powerSaveIsChargingSwitchValue = powerSaveIsChargingSwitchValue;
        this.powerSaveLowBatterySwitch = powerSaveLowBatterySwitch;
        this.powerSaveLowBatterySwitchValue = powerSaveLowBatterySwitchValue;
        this.powerSavePsModeSwitch = powerSavePsModeSwitch;
        this.powerSavePsModeSwitchValue = powerSavePsModeSwitchValue;
        this.powerSaveSabyPowerSave = powerSaveSabyPowerSave;
        this.powerSaveTopNavigation = powerSaveTopNavigation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PowerSaveSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout parameters and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PowerSaveSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; attaching is done below with addView, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.power_save_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root, so a layout missing any of the eleven ids fails at
        // inflation time rather than on first use of a field.
        return bind(root);
    }

    @NonNull
    public static PowerSaveSettingsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss. If both the debug-mode switch and
        // the top navigation were absent, only power_save_debug_mode_switch would be reported,
        // because id still holds it when the break leaves the block.
        missingId: {
            id = R.id.power_save_battery_level_input;
            // findChildViewById searches the root's descendants and casts the match to the
            // declared type. A view with the right id but another class would fail with a
            // ClassCastException instead of taking the missing-id path.
            NumberInputView powerSaveBatteryLevelInput = ViewBindings.findChildViewById(rootView, id);
            if (powerSaveBatteryLevelInput == null) {
                break missingId;
            }

            id = R.id.power_save_battery_level_input_value;
            SbisTextView powerSaveBatteryLevelInputValue = ViewBindings.findChildViewById(rootView, id);
            if (powerSaveBatteryLevelInputValue == null) {
                break missingId;
            }

            id = R.id.power_save_debug_mode_switch;
            Switch powerSaveDebugModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (powerSaveDebugModeSwitch == null) {
                break missingId;
            }

            id = R.id.power_save_is_charging_switch;
            Switch powerSaveIsChargingSwitch = ViewBindings.findChildViewById(rootView, id);
            if (powerSaveIsChargingSwitch == null) {
                break missingId;
            }

            id = R.id.power_save_is_charging_switch_value;
            SbisTextView powerSaveIsChargingSwitchValue = ViewBindings.findChildViewById(rootView, id);
            if (powerSaveIsChargingSwitchValue == null) {
                break missingId;
            }

            id = R.id.power_save_low_battery_switch;
            Switch powerSaveLowBatterySwitch = ViewBindings.findChildViewById(rootView, id);
            if (powerSaveLowBatterySwitch == null) {
                break missingId;
            }

            id = R.id.power_save_low_battery_switch_value;
            SbisTextView powerSaveLowBatterySwitchValue = ViewBindings.findChildViewById(rootView, id);
            if (powerSaveLowBatterySwitchValue == null) {
                break missingId;
            }

            id = R.id.power_save_ps_mode_switch;
            Switch powerSavePsModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (powerSavePsModeSwitch == null) {
                break missingId;
            }

            id = R.id.power_save_ps_mode_switch_value;
            SbisTextView powerSavePsModeSwitchValue = ViewBindings.findChildViewById(rootView, id);
            if (powerSavePsModeSwitchValue == null) {
                break missingId;
            }

            id = R.id.power_save_saby_power_save;
            SbisTextView powerSaveSabyPowerSave = ViewBindings.findChildViewById(rootView, id);
            if (powerSaveSabyPowerSave == null) {
                break missingId;
            }

            id = R.id.power_save_top_navigation;
            SbisTopNavigationView powerSaveTopNavigation = ViewBindings.findChildViewById(rootView, id);
            if (powerSaveTopNavigation == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed, so every argument here is non-null.
            return new PowerSaveSettingsFragmentBinding((LinearLayout) rootView,
                powerSaveBatteryLevelInput, powerSaveBatteryLevelInputValue,
                powerSaveDebugModeSwitch, powerSaveIsChargingSwitch, powerSaveIsChargingSwitchValue,
                powerSaveLowBatterySwitch, powerSaveLowBatterySwitchValue, powerSavePsModeSwitch,
                powerSavePsModeSwitchValue, powerSaveSabyPowerSave, powerSaveTopNavigation);
        }
        // The message carries the full resource name of the id held when the block was left; for
        // example, a missing top navigation yields the qualified name ending in
        // power_save_top_navigation.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
