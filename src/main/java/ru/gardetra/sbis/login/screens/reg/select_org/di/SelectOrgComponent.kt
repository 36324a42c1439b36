package ru.gardetra.sbis.login.screens.reg.select_org.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment

/**
 * Компонент для внедрения зависимостей на экран выбора организации.
 */
@Component(modules = [SelectOrgModule::class])
internal interface SelectOrgComponent {

    /**
     * Фабрика для компонента.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создает и инициализирует компонент.
         * @param fragment фрагмент для которого внедряются зависимости.
         * @return полностью готовый к использованию [SelectOrgComponent].
         */
        fun create(@BindsInstance fragment: SelectOrgFragment): SelectOrgComponent
    }

    /**
     * Функция для внедрения зависимостей в [fragment].
     * @param fragment фрагмент для которого внедряются зависимости.
     */
    fun inject(fragment: SelectOrgFragment)
}
