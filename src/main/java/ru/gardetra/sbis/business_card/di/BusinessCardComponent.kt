package ru.gardetra.sbis.business_card.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.business_card.contract.BusinessCardDependency
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Компонент, отвечающий за синглтон-зависимости модуля деловых карточек.
 *
 * @property dependency Внешние зависимости модуля деловых карточек.
 * @property resourceProvider Провайдер локализованных ресурсов.
 */
@Component(dependencies = [CommonSingletonComponent::class])
@BusinessCardScope
interface BusinessCardComponent {

    /**
     * Вспомогательная фабрика компонента.
     *
     * Позволяет создавать [BusinessCardComponent] на основе компонента [CommonSingletonComponent]
     * и зависимости модуля деловых карточек.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание компонента на основе зависимости модуля деловых карточек.
         *
         * @param commonSingletonComponent Компонент с базовыми зависимостями приложения.
         * @param businessCardDependency Зависимость модуля деловых карточек.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance businessCardDependency: BusinessCardDependency
        ): BusinessCardComponent
    }

    /**
     * Exposed so that dependent components such as BusinessCardViewComponent can use it; Dagger
     * only shares bindings that a dependency component exposes.
     */
    val dependency: BusinessCardDependency

    /**
     * Exposed for the same reason: dependent components cannot see this binding unless it is
     * listed here.
     */
    val resourceProvider: ResourceProvider
}
