package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponentProvider
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.adapter.NotificationSettingsMainSectionAdapter
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di.DaggerNotificationSettingsMainSectionComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionViewImpl
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Основная секция экрана настроек уведомлений: общие настройки экрана (группировка, интервал, видеозвонки).
 *
 * @param fragment   фрагмент, в котором показана секция
 * @param isRequired обязательна ли секция для показа содержимого
 * @param typeData   данные отображаемого типа уведомлений или `null` для корневого экрана
 */
internal class NotificationSettingsMainSection(
    fragment: Fragment,
    isRequired: Boolean,
    typeData: NotificationTypeData?
) : ListSection<UniversalBindingItem, DefaultListController, NotificationSettingsMainSectionAdapter>(
    DefaultListController(),
    NotificationSettingsMainSectionAdapter(),
    isRequired
) {

    init {
        DaggerNotificationSettingsMainSectionComponent.factory()
            .create(
                { NotificationSettingsMainSectionViewImpl(adapter) },
                SbisThemedContextFactory.createFrom(fragment),
                typeData,
                NotificationSettingsSingletonComponentProvider.get(fragment.requireContext())
            )
            .injector()
            .inject(fragment)
    }

    /**
     * Показать элементы [items] секции.
     */
    fun setContent(items: List<UniversalBindingItem>) {
        adapter.setContent(items)
    }
}
