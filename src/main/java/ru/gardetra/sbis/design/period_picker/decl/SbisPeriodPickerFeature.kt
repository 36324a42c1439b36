package ru.gardetra.sbis.design.period_picker.decl

import android.content.Context
import android.view.View
import androidx.annotation.IntRange
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Календарь выбора периода. Результат - [SbisPeriodPickerRange] - приходит в результат фрагмента
 * [FragmentManager.setFragmentResult] по ключу запроса [requestKey] под ключом [resultKey].
 */
interface SbisPeriodPickerFeature : Feature {

    /** Показать большой календарь. */
    fun showPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        startDate: Calendar? = null,
        endDate: Calendar? = null,
        isEnabled: Boolean = true,
        selectionType: SbisPeriodPickerSelectionType = SbisPeriodPickerSelectionType.Range,
        availableRanges: List<SbisPeriodPickerRange> = emptyList(),
        isOneDaySelection: Boolean = false,
        anchor: SbisPeriodPickerAnchor? = null,
        headerMask: SbisPeriodPickerHeaderMask = SbisPeriodPickerHeaderMask.DEFAULT,
        isBottomPosition: Boolean = false,
        presetStartValue: Calendar? = null,
        presetEndValue: Calendar? = null,
        mode: SbisPeriodPickerMode? = null,
        anchorDate: Calendar? = null,
        requestKey: String = PeriodPickerModel.DEFAULT_REQUEST_KEY,
        resultKey: String = PeriodPickerModel.DEFAULT_RESULT_KEY
    )

    /** Показать компактный календарь (месяцы с днями). */
    fun showCompactPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        startDate: Calendar? = null,
        endDate: Calendar? = null,
        isEnabled: Boolean = true,
        selectionType: SbisPeriodPickerSelectionType = SbisPeriodPickerSelectionType.Range,
        dayType: SbisPeriodPickerDayType = SbisPeriodPickerDayType.Simple,
        availableRanges: List<SbisPeriodPickerRange> = emptyList(),
        customView: ((context: Context) -> View)? = null,
        anchor: SbisPeriodPickerAnchor? = null,
        isDayAvailable: ((date: Calendar) -> Boolean)? = null,
        dayCustomTheme: ((date: Calendar) -> SbisPeriodPickerDayCustomTheme?)? = null,
        isBottomPosition: Boolean = false,
        @IntRange(from = 1, to = 100) heightPercent: Int = 69,
        anchorDate: Calendar? = null,
        requestKey: String = PeriodPickerModel.DEFAULT_REQUEST_KEY,
        resultKey: String = PeriodPickerModel.DEFAULT_RESULT_KEY,
        dayCountersRepFactory: SbisPeriodPickerDayCountersRepository.Factory? = null
    )

    /** Показать короткий выбор периода: год, полугодие, квартал или месяц. */
    fun showShortPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        visualParams: SbisShortPeriodPickerVisualParams = SbisShortPeriodPickerVisualParams(),
        startDate: Calendar? = null,
        endDate: Calendar? = null,
        anchor: SbisPeriodPickerAnchor? = null,
        availableRanges: List<SbisPeriodPickerRange> = emptyList(),
        requestKey: String = PeriodPickerModel.DEFAULT_REQUEST_KEY,
        resultKey: String = PeriodPickerModel.DEFAULT_RESULT_KEY
    )
}
