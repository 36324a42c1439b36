/*
 * Dagger component for the notify-interval settings screen. Its Factory binds a view-building
 * function and a NotifyIntervalProvider as instances, and the router and store factory come from
 * NotifyIntervalSettingsModule. Callers get the Injector from injector() and pass a Fragment to
 * build a NotifyIntervalController that has the fragment and this graph's bindings.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.NotifyIntervalProvider
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalController
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalView

@NotifyIntervalSettingsScope
@Component(modules = [NotifyIntervalSettingsModule::class])
internal interface NotifyIntervalSettingsComponent {

    fun injector(): Injector

    @Component.Factory
    interface Factory {

        fun create(@BindsInstance viewFactory: (View) -> NotifyIntervalView,
                   @BindsInstance intervalProvider: NotifyIntervalProvider): NotifyIntervalSettingsComponent
    }

    @AssistedFactory
    interface Injector {

        fun inject(fragment: Fragment): NotifyIntervalController
    }
}
