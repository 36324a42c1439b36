/*
 * Builds the Dagger graph for the notification list screen. Its factory takes a view factory and
 * the shared list store provider as bound instances, plus the singleton component as a dependency.
 * The finished graph hands out an assisted injector that turns a fragment into a
 * NotificationListController.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.di

import android.view.View

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.list.common.store.BaseListStoreProvider
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.NotificationListController
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view.NotificationListView

/**
 * DI-компонент слоя работы со списком.
 */
@Component(
    dependencies = [NotificationSingletonComponent::class],
    modules = [NotificationListModule::class]
)
@NotificationListScope
internal interface NotificationListComponent {

    @Component.Factory
    interface Factory {

        /** Создание компонента. */
        fun create(
            @BindsInstance viewFactory: (View) -> NotificationListView,
            @BindsInstance baseListStoreProvider: BaseListStoreProvider,
            component: NotificationSingletonComponent
        ): NotificationListComponent
    }

    @AssistedFactory
    fun interface Injector {
        /**
         * The fragment is the assisted argument. Every other constructor parameter of the
         * controller is resolved from this component's graph.
         */
        fun inject(fragment: Fragment): NotificationListController
    }

    fun injector(): Injector
}
