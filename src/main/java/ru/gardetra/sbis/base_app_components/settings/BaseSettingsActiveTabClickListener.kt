package ru.gardetra.sbis.base_app_components.settings

/**
 * Обработчик нажатия на активную вкладку "Настройки".
 */
interface BaseSettingsActiveTabClickListener {

    /** Вызывается при нажатии на уже выбранную вкладку "Настройки". */
    fun onActiveTabClicked()
}
