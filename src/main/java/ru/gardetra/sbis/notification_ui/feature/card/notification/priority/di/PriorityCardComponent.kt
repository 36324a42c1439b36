/*
 * Declares the Dagger component for the priority card, scoped with PriorityCardScope and built on
 * NotificationSingletonComponent, whose provided bindings it can use. The factory binds a nullable
 * event UUID under the "EventUuid" name and a lambda that builds a PriorityCardView. The injector
 * then makes controllers from a Fragment supplied at call time.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import javax.inject.Named
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation.PriorityCardController
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.presentation.view.PriorityCardView

/**
 * DI component for Priority Card feature
 *
 * @see NotificationSingletonComponent
 */
@PriorityCardScope
@Component(
    modules = [PriorityCardModule::class],
    dependencies = [NotificationSingletonComponent::class]
)
internal interface PriorityCardComponent {

    @Component.Factory
    interface Factory {
        /**
         * Each call builds a new component, so scoped bindings such as the store factory last only
         * as long as that instance.
         */
        fun create(
            @BindsInstance @Named("EventUuid") eventUuid: NotificationUUID?,
            @BindsInstance viewFactory: (View) -> PriorityCardView,
            mainComponent: NotificationSingletonComponent,
        ): PriorityCardComponent
    }

    fun injector(): Injector

    @AssistedFactory
    interface Injector {
        /**
         * Only the fragment comes from the caller; the view lambda and store factory are taken
         * from this graph.
         */
        fun inject(fragment: Fragment): PriorityCardController
    }
}
