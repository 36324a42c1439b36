package ru.gardetra.sbis.wheel_time_picker.fragment

import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.wheel_time_picker.data.TimePickerParameters

/**
 * Создатель контента диалога выбора периода времени в виде [MovablePanel].
 *
 * @param theme Тема диалога.
 */
@Parcelize
internal class PeriodPickerMovablePanelContentCreator(
    private val parameters: TimePickerParameters,
    @StyleRes private val theme: Int
) : ContentCreatorParcelable {

    /**
     * Returns a new fragment on every call, built from the parcelled parameters and theme, so
     * recreation keeps the same settings.
     */
    override fun createFragment(): PeriodPickerDialogContent = PeriodPickerDialogContent.newInstance(parameters, theme)
}
