package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import android.annotation.SuppressLint
import android.content.res.Resources
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Нажали на версию приложения.
 *
 * @property itemsVisibilityManager для открытия скрытых настроек
 *
 * @property debugClickLogic логика нажатий для открытия режима тестировщика.
 */
internal class AppVersionClickCommand(
    private val itemsVisibilityManager: ItemsVisibilityManager,
    private val debugClickLogic: DebugClickLogic
) {
    fun run(resources: Resources, delegate: Delegate) {
        // The first two callbacks show the same message. Only the first also reveals hidden
        // settings through itemsVisibilityManager. The third receives the number of clicks still
        // needed.
        debugClickLogic.performClick(
            {
                itemsVisibilityManager.show()
                delegate.showToast(
                    resources.getString(R.string.settings_screen_debug_mode_enabled_message)
                )
            },
            {
                delegate.showToast(
                    resources.getString(R.string.settings_screen_debug_mode_enabled_message)
                )
            },
            { testerClicksRemain ->
                delegate.showToast(clickForDebugText(testerClicksRemain, resources))
            }
        )
    }

    /**
     * Текст при N нажатиях на версию приложения, когда включается режим тестировщика.
     *
     * @param testerClicksRemain сколько еще нужно нажать.
     *
     * @param resources для получения строки.
     */
    @SuppressLint("StringFormatInvalid")
    internal fun clickForDebugText(testerClicksRemain: Int, resources: Resources): String =
        resources.getString(
            R.string.settings_screen_debug_mode_click_hint_format,
            testerClicksRemain
        )
}
