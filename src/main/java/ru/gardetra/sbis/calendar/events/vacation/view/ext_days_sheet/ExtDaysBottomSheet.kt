package ru.gardetra.sbis.calendar.events.vacation.view.ext_days_sheet

/** Идентификаторы нижнего экрана выбора дополнительных дней. */
object ExtDaysBottomSheet {
    /** Тег диалога. Пока диалог с этим тегом показан, второй экран не открывается. */
    const val TAG = "ExtDaysBottomSheet"

    /** Ключ Fragment Result с итоговыми [ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto]. */
    const val RESULT_KEY = "ext_days_sheet_key"

    /** Ключ списка в Bundle результата. */
    const val RESULT_VALUE = "ext_days_sheet_value"
}
