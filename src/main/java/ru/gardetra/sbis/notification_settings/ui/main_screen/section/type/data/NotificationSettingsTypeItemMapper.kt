/*
 * Converts a list row of the generated ViewModel type into a bindable toggle item for
 * notification-type settings. map accepts only rows whose data is the type-settings variant, takes
 * their TypeSettings and passes them to mapToItem, which picks the item class by
 * hasNestedSettings. The actions on each item are built from the row's notificationType.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.data

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.notices.settings.generated.TypeSettings
import ru.gardetra.sbis.notices.settings.generated.ViewModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTypeAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTypeNestedAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM

/**
 * Маппер для преобразования типа варианта [ViewModel] в [NotificationSettingsToggleVM].
 */
internal class NotificationSettingsTypeItemMapper : ItemMapper<ViewModel, UniversalBindingItem> {

    private fun mapToItem(typeSettings: TypeSettings): NotificationSettingsToggleVM {
        // With nested settings the result is NotificationSettingsWithNestedVM, which also gets
        // enabledTypes and a NotificationSettingsTypeNestedAction for the same notificationType.
        // It is returned as the toggle type, so it must extend it.
        return if (typeSettings.hasNestedSettings) {
            NotificationSettingsWithNestedVM(
                typeSettings.isOn,
                typeSettings.name,
                typeSettings.enabledTypes,
                typeSettings.isBlocked,
                NotificationSettingsTypeNestedAction(typeSettings.notificationType),
                NotificationSettingsTypeAction(typeSettings.notificationType)
            )
        } else {
            NotificationSettingsToggleVM(
                typeSettings.isOn,
                typeSettings.name,
                typeSettings.isBlocked,
                NotificationSettingsTypeAction(typeSettings.notificationType)
            )
        }
    }

    override fun map(item: ViewModel, defaultClickAction: (ViewModel) -> Unit): UniversalBindingItem {
        // Any other variant throws, with its data class name and type in the message.
        if (!item.data.isTypeSettings()) {
            throw Exception("Не поддержанный тип варианта ${item.data::class.java.name} = ${item.data.type}")
        }
        val typeSettings = item.data.fieldTypeSettings!!
        return mapToItem(typeSettings)
    }
}
