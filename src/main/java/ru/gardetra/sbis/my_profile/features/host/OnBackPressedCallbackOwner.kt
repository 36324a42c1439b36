package ru.gardetra.sbis.my_profile.features.host

/**
 * Владелец коллбека нажатия "Назад", который можно включить или выключить.
 */
interface OnBackPressedCallbackOwner {

    /** Включить или выключить коллбек нажатия "Назад". */
    fun changeEnabledCallback(isEnabled: Boolean)
}
