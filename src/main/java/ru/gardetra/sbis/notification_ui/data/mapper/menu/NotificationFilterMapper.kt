package ru.gardetra.sbis.notification_ui.data.mapper.menu

import android.content.Context

import androidx.annotation.StringRes

import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationFilterType

/**
 * Маппер для перевода видимости прочитанных нотификаций
 * в пункты меню фильтра нотификаций [NotificationFilterType]
 *
 * @property context [Context] контекст, требуется для доступа к строковым ресурсам
 */
internal class NotificationFilterMapper(private val context: Context) :
    NotificationMapper<Boolean, Map<NotificationFilterType, SbisMenuItem>> {
    /**
     * The LinkedHashMap keeps ALL ahead of UNREAD_ONLY in the menu. The two items always get
     * opposite states, so exactly one is checked: showRead = true checks ALL, and false checks
     * UNREAD_ONLY.
     */
    override fun map(showRead: Boolean): Map<NotificationFilterType, SbisMenuItem> =
        linkedMapOf(NotificationFilterType.ALL to createAllOption(showRead),
            NotificationFilterType.UNREAD_ONLY to createUnreadOnlyOption(!showRead))

    /**
     * Создать пункт [SbisMenuItem] для общего списка нотификаций
     * @param isChecked значение включено/отключено
     */
    private fun createAllOption(isChecked: Boolean): SbisMenuItem =
        configureOption(NotificationFilterType.ALL, isChecked)

    /**
     * Создать пункт [SbisMenuItem] для непрочитанных нотификаций
     * @param isChecked значение включено/отключено
     */
    private fun createUnreadOnlyOption(isChecked: Boolean): SbisMenuItem =
        configureOption(NotificationFilterType.UNREAD_ONLY, isChecked)

    /**
     * Конфигурировать пункт меню в соответстиви с его типом [NotificationFilterType]
     * @param optionType тип пункта
     * @param isChecked признак включенности/выключенности
     */
    private fun configureOption(optionType: NotificationFilterType, isChecked: Boolean): SbisMenuItem =
        with(optionType) {
            // The title is resolved from the context on every call, so it follows the current
            // locale. The boolean maps directly onto CHECKED or UNCHECKED.
            SbisMenuItem(title = context.getString(getStringResForOption(this)),
                settings = MenuItemSettings(selectionState = if (isChecked) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED))
        }

    /**
     * Получить идентификатор строкового ресурса в соответствии с типом пункта [NotificationFilterType]
     * @param optionType тип пункта
     */
    @StringRes
    private fun getStringResForOption(optionType: NotificationFilterType) =
        when (optionType) {
            // This `when` is an expression with no else, so a new NotificationFilterType will not
            // compile until it gets a label here.
            NotificationFilterType.ALL -> R.string.notification_filter_all_label
            NotificationFilterType.UNREAD_ONLY -> R.string.notification_filter_unread_label
        }
}
