package ru.gardetra.sbis.motivation_screens.features.payouts.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent
import ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment

/**
 * Зависимость экрана с выплатами.
 *
 */
@PayoutsScope
@Component(
    dependencies = [MotivationComponent::class],
    modules = [PayoutsModule::class]
)
internal interface PayoutsComponent {
    /**
     * Fills the fragment's injected fields. Call it before they are read.
     */
    fun inject(fragment: PayoutsFragment)

    /**
     * Фабрика [PayoutsComponent].
     *
     */
    @Component.Factory
    interface Factory {
        /**
         * Создание экземпляра [PayoutsComponent]
         *
         * @param motivationComponent базовая зависимость приложения в открывающий модуль.
         * @param fragment фрагмент экрана.
         * @param openArgs аргументы открытия экрана.
         */
        fun create(
            motivationComponent: MotivationComponent,
            @BindsInstance fragment: PayoutsFragment,
            @BindsInstance openArgs: FragmentOpenArgs
        ): PayoutsComponent
    }
}
