package ru.gardetra.sbis.design.input_view_ext.date.range.api

import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType

/**
 * Набор настроек для периодного пикера бибилотеки SbisPeriodPicker.
 */
sealed interface PeriodPickerSettings {
    /**
     * Режим выбора (да или нет).
     */
    val selectionType: SbisPeriodPickerSelectionType

    /**
     * Коллекция типов периодных пикеров.
     */
    val displayedRanges: List<SbisPeriodPickerRange>?

    /**
     * Класс отвечающий за настройки для бизнес пикера периодов.
     *
     * @property mode Режим выбора диапазона.
     * @property selectionType Режим выбора (да или нет), по умолчанию Range.
     * @property displayedRanges Коллекция типов периодных пикеров.
     */
    class Big(
        val mode: SbisPeriodPickerMode? = null,
        override val selectionType: SbisPeriodPickerSelectionType = SbisPeriodPickerSelectionType.Range,
        override val displayedRanges: List<SbisPeriodPickerRange>? = null,
    ) : PeriodPickerSettings

    /**
     * Класс отвечающий за настройки для компактного пикера периодов с быстрым выбором.
     *
     * @property selectionType Режим выбора (да или нет), по умолчанию Range.
     * @property displayedRanges Коллекция типов периодных пикеров.
     */
    class Compact(
        override val selectionType: SbisPeriodPickerSelectionType = SbisPeriodPickerSelectionType.Range,
        override val displayedRanges: List<SbisPeriodPickerRange>? = null,
    ) : PeriodPickerSettings
}
