/*
 * Declares the section's Dagger component, scoped to one section and fed by its module plus the
 * singleton notification-settings component. The factory binds the store owner, the view factory
 * and the optional parent type as instances. The injector is an assisted factory: it takes the
 * fragment only when inject is called and returns a controller for it.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.di

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionController
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui.NotificationSettingsTypeSectionView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Компонент di секции настроек типов уведомлений.
 */
@NotificationSettingsTypeSectionScope
@Component(
    modules = [NotificationSettingsTypeSectionModule::class],
    dependencies = [NotificationSettingsSingletonComponent::class],
)
internal interface NotificationSettingsTypeSectionComponent {

    fun injector(): Injector

    @AssistedFactory
    interface Injector {
        fun inject(fragment: Fragment): NotificationSettingsTypeSectionController
    }

    @Component.Factory
    interface Factory {
        /**
         * typeData is bound as a nullable instance, and null is what later selects the root list
         * in the service wrapper's filter.
         */
        fun create(
            @BindsInstance storeOwner: ViewModelStoreOwner,
            @BindsInstance viewFactory: (View) -> NotificationSettingsTypeSectionView,
            @BindsInstance typeData: NotificationTypeData?,
            notificationSettingsComponent: NotificationSettingsSingletonComponent,
        ): NotificationSettingsTypeSectionComponent
    }
}
