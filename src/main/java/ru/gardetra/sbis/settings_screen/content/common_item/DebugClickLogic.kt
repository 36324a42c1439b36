package ru.gardetra.sbis.settings_screen.content.common_item

/**
 * Логика нажатий на версию приложения для включения режима тестировщика.
 * Режим включается после [CLICKS_TO_ENABLE] нажатий подряд.
 */
internal class DebugClickLogic {

    private var clicks = 0
    private var isEnabled = false

    /**
     * Учесть нажатие.
     *
     * @param onDebugModeEnabled режим тестировщика только что включён.
     * @param onDebugModeAlreadyEnabled режим тестировщика уже был включён.
     * @param onClicksHint сколько нажатий осталось до включения режима.
     */
    fun performClick(
        onDebugModeEnabled: () -> Unit,
        onDebugModeAlreadyEnabled: () -> Unit,
        onClicksHint: (remainingClicks: Int) -> Unit
    ) {
        if (isEnabled) {
            onDebugModeAlreadyEnabled()
            return
        }
        clicks++
        val remainingClicks = CLICKS_TO_ENABLE - clicks
        if (remainingClicks <= 0) {
            isEnabled = true
            onDebugModeEnabled()
        } else {
            onClicksHint(remainingClicks)
        }
    }

    /** Выключить режим тестировщика: счёт нажатий начинается заново. */
    fun disable() {
        isEnabled = false
        clicks = 0
    }

    private companion object {
        const val CLICKS_TO_ENABLE = 7
    }
}
