package ru.gardetra.sbis.e_signatures.screens.web.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiComponent
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebCryptoProcess
import ru.gardetra.sbis.e_signatures.screens.web.ui.WebContainerFragment

/**
 * DI компонент web'а.
 */
@WebDiScope
@Component(
    dependencies = [CertificateEntitiesDiComponent::class],
    modules = [WebDiModule::class]
)
/**
 * WebDiModule does not provide MetricsInteractor, NetworkUtils or Lazy<RegistrySignaturesApi>.
 * They must be reachable through CertificateEntitiesDiComponent or injectable constructors.
 */
internal interface WebDiComponent {

    /**
     * Запускает инъекцию зависимостей во фрагмент, имплементирующий web.
     *
     * @param fragment фрагмент, имплементирующий web.
     */
    fun inject(fragment: WebContainerFragment)

    /**
     * The process is fixed when the component is created, so each WebCryptoProcess needs its own
     * component.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создает DI компонент web'а.
         *
         * @param storeOwner [ViewModelStoreOwner], в котором находится фрагмент, имплементирующий web.
         */
        fun create(
            @BindsInstance storeOwner: ViewModelStoreOwner,
            @BindsInstance process: WebCryptoProcess,
            certificateEntitiesDiComponent: CertificateEntitiesDiComponent
        ): WebDiComponent
    }
}
