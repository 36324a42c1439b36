package ru.gardetra.sbis.power_save.settings

import android.content.res.Resources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.power_save.battery_state.StaticPrefs
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.SwitcherView

/**
 * Обработчик событий по тапу на кнопку в настройках.
 * @property prefs пользовательские настройки.
 */
internal class PowerSwitchButtonCommand(
    private val prefs: StaticPrefs,
    private val scope: CoroutineScope
) : (Boolean, Resources, Delegate, SwitcherView) -> Unit {
    /**
     * Смена состояния режима экономии энергии в [prefs].
     */
    override fun invoke(
        isChecked: Boolean,
        resources: Resources,
        delegate: Delegate,
        target: SwitcherView
    ) {
        // The switch is updated at once, before the preference is saved, so the UI does not wait
        // for the write.
        target.setChecked(isChecked)
        // Saving runs on the IO dispatcher of the given scope, off the calling thread.
        scope.launch(Dispatchers.IO) {
            prefs.emitLocalPowerMode(isChecked)
        }
    }
}
