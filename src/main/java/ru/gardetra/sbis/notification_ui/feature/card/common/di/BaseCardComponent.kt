package ru.gardetra.sbis.notification_ui.feature.card.common.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import javax.inject.Named
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.BaseCardController
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.BaseCardView

/**
 * Компонент DI.
 * Зависит от [NotificationSingletonComponent].
 */
@BaseCardScope
@Component(dependencies = [NotificationSingletonComponent::class],
    modules = [BaseCardModule::class])
/**
 * Scoped with BaseCardScope, so the error handler, router and store factory from BaseCardModule
 * are created once per component instance. The two uuids share a type, so they are bound under
 * distinct names. Only eventUuid may be null.
 */
internal interface BaseCardComponent {

    /**
     * Factory для создания [BaseCardComponent].
     */
    @Component.Factory
    fun interface Factory {

        /**
         * Создаёт компонент [BaseCardComponent].
         *
         * @param contentUuid идентификатор события.
         * @param eventUuid дополнительный идентификатор события.
         * @param viewFactory фабрика view-компонентов (построения вью).
         * @param repository репозиторий.
         * @param component компонент, от которого зависит [BaseCardComponent].
         */
        fun create(@BindsInstance @Named("ContentUuid") contentUuid: NotificationUUID,
                   @BindsInstance @Named("EventUuid") eventUuid: NotificationUUID?,
                   @BindsInstance viewFactory: (View) -> BaseCardView,
                   @BindsInstance repository: CardRepository<UniversalBindingItem>,
                   component: NotificationSingletonComponent): BaseCardComponent
    }

    /**
     * The fragment is known only at call time, so controllers come from this assisted factory.
     * Every other constructor argument comes from this component's graph.
     */
    fun injector(): Injector

    /**
     * Injector для создания [BaseCardController].
     */
    @AssistedFactory
    fun interface Injector {

        /**
         * Создаёт [BaseCardController] для указанного фрагмента.
         *
         * @param fragment фрагмент, из которого [BaseCardController] будет использоваться.
         */
        fun inject(fragment: BaseFragment): BaseCardController
    }
}
