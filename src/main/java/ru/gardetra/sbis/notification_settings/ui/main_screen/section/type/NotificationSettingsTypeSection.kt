/*
 * Builds the notification-type list section. The superclass gets a DefaultListController and a
 * NotificationSettingsTypeSectionAdapter. Construction then assembles the section's Dagger
 * component and asks its injector for a controller bound to the fragment. The component receives
 * the fragment as view-model store owner, a view factory wrapping this section's adapter and its
 * two handlers, the optional parent type, and the singleton component taken from the fragment's
 * context.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.NotificationSettingsTypeSectionAdapter
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di.DaggerNotificationSettingsTypeSectionComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionController
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionViewImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Секция типов уведомлений экрана настроек уведомлений.
 *
 * @param fragment           фрагмент, в котором показана секция
 * @param typeData           данные типа, вложенные типы которого показываются, или `null` для корневого экрана
 * @param stubContentHandler получатель заглушки секции
 * @param contentHandler     получатель числа элементов секции
 */
internal class NotificationSettingsTypeSection(
    fragment: Fragment,
    typeData: NotificationTypeData?,
    stubContentHandler: (StubViewContent) -> Unit,
    contentHandler: (Int) -> Unit
) : ListSection<UniversalBindingItem, DefaultListController, NotificationSettingsTypeSectionAdapter>(
    DefaultListController(),
    NotificationSettingsTypeSectionAdapter()
) {

    /**
     * This runs during construction, so the fragment must already be attached, since
     * requireContext throws IllegalStateException otherwise. The view-factory lambda ignores the
     * View it is given and always builds a view around this section's adapter and handlers.
     */
    private val sectionController: NotificationSettingsTypeSectionController =
        DaggerNotificationSettingsTypeSectionComponent.factory()
            .create(
                fragment,
                { NotificationSettingsTypeSectionViewImpl(adapter, stubContentHandler, contentHandler) },
                typeData,
                NotificationSettingsSingletonComponentProvider.get(fragment.requireContext())
            )
            .injector()
            .inject(fragment)

    /**
     * Обновить данные секции.
     */
    fun refresh() {
        // The section keeps no data of its own, so refresh only forwards to the controller.
        sectionController.refresh()
    }
}
