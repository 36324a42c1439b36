package ru.gardetra.sbis.notification_ui.data.mapper.menu

import android.content.Context

import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationReadOption
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Маппер для перевода значения [NotificationReadOption] в пункт меню для прочтения нотификаций
 *
 * @property context [Context] контекст, требуется для доступа к строковым ресурсам
 */
internal class NotificationReadOptionMapper(private val context: Context) :
    NotificationMapper<NotificationReadOption, SbisMenuItem> {
    override fun map(option: NotificationReadOption): SbisMenuItem =
        with(option) {
            // This `when` is an exhaustive expression with no else, so a new
            // NotificationReadOption value must get a menu item here before the code compiles.
            when (this) {
                NotificationReadOption.READ_ALL -> buildReadAllOption()
                // This item uses the same eye icon as READ_ALL; only the title tells the two
                // apart.
                NotificationReadOption.READ_CURRENT_AND_BELOW -> buildReadCurrentAndBelowOption()
                // Only delete-all is styled with the DANGER color, on both title and icon. The
                // color is resolved from the context each time the item is built.
                NotificationReadOption.DELETE_ALL -> buildDeleteAllOption()
            }
        }

    /**
     * Создать пункт меню для всех нотификаций
     */
    private fun buildReadAllOption(): SbisMenuItem =
        SbisMenuItem(title = context.getString(R.string.notification_menu_item_read_all),
            icon = SabyIcon.Icon.eye)

    /**
     * Создать пункт меню для всех нотификаций от текущей до нижней
     */
    private fun buildReadCurrentAndBelowOption(): SbisMenuItem =
        SbisMenuItem(title = context.getString(R.string.notification_menu_item_read_current_page_and_below),
            icon = SabyIcon.Icon.eye)

    /**
     * Создать пункт меню для для удаления всех нотификаций
     */
    private fun buildDeleteAllOption(): SbisMenuItem =
        SbisMenuItem(title = context.getString(R.string.notification_menu_item_delete_all),
            icon = SabyIcon.Icon.erase,
            settings = MenuItemSettings(titleColor = SbisColor.Int(colorInt = StyleColor.DANGER.getColor(context)),
                iconColor = SbisColor.Int(colorInt = StyleColor.DANGER.getColor(context))))
}
