@file:JvmName("FragmentBrightnessConfiguratorKt")

package ru.gardetra.sbis.power_save_decl

import androidx.fragment.app.Fragment

import timber.log.Timber

/**
 * Установить значение яркости для элементов внутри фрагмента. Значение варьируется от 0f до 1f
 */
fun Fragment.adjustBrightness(value: Float) {
    // When no configurator is found, this only logs a warning and nothing is adjusted.
    FragmentBrightnessConfigurator.from(this)?.configure(this, value)
        ?: Timber.w("FragmentBrightnessConfigurator не определен")
}
