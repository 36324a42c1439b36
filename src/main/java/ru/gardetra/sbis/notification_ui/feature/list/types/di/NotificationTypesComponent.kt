/*
 * Builds the dependency graph for notification type filtering. Its factory takes the type set and
 * a view factory as bound instances, plus the singleton component as the dependency source. The
 * injector then creates a NotificationTypesController for a given fragment. Scoped provisions are
 * shared within one component instance, so each create call starts a fresh scope.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.list.types.presentation.NotificationTypesController
import ru.gardetra.sbis.notification_ui.feature.list.types.presentation.view.NotificationTypesView

/**
 * Зависимости:
 *  - из [NotificationSingletonComponent].
 *
 * Bound-значения:
 *  - types - типы уведомлений для фильтрации;
 *  - viewFactory - для конструирования [NotificationTypesView] по корневой view;
 *
 */
@NotificationTypesScope
@Component(
    dependencies = [NotificationSingletonComponent::class],
    modules = [NotificationTypesModule::class]
)
internal interface NotificationTypesComponent {

    fun injector(): Injector

    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance types: Set<NotificationType>,
            @BindsInstance viewFactory: (View) -> NotificationTypesView,
            component: NotificationSingletonComponent
        ): NotificationTypesComponent
    }

    @AssistedFactory
    interface Injector {

        /**
         * Returns a new controller with the fragment as its assisted argument, instead of
         * injecting fields into the fragment.
         */
        fun inject(fragment: Fragment): NotificationTypesController
    }
}
