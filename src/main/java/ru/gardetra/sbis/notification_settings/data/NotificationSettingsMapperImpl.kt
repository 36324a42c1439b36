/*
 * Builds the ordered list of row view models for the notification settings screen from a
 * NotificationSettingsDataModel. apply appends the fixed rows first: the master enable toggle, the
 * channel link, the time interval, the days and the grouping toggle, plus a stable-push toggle in
 * debug builds only. After these come an event-type header and the type rows, which mapTypes or
 * mapSubtypes append into the same list depending on the kind of typeSettingsData. The order of
 * the add calls is the order of the rows in the result.
 */
package ru.gardetra.sbis.notification_settings.data

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsViewModel
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsDaysVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsHeaderVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTextVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTimeVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsToggleVM
import ru.gardetra.sbis.notification_settings.ui.main.adapter.vm.NotificationSettingsTypeToggleVM
import ru.gardetra.sbis.push.generated.SettingRow
import ru.gardetra.sbis.push.generated.TypeSettingRow
import ru.gardetra.sbis.pushnotification.service.KeepAliveForegroundService
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils

/**
 * Реализация маппера [NotificationSettingsMapper].
 *
 */
internal class NotificationSettingsMapperImpl(private val context: Context) :
    NotificationSettingsMapper {

    override fun apply(model: NotificationSettingsDataModel): NotificationSettingsViewModel {
        val items = ArrayList<UniversalBindingItem>()
        // The master toggle reads basicSettings.isEnabled and carries an EnableAllAction, so
        // switching it is told apart from the other toggles by the action, not by position.
        items.add(model.basicSettings.run {
            NotificationSettingsToggleVM(
                isEnabled,
                context.getString(R.string.notification_settings_enable_action_title),
                EnableAllAction()
            )
        })
        // The channel row carries whether the platform supports notification channels, as reported
        // by NotificationChannelUtils.isSupportChannels.
        items.add(
            NotificationSettingsTextVM(
                context.getString(R.string.notification_settings_edit_channel_title), EditChannelTextAction(
                    NotificationChannelUtils.isSupportChannels()
                )
            )
        )
        model.basicSettings.run {
            items.add(
                NotificationSettingsTimeVM(
                    notifyInterval,
                    context.getString(R.string.notification_settings_time_action_title)
                )
            )
            items.add(
                NotificationSettingsDaysVM(
                    notifyDays,
                    context.getString(R.string.notification_settings_day_action_title)
                )
            )
            items.add(
                NotificationSettingsToggleVM(
                    isToGroup,
                    context.getString(R.string.notification_settings_group_action_title),
                    GroupAction()
                )
            )
            // In debug builds the row's state is read from KeepAliveForegroundService at mapping
            // time, and its StablePushAction uses the service's preference key as its action id.
            if (AppConfig.isDebug()) {
                items.add(
                    NotificationSettingsToggleVM(
                        KeepAliveForegroundService.isEnabled(context),
                        context.getString(R.string.notification_settings_stable_push_title),
                        StablePushAction(KeepAliveForegroundService.getPreferenceKey(context))
                    )
                )
            }
        }

        val typeSettingsData = model.typeSettingsData
        // The header is added only when there is type data, so an empty type list leaves no header
        // without rows under it.
        if (!typeSettingsData.isEmpty()) {
            items.add(
                NotificationSettingsHeaderVM(
                    0,
                    context.getString(R.string.notification_settings_event_type_header)
                )
            )
        }

        // Only TypeSettings and SubtypeSettings add rows; any other kind of typeSettingsData
        // leaves the list ending at the header.
        when (typeSettingsData) {
            is TypeSettings -> mapTypes(typeSettingsData.itemList, items)
            is SubtypeSettings -> mapSubtypes(typeSettingsData.itemList, items)
        }
        return NotificationSettingsViewModel(items)
    }

    private fun mapTypes(list: List<SettingRow>, items: ArrayList<UniversalBindingItem>) {
        list.forEach { typeRow -> items.add(createItemByTypeSetting(typeRow)) }
    }

    /**
     * A type with subtypes is replaced by its subtype rows and gets no row of its own. For
     * example, type A with no subtypes and type B with subtypes b1 and b2 give the rows A, b1, b2.
     */
    private fun mapSubtypes(list: List<ExtendedTypeData>, items: ArrayList<UniversalBindingItem>) {
        list.forEach { setting ->
            val typeRow = setting.type
            if (setting.subtypes.isEmpty()) {
                items.add(createItemByTypeSetting(typeRow))
            } else {
                setting.subtypes.forEach { subTypeRow -> items.add(createItemBySubtypeSetting(subTypeRow, typeRow)) }
            }
        }
    }

    /**
     * The description (onTypes) is shown only while the type is enabled. Editability follows
     * hasTypes, and the action keeps both the event id and the name.
     */
    private fun createItemByTypeSetting(typeRow: SettingRow): NotificationSettingsTypeToggleVM =
        NotificationSettingsTypeToggleVM(
            isChecked = typeRow.isEnabled,
            name = typeRow.name,
            description = if (typeRow.isEnabled) typeRow.onTypes else null,
            action = EventTypeAction(typeRow.event, typeRow.name),
            editable = typeRow.hasTypes
        )

    /**
     * A subtype shows as checked only if both its parent type and the subtype itself are enabled.
     * For example, a disabled type with an enabled subtype shows unchecked. The action pairs the
     * parent event with the subtype event.
     */
    private fun createItemBySubtypeSetting(subtypeRow: TypeSettingRow, typeRow: SettingRow): NotificationSettingsTypeToggleVM =
        NotificationSettingsTypeToggleVM(
            isChecked = typeRow.isEnabled && subtypeRow.isEnabled,
            name = subtypeRow.name,
            description = null,
            action = EventSubtypeAction(typeRow.event, subtypeRow.event),
            editable = false
        )

}
