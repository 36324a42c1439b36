/*
 * Builds the bottom-sheet entries for the notification action menu from a numeric option id. There
 * are three entries: id 0 marks all as read, 1 marks the current page and below as read, and 2
 * deletes all. `mapOption` picks the matching private builder. Each builder creates a fresh
 * `BottomSheetOption` and sets its `optionValue` to the same id that selected it. It also sets the
 * icon glyph and the localized name from the context.
 */
package ru.gardetra.sbis.notification.ui.readmenu

import android.content.Context
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.notification.R

/**
 * Реализация маппера для элементов выпадающего списка действий с уведомлениями.
 *
 */
internal class NotificationReadOptionMapperImpl(private val context: Context) : NotificationReadOptionMapper {

    /**
     * Построить опцию для отметки уведомлений как прочитанных.
     */
    private fun buildReadAllOption(): BottomSheetOption {
        return BottomSheetOption().apply {
            optionValue = 0
            icon = SbisMobileIcon.Icon.smi_read.character.toString()
            name = context.getString(R.string.notification_menu_item_read_all)
        }
    }

    /**
     * Построить опцию для отметки текущей страницы и ниже как прочитанных.
     */
    private fun buildReadCurrentAndBelowOption(): BottomSheetOption {
        return BottomSheetOption().apply {
            optionValue = 1
            icon = SbisMobileIcon.Icon.smi_read.character.toString()
            name = context.getString(R.string.notification_menu_item_read_current_page_and_below)
        }
    }

    /**
     * Построить опцию для удаления всех уведомлений.
     */
    private fun buildDeleteAllOption(): BottomSheetOption {
        return BottomSheetOption().apply {
            // Only the delete option sets `iconColor`, using the DANGER style color resolved
            // against this context. The two read options keep the default icon color.
            optionValue = 2
            icon = SbisMobileIcon.Icon.smi_delete.character.toString()
            name = context.getString(R.string.notification_menu_item_delete_all)
            iconColor = StyleColor.DANGER.getIconColor(context)
        }
    }

    /**
     * The id passed in becomes the `optionValue` of the result, so `mapOption(1)` returns an
     * option whose value is 1. Any id other than 0, 1 or 2 throws `IllegalArgumentException` and
     * does not return a default.
     */
    override fun mapOption(optionId: Int): BottomSheetOption {
        return when (optionId) {
            0 -> buildReadAllOption()
            1 -> buildReadCurrentAndBelowOption()
            2 -> buildDeleteAllOption()
            else -> throw IllegalArgumentException("Unknown option id.")
        }
    }
}
