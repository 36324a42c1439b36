package ru.gardetra.sbis.document.impl.host

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Named
import ru.gardetra.sbis.document.impl.DocumentApplicationComponent
import ru.gardetra.sbis.document.impl.HostScope

/**
 * Компнент для фрагментов.
 */
@HostScope
@Component(
    dependencies = [DocumentApplicationComponent::class],
    modules = [AndroidInjectionModule::class, FragmentBuilder::class, HostFragmentModule::class]
)
/**
 * One component is built per HostFragment, with the fragment and its unique key bound as
 * instances. HostScope objects such as Router live exactly as long as that component.
 */
internal interface HostFragmentComponent {

    /**
     * Фабрика для создания компонента.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создать DI.
         *
         * @param applicationComponent компонент зависимости.
         * @param fragment     фрагмент, которому нужно выполнить внедрение зависимостей.
         * @param uniqueHostKey уникальность Dagger2 HostComponent.
         */
        fun create(
            applicationComponent: DocumentApplicationComponent,
            @BindsInstance fragment: HostFragment,
            @BindsInstance @Named(UNIQUE_HOST_KEY) uniqueHostKey: String,
        ): HostFragmentComponent
    }

    /**
     * Выполнить внедрение зависимостей.
     *
     * @param fragment фрагмент, в который нужно внедрить зависимости.
     */
    fun inject(fragment: HostFragment)

    /**
     * Qualifier that ties the bound String key to provideHostViewModel.
     */
    companion object {

        /** Уникальный ключ для HostComponent. **/
        const val UNIQUE_HOST_KEY = "HOST_COMPONENT_UNIQUE_HOST_KEY"
    }
}
