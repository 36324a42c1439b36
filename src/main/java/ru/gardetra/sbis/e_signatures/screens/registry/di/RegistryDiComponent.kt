package ru.gardetra.sbis.e_signatures.screens.registry.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiComponent
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.RegistryFragment

/**
 * DI компонент реестра сертификатов.
 */
@RegistryDiScope
@Component(
    dependencies = [CertificateEntitiesDiComponent::class],
    modules = [RegistryDiModule::class]
)
internal interface RegistryDiComponent {

    /**
     * Запускает инъекцию зависимостей во фрагмент реестра.
     */
    fun inject(registryFragment: RegistryFragment)

    /**
     * Фабрика DI компонента реестра.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создает DI компонент реестра.
         *
         * @param owner [ViewModelStoreOwner], в котором находится фрагмент реестра.
         */
        fun create(
            @BindsInstance owner: ViewModelStoreOwner,
            component: CertificateEntitiesDiComponent
        ): RegistryDiComponent
    }
}
