/*
 * A Parcelable factory that keeps the picker parameters and dialog theme, so it can be saved with
 * parcelable state. Each createContent call returns a new PeriodPickerDialogContainer built from
 * the same two values.
 */
package ru.gardetra.sbis.wheel_time_picker.fragment

import android.os.Parcelable
import androidx.annotation.StyleRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.wheel_time_picker.data.TimePickerParameters

/**
 * Фабрика создания контейнера [PeriodPickerDialogContainer].
 *
 * @param theme Тема диалога.
 */
@Parcelize
internal class PeriodPickerDialogFragmentCreator(
    private val parameters: TimePickerParameters,
    @StyleRes private val theme: Int
) : ContentCreator<FragmentContent>, Parcelable {

    override fun createContent(): FragmentContent {
        //Создаём представление содержимого диалога
        return PeriodPickerDialogContainer(parameters, theme)
    }
}
