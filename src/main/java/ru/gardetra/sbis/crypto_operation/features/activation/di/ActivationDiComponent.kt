package ru.gardetra.sbis.crypto_operation.features.activation.di

import dagger.Subcomponent
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.OperationInteractor
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ResendInteractor
import ru.gardetra.sbis.crypto_operation.features.activation.data.ActivationPinCodeRepository
import ru.gardetra.sbis.crypto_operation.features.activation.mvi.ActivationStoreFactory

/**
 * DI компонент фичи, который предоставляет её зависимости.
 *
 * @property operationInteractor Интерактор для продолжения операции.
 * @property pinCodeRepository Репозиторий для ввода PIN кода.
 * @property resendInteractor Интерактор для повторной отправки.
 * @property storeFactory Фабрика сторов фичи.
 */
@Subcomponent(
    modules = [ActivationDiModule::class]
)
/**
 * Scoped: each created component keeps one instance of every scoped binding, so pinCodeRepository
 * and storeFactory are shared within it.
 */
@ActivationDiScope
internal interface ActivationDiComponent : ActivationDependencies {

    /**
     * This is kotlin.Lazy, not dagger.Lazy. The module provides it directly, and the interactor is
     * built on first value access.
     */
    override val operationInteractor: Lazy<OperationInteractor>

    val pinCodeRepository: ActivationPinCodeRepository

    override val resendInteractor: Lazy<ResendInteractor>

    val storeFactory: ActivationStoreFactory

    @Subcomponent.Factory
    interface Factory {

        /**
         * Создание экземпляра компонента.
         *
         * @return Экземпляр компонента.
         */
        fun create(): ActivationDiComponent
    }
}
