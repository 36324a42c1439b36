package ru.gardetra.sbis.business_card.di.view

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.business_card.di.BusinessCardComponent
import ru.gardetra.sbis.business_card.presentation.view.BusinessCardFragment

/**
 * Компонент, отвечающий за зависимости [BusinessCardFragment].
 */
@Component(dependencies = [BusinessCardComponent::class], modules = [BusinessCardViewModule::class])
@BusinessCardViewScope
internal interface BusinessCardViewComponent {

    /**
     * Внедряет в фрагмент зависимости, провайдинг которых опсиан в модулях текущего компонента.
     *
     * @param fragment Фрагмент, в который внедряются зависимости.
     */
    fun inject(fragment: BusinessCardFragment)

    /**
     * Вспомогательная фабрика компонента.
     *
     * Позволяет создавать [BusinessCardViewComponent] на основе компонента [BusinessCardComponent]
     * и зависимости модуля деловых карточек.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание компонента на основе синглтон-зависимостей модуля деловых карточек и доступа
         * к AndroidComponent.
         *
         * @param businessCardViewComponent Компонент с базовыми зависимостями модуля деловых карточек.
         * @param androidComponent Компонент и связанного с ним [Context] и [FragmentManager] из
         * которых были взяты зависимости.
         * @param nestedContainerId Контейнер по id, куда могут быть открыты дочерние экраны.
         * @param useChildFragmentManager Используем FragmentManager контейнера по id или дочерний FragmentManager.
         */
        fun create(
            businessCardViewComponent: BusinessCardComponent,
            @BindsInstance androidComponent: AndroidComponent,
            @BindsInstance nestedContainerId: Int,
            @BindsInstance useChildFragmentManager: Boolean
        ): BusinessCardViewComponent
    }
}
