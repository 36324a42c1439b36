package ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.data.CalendarEventOption
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent

/**
 * ContentCreator диалога выбора подтипа события.
 * Метод [createContent] создает новый объект класса [CalendarEventSubtypeDialogContent].
 *
 * @param options Список опций для выбора.
 */
@Parcelize
internal class CalendarEventSubtypeDialogCreator(
    private val options: List<@JvmSuppressWildcards CalendarEventOption>
) : ContentCreator<FragmentContent>, Parcelable {

    /**
     * The creator is Parcelable so it survives state saving, and each call builds new content from
     * the same options.
     */
    override fun createContent(): FragmentContent = CalendarEventSubtypeDialogContent(options)
}
