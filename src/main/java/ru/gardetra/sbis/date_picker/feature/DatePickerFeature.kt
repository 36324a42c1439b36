package ru.gardetra.sbis.date_picker.feature

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича пикера даты и периода.
 *
 * Выбранный период пикер передаёт обработчику действий показавшего его фрагмента
 * ([ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler]) с ключом "DATE_PICKER_RESULT"
 * и публикует в шине событием [ru.gardetra.sbis.date_picker.PeriodPickedEvent].
 */
interface DatePickerFeature : Feature {

    /**
     * Создать диалог пикера с параметрами [params].
     */
    fun createDatePickerDialogFragment(params: DatePickerParams): DialogFragment
}
