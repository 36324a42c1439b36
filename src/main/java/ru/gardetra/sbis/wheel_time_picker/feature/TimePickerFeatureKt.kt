package ru.gardetra.sbis.wheel_time_picker.feature

import androidx.fragment.app.Fragment

/**
 * Фича выбора даты и времени для этого фрагмента.
 */
fun Fragment.getTimePickerFeature(): TimePickerFeature = TimePickerFeatureImpl(this)
