/*
 * Dagger component that builds the notification settings screen's controller under
 * NotificationSettingsScope, with wider bindings taken from
 * NotificationSettingsSingletonComponent. Factory.create binds the per-screen inputs into the
 * graph: two named flags, the optional type data, a view factory lambda and the themed context.
 * Calls must go in order: create the component, call injector(), then call inject(fragment) to get
 * a NotificationSettingsController.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import javax.inject.Named
import ru.gardetra.sbis.notification_settings.di.NotificationSettingsSingletonComponent
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsController
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsView
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент di для экрана настроек уведомлений.
 *
 * @property shouldShowRequestPermission флаг необходимости показать диалог для разрешения уведомлений.
 * @property shouldShowServiceAvailabilityDialog флаг необходимости показать диалог для разрешения обработки службами.
 * @property typeData данные обрабатываемого типа.
 */
@NotificationSettingsScope
@Component(
    modules = [NotificationSettingsModule::class],
    dependencies = [NotificationSettingsSingletonComponent::class],
)
internal interface NotificationSettingsComponent {

    fun injector(): Injector

    @AssistedFactory
    interface Injector {
        /**
         * Only the fragment is supplied at call time; every other constructor argument of the
         * controller is resolved from this component's graph.
         */
        fun inject(fragment: Fragment): NotificationSettingsController
    }

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance
            @Named(SHOULD_SHOW_REQUEST_PERMISSION)
            shouldShowRequestPermission: Boolean,
            @BindsInstance
            @Named(SHOULD_SHOW_SERVICE_AVAILABILITY_DIALOG)
            shouldShowServiceAvailabilityDialog: Boolean,
            @BindsInstance typeData: NotificationTypeData?,
            @BindsInstance viewFactory: (View) -> NotificationSettingsView,
            @BindsInstance themedContext: SbisThemedContext,
            component: NotificationSettingsSingletonComponent,
        ): NotificationSettingsComponent
    }

    /**
     * Qualifier names shared by the factory and every injection site that reads the flags, so the
     * two sides cannot drift apart.
     */
    companion object {
        const val SHOULD_SHOW_REQUEST_PERMISSION = "SHOULD_SHOW_REQUEST_PERMISSION"
        const val SHOULD_SHOW_SERVICE_AVAILABILITY_DIALOG = "SHOULD_SHOW_SERVICE_AVAILABILITY_DIALOG"
    }
}
