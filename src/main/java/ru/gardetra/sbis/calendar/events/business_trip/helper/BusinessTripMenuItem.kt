package ru.gardetra.sbis.calendar.events.business_trip.helper

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.constants.EdoConfigIdMenu
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Используется для формирования сквозных меню для BusinessTripDocumentFeatures
 *
 * @property titleRes id строки
 * @property icon иконка
 * @property iconColorRes цвет иконки
 * @property destructive make item destructive style
 * @property idName id команды в конфигурации документа (скрытые команды hiddenCommandsIds)
 */
enum class BusinessTripMenuItem(
    @StringRes val titleRes: Int,
    val icon: SbisMobileIcon.Icon,
    @ColorRes val iconColorRes: Int = ru.gardetra.sbis.design.R.color.text_color_accent_1,
    val destructive: Boolean = false,
    val idName: String = ""
) {
    /** Редактировать */
    EDIT(
        titleRes = R.string.calendar_design_change,
        icon = SbisMobileIcon.Icon.smi_edit
    ),

    /** Сменить период */
    CHANGE_PERIOD(
        titleRes = R.string.calendar_design_business_trip_menu_change_period,
        icon = SbisMobileIcon.Icon.smi_edit
    ),

    /** Отменить командировку */
    CANCEL_BUSINESS_TRIP(
        titleRes = R.string.calendar_design_business_trip_menu_cancel_business_trip,
        icon = SbisMobileIcon.Icon.smi_Undo
    ),

    /** Получить ссылку */
    GET_LINK(
        titleRes = R.string.calendar_design_business_trip_menu_get_link,
        icon = SbisMobileIcon.Icon.smi_link,
        idName = EdoConfigIdMenu.MENU_GET_LINK.idName
    ),

    /** Открыть документ */
    OPEN_DOCUMENT(
        titleRes = R.string.calendar_design_open_doc,
        icon = SbisMobileIcon.Icon.smi_docTypeText
    ),

    /** Открыть в браузере */
    OPEN_IN_BROWSER(
        titleRes = R.string.calendar_design_business_trip_menu_open_in_browser,
        icon = SbisMobileIcon.Icon.smi_Safari
    ),

    /** Прикрепить */
    ATTACH(
        titleRes = R.string.calendar_design_business_trip_menu_attach,
        icon = SbisMobileIcon.Icon.smi_attachSkiny,
        idName = EdoConfigIdMenu.MENU_ATTACHMENT.idName
    ),

    /** Авансовый отчёт */
    REPORT(
        titleRes = R.string.calendar_design_business_trip_report,
        icon = SbisMobileIcon.Icon.smi_money
    ),

    /** Удалить */
    DELETE(
        titleRes = R.string.calendar_design_delete,
        icon = SbisMobileIcon.Icon.smi_delete,
        destructive = true,
        idName = EdoConfigIdMenu.MENU_DELETE.idName
    );

    /**
     * These lists fix which items each menu shows and in what order, because the factory keeps
     * list order. Read-only lacks EDIT, REPORT, DELETE and the correction items. The calendar
     * card places OPEN_DOCUMENT after ATTACH. The document card uses OPEN_IN_BROWSER instead of
     * OPEN_DOCUMENT.
     * The two card lists are ArrayLists held in companion vals, so any change made through them is
     * seen by every later caller. DELETE is the only destructive item, and all items use the
     * default accent icon colour.
     */
    companion object {

        /** Список возможных действий с командировками для сотрудника с режимом `только для чтения` */
        val menuItemsAvailableForReadOnly: Array<BusinessTripMenuItem> = arrayOf(
            GET_LINK,
            OPEN_DOCUMENT,
            ATTACH
        )

        /** Действия для меню корректировки */
        val correctionMenuItems = arrayOf(
            CHANGE_PERIOD,
            CANCEL_BUSINESS_TRIP
        )

        /** Список возможных действий с командировками для меню на карточке в календаре */
        val menuItemsForCalendarCard = arrayListOf(
            EDIT,
            CHANGE_PERIOD,
            CANCEL_BUSINESS_TRIP,
            GET_LINK,
            ATTACH,
            OPEN_DOCUMENT,
            REPORT,
            DELETE
        )

        /** Список возможных действий с командировками для меню на карточке документа командировки */
        val menuItemsForDocumentCard = arrayListOf(
            EDIT,
            GET_LINK,
            ATTACH,
            REPORT,
            OPEN_IN_BROWSER
        )
    }
}
