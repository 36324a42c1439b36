/*
 * Declares the Dagger module for the decryption dialog's component. It provides a
 * DependencyProvider over AttachmentSignature.Companion::instance, which
 * DecryptAttachmentUseCaseImpl receives in its constructor. The nested BindsDIModule maps
 * DecryptAttachmentPresenterImpl and DecryptAttachmentUseCaseImpl to their interfaces. Every
 * binding is marked @DecryptAttachmentDIScope, so one component yields a single instance of each.
 */
package ru.gardetra.sbis.attachments.encryption.decrypt.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCase
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCaseImpl
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenter
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenterImpl
import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 *  Dagger-модуль для расшифровки вложений. Предоставляет зависимости нужные для работы расшифровщику.
 */
@Module(
    includes = [
        DecryptAttachmentDIModule.BindsDIModule::class]
)
internal class DecryptAttachmentDIModule {

    /** [DependencyProvider] для получения экземпляра [AttachmentSignature]. */
    @Provides
    @DecryptAttachmentDIScope
    fun attachmentSignature(): DependencyProvider<AttachmentSignature> =
        DependencyProvider.create(AttachmentSignature.Companion::instance)

    /** Связывание интерфейсов и их реализация. */
    @Module
    interface BindsDIModule {
        // Any request for DecryptAttachmentPresenter gets the @Inject-built
        // DecryptAttachmentPresenterImpl, shared within the scope.
        @Binds
        @DecryptAttachmentDIScope
        fun asPresenter(presenter: DecryptAttachmentPresenterImpl): DecryptAttachmentPresenter

        // DecryptAttachmentUseCaseImpl is built through its @Inject constructor, using the
        // DependencyProvider from attachmentSignature().
        @Binds
        @DecryptAttachmentDIScope
        fun asDecryptAttachmentUseCase(
            useCase: DecryptAttachmentUseCaseImpl
        ): DecryptAttachmentUseCase
    }
}
