/*
 * Runs the battery-state plugin. It exposes a power-save settings provider and an auth-dependent
 * trigger, and requires the auth-dependent storage that backs its preferences. After
 * initialization it loads the saved debug flag and battery values into the shared flows, then
 * builds a static and a system battery source and starts one while stopping the other. The
 * debugMode flow acts as the switch: each value it holds is saved to the preferences and picks
 * which source runs. All background work shares one supervised scope, so a failing child does not
 * cancel its siblings.
 */
package ru.gardetra.sbis.power_save

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.power_save.battery_state.BatteryState
import ru.gardetra.sbis.power_save.battery_state.BatteryStateDataSource
import ru.gardetra.sbis.power_save.battery_state.StaticBatteryDataSource
import ru.gardetra.sbis.power_save.battery_state.StaticPrefs
import ru.gardetra.sbis.power_save.battery_state.SystemBatteryDataSource
import ru.gardetra.sbis.power_save.manager.BasePowerSaveDataSource
import ru.gardetra.sbis.power_save.settings.PowerSaveSettingsFragment
import ru.gardetra.sbis.power_save.settings.PowerSwitchSettingsButton
import ru.gardetra.sbis.power_save_decl.PowerSaveSettingsProvider
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.verification_decl.auth.auth_dependant.AuthDependantStorage
import ru.gardetra.sbis.verification_decl.auth.auth_dependant.AuthDependantTrigger

/**
 * Класс плагина для системы определения состояния батареи и проверка режима энергосбережения
 */
object PowerSavePlugin : BasePlugin<PowerSavePlugin.PowerSaveCustomization>() {

    /** Хранилище данных авторизации с фичей авторизации. */
    private lateinit var authDependantStorage: FeatureProvider<AuthDependantStorage>

    /** [StateFlow] для внутренней работы */
    internal val staticFlow = MutableStateFlow(BatteryStateDataSource.getBatteryState())
    /** Режим отладки: при включении используются статические данные батареи */
    internal val debugMode = MutableStateFlow(false)
    /** [StaticPrefs] для хранения настроек */
    private val prefs by lazy { StaticPrefs(application, authDependantStorage.get()) }
    /**
     * Started by init in its own child coroutine inside doAfterInitialize.
     */
    private val powerSaveDataSource = BasePowerSaveDataSource()

    /** [CoroutineScope] для работы с [StaticBatteryDataSource] */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Both wrappers take lambdas, so the lazy settings provider is only built when a consumer
     * first asks for the feature.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(FeatureWrapper(PowerSaveSettingsProvider::class.java) { powerSaveSettingsFragment },
              FeatureWrapper(AuthDependantTrigger::class.java) { trigger })

    /**
     * Sets authDependantStorage. This has to happen before prefs is first read, because the lazy
     * prefs reads that storage when it is created.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(AuthDependantStorage::class.java) { authDependantStorage = it }
        .build()

    override val customizationOptions = PowerSaveCustomization()

    /**
     * Reads prefs off the main thread. It seeds debugMode and staticFlow before either battery
     * source exists, so collectors see the saved state first.
     */
    override fun doAfterInitialize() {
        // When themedAppContext is null, nothing starts: no flows are seeded and no battery source
        // runs.
        themedAppContext?.let {
            scope.launch(Dispatchers.IO) {
                debugMode.emit(prefs.debugMode)
                staticFlow.emit(BatteryState(prefs.batteryLevel,
                                             prefs.isCharging,
                                             prefs.powerSaveMode,
                                             prefs.batteryLow))
                prefs.emitInitialLocalPowerMode()

                // The system source gets the static source rather than staticFlow directly.
                val staticFlow2 = StaticBatteryDataSource(staticFlow, prefs, scope)
                val broadcastReceiver = SystemBatteryDataSource(it, staticFlow2, scope)

                // Applies the saved mode once, stopping the inactive source before starting the
                // active one.
                if (prefs.debugMode) {
                    broadcastReceiver.stop()
                    staticFlow2.start()
                } else {
                    staticFlow2.stop()
                    broadcastReceiver.start()
                }

                // A StateFlow replays its current value to a new collector. The saved mode is
                // therefore applied a second time and written back to prefs unchanged. After that,
                // each toggle, such as true to false, stops the static source and starts the
                // system one.
                this.launch(Dispatchers.IO) {
                    debugMode.collect {
                        prefs.debugMode = it
                        if (it) {
                            broadcastReceiver.stop()
                            staticFlow2.start()
                        } else {
                            staticFlow2.stop()
                            broadcastReceiver.start()
                        }
                    }
                }
                // Runs in a separate child because collect on a StateFlow never returns, so init
                // placed after it would never be reached.
                this.launch(Dispatchers.IO) {
                    powerSaveDataSource.init()
                }
            }
        }
    }

    /**
     * Each getter access creates a new button or fragment instance, while the provider object
     * itself is created only once.
     */
    private val powerSaveSettingsFragment by lazy {
        object : PowerSaveSettingsProvider {
            override val powerSaveSettingsButton: Item
                get() = PowerSwitchSettingsButton(prefs, scope)

            override val powerSaveSettingsFragment: Fragment
                get() = PowerSaveSettingsFragment()

            override fun needShowDebugButton(): Boolean =
                customizationOptions.forceShowDebugSettings
        }
    }


    private val trigger = object : AuthDependantTrigger {

        // Re-emits the initial local power mode from prefs, which read the auth-dependent storage.
        override suspend fun apply() {
            prefs.emitInitialLocalPowerMode()
        }
    }

    /**
     * Класс кастомизации плагина.
     */
    class PowerSaveCustomization {

        /** Флаг для определения того, будет ли отображаться дебаг кнопка меню. */
        var forceShowDebugSettings = false
    }
}
