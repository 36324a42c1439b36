package ru.gardetra.sbis.pushnotification

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Стабилизация доставки push-уведомлений: постоянное уведомление, удерживающее процесс приложения.
 */
interface StabilizationFeature : Feature {

    /** Включена ли стабилизация. */
    val isEnabled: Boolean

    /** Включить или выключить стабилизацию. */
    fun setEnabled(enabled: Boolean)
}

/**
 * Переключить стабилизацию push-уведомлений.
 */
fun StabilizationFeature.changeState() {
    setEnabled(!isEnabled)
}
