/*
 * Builds a debug screen where battery and power-save state can be overridden by hand, with the
 * live values shown beside the overrides. It reads the debug flag and override state from
 * PowerSavePlugin once to fill the controls. Every edit is written back by emitting into the same
 * flows. A collector on the debug flag keeps the override controls editable only while debug mode
 * is on. Two more collectors copy PowerDataSource and BatteryStateDataSource values into text
 * labels, gathering on IO and switching to Main for each view update.
 */
package ru.gardetra.sbis.power_save.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.perf.classifier.R
import ru.gardetra.sbis.perf.classifier.databinding.PowerSaveSettingsFragmentBinding
import ru.gardetra.sbis.power_save.PowerSavePlugin
import ru.gardetra.sbis.power_save.battery_state.BatteryStateDataSource
import ru.gardetra.sbis.power_save_decl.PowerDataSource

/**
 * Фрагмент отладочных настроек плагина энергосбережения.
 */
class PowerSaveSettingsFragment : Fragment(R.layout.power_save_settings_fragment) {

    /**
     * The back button goes through the activity's back-press dispatcher, so any registered back
     * callbacks run as they would for a system back press.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        val binding = PowerSaveSettingsFragmentBinding.inflate(inflater, container, false)
        binding.powerSaveTopNavigation.setContent(
            SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Res(R.string.power_save_settings_title)
            )
        )
        binding.powerSaveTopNavigation.setBackClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Controls get their initial values before any listener is attached, so setting them here
        // cannot emit back into the flows.
        val debugMode = PowerSavePlugin.debugMode.value
        binding.powerSaveDebugModeSwitch.setValue(debugMode)
        binding.powerSaveBatteryLevelInput.setReadOnly(!debugMode)
        binding.powerSaveIsChargingSwitch.setEnabled(debugMode)
        binding.powerSavePsModeSwitch.setEnabled(debugMode)
        binding.powerSaveLowBatterySwitch.setEnabled(debugMode)

        // Battery level is written as text because the input holds a string.
        val batteryState = PowerSavePlugin.staticFlow.value
        binding.powerSaveBatteryLevelInput.setValue(batteryState.batteryLevel.toString())
        binding.powerSaveIsChargingSwitch.setValue(batteryState.isCharging)
        binding.powerSavePsModeSwitch.setValue(batteryState.powerSaveMode)
        binding.powerSaveLowBatterySwitch.setValue(batteryState.batteryLow)

        // These listener coroutines use the fragment's lifecycleScope, while the collectors below
        // use the view lifecycle's scope.
        binding.powerSaveDebugModeSwitch.setOnValueChangedListener {
            lifecycleScope.launch {
                PowerSavePlugin.debugMode.emit(it)
            }
        }
        binding.powerSaveBatteryLevelInput.setOnValueChanged { _, value ->
            lifecycleScope.launch {
                // Нечисловой ввод означает неизвестный уровень заряда
                val level = value.toIntOrNull() ?: -1
                // Each edit copies the latest staticFlow value and replaces one field, so the
                // other overrides are kept. For example, with level 50 and charging false, typing
                // 20 emits level 20 with charging still false.
                PowerSavePlugin.staticFlow.emit(PowerSavePlugin.staticFlow.value.copy(batteryLevel = level))
            }
        }
        binding.powerSaveIsChargingSwitch.setOnValueChangedListener {
            lifecycleScope.launch {
                PowerSavePlugin.staticFlow.emit(PowerSavePlugin.staticFlow.value.copy(isCharging = it))
            }
        }
        binding.powerSavePsModeSwitch.setOnValueChangedListener {
            lifecycleScope.launch {
                PowerSavePlugin.staticFlow.emit(PowerSavePlugin.staticFlow.value.copy(powerSaveMode = it))
            }
        }
        binding.powerSaveLowBatterySwitch.setOnValueChangedListener {
            lifecycleScope.launch {
                PowerSavePlugin.staticFlow.emit(PowerSavePlugin.staticFlow.value.copy(batteryLow = it))
            }
        }

        // The view lifecycle's scope stops collection when the view is destroyed, so the captured
        // binding is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            PowerSavePlugin.debugMode.collect { isEnabled ->
                binding.powerSaveBatteryLevelInput.setReadOnly(!isEnabled)
                binding.powerSaveIsChargingSwitch.setEnabled(isEnabled)
                binding.powerSavePsModeSwitch.setEnabled(isEnabled)
                binding.powerSaveLowBatterySwitch.setEnabled(isEnabled)
            }
        }

        // Collection runs on IO and each emission switches to Main, because view properties must
        // be set on the main thread.
        viewLifecycleOwner.lifecycleScope.launch (Dispatchers.IO) {
            PowerDataSource.powerSaveFlow.collect {
                withContext(Dispatchers.Main) {
                    binding.powerSaveSabyPowerSave.text = PlatformSbisString.SubstitutableResWithArgs(
                        R.string.power_save_settings_saby_power_save, it.value
                    )
                }
            }
        }
        
        // These labels show values from BatteryStateDataSource, not the override flow, and each
        // emission rewrites all four.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            BatteryStateDataSource.batteryFlow.collect {
                withContext(Dispatchers.Main) {
                    binding.powerSaveBatteryLevelInputValue.text = PlatformSbisString.ResWithArgs(
                        R.string.power_save_settings_battery_level, it.batteryLevel
                    )
                    binding.powerSaveIsChargingSwitchValue.text = PlatformSbisString.ResWithArgs(
                        R.string.power_save_settings_is_charging, it.isCharging
                    )
                    binding.powerSavePsModeSwitchValue.text = PlatformSbisString.ResWithArgs(
                        R.string.power_save_settings_ps_mode, it.powerSaveMode
                    )
                    binding.powerSaveLowBatterySwitchValue.text = PlatformSbisString.ResWithArgs(
                        R.string.power_save_settings_battery_low, it.batteryLow
                    )
                }
            }
        }

        // The return type requires the layout's root view to be a LinearLayout.
        return binding.root
    }
}
