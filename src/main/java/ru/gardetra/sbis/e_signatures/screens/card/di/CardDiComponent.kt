package ru.gardetra.sbis.e_signatures.screens.card.di

import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.e_signatures.screens.base.di.CertificateEntitiesDiComponent
import ru.gardetra.sbis.e_signatures.screens.card.presentation.CardFragment
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig

/**
 * DI компонент карточки сертификата.
 */
@CardDiScope
@Component(
    dependencies = [CertificateEntitiesDiComponent::class],
    modules = [CardDiModule::class]
)
internal interface CardDiComponent {

    /**
     * Запускает инъекцию зависимостей во фрагмент карточки.
     */
    fun inject(cardFragment: CardFragment)

    /**
     * Фабрика DI компонента карточки.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создает DI компонент карточки.
         *
         * @param fragment [ViewModelStoreOwner] фрагмента карточки.
         * @param contractorId идентификатор контрагента сертификата.
         * @param config конфигурация карточки.
         */
        fun create(
            @BindsInstance fragment: ViewModelStoreOwner,
            @BindsInstance contractorId: Long?,
            @BindsInstance config: CertificateEntityCardConfig,
            certificateEntitiesDiComponent: CertificateEntitiesDiComponent
        ): CardDiComponent
    }
}
