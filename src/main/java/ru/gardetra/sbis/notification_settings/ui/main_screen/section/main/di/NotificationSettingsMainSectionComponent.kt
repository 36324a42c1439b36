/*
 * Dagger component for the main section: its module supplies section-scoped bindings and
 * NotificationSettingsSingletonComponent supplies shared ones. Factory.create binds the view
 * factory, themed context and optional type data as instances. injector() then returns an assisted
 * factory that builds the section controller for a given fragment.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionController
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui.NotificationSettingsMainSectionView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент di основной секции настроек уведомлений.
 */
@NotificationSettingsMainSectionScope
@Component(
    modules = [NotificationSettingsMainSectionModule::class],
    dependencies = [NotificationSettingsSingletonComponent::class],
)
internal interface NotificationSettingsMainSectionComponent {

    fun injector(): Injector

    @AssistedFactory
    interface Injector {
        /**
         * The fragment is the assisted argument; every other controller dependency is resolved
         * from this component's graph.
         */
        fun inject(fragment: Fragment): NotificationSettingsMainSectionController
    }

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance viewFactory: (View) -> NotificationSettingsMainSectionView,
            @BindsInstance context: SbisThemedContext,
            @BindsInstance typeData: NotificationTypeData?,
            notificationSettingsComponent: NotificationSettingsSingletonComponent,
        ): NotificationSettingsMainSectionComponent
    }
}
