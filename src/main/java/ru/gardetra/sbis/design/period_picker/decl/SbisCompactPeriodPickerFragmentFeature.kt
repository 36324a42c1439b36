package ru.gardetra.sbis.design.period_picker.decl

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компактный календарь, встраиваемый в экран как фрагмент.
 */
interface SbisCompactPeriodPickerFragmentFeature : Feature {

    /**
     * Показать календарь с параметрами [pickerModel] в контейнере [containerId].
     *
     * @param replaceExisting заменить ли уже показанный календарь.
     */
    fun showCompactPeriodPicker(
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        pickerModel: CompactPickerTransferModel,
        replaceExisting: Boolean = true
    )

    /** Фрагмент календаря с параметрами [pickerModel]. */
    fun getCompactPeriodPickerFragment(pickerModel: CompactPickerTransferModel): Fragment
}
