package ru.gardetra.sbis.e_signatures.screens.blank.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiComponent
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankConfig
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankFragment

/**
 * DI компонент бланка.
 */
@BlankDiScope
@Component(
    dependencies = [CertificateEntitiesDiComponent::class],
    modules = [BlankDiModule::class]
)
internal interface BlankDiComponent {

    /**
     * Запускает инъекцию зависимостей во фрагмент бланка.
     */
    fun inject(fragment: BlankFragment)

    /**
     * Фабрика DI компонента бланка.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создает DI компонент бланка.
         *
         * @param storeOwner [ViewModelStoreOwner], в котором находится фрагмент бланка.
         * @param blankConfig конфиг бланка.
         */
        fun create(
            @BindsInstance storeOwner: ViewModelStoreOwner,
            @BindsInstance blankConfig: BlankConfig,
            certificateEntitiesDiComponent: CertificateEntitiesDiComponent
        ): BlankDiComponent
    }
}
