package ru.gardetra.sbis.calendar.events.vacation

import ru.gardetra.sbis.calendar.date.view.year.YearPicker

/**
    * Класс, устанавливающий доступность [YearPicker].
    */
internal class YearPickerEnabler(private val yearPicker: YearPicker)
    : Function1<Boolean, Unit> by ({ yearPicker.setEnabled(it) })
