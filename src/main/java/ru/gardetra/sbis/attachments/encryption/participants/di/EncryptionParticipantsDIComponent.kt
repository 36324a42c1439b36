package ru.gardetra.sbis.attachments.encryption.participants.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenter
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * DI компонент для экрана списка участников шифрования.
 */
@EncryptionParticipantsDIScope
@Component(
    modules = [EncryptionParticipantsDIModule::class],
    dependencies = [AttachmentsDIComponent::class]
)
/**
 * Built once per screen; attachmentId is bound as an instance so screen classes can inject it
 * directly.
 */
interface EncryptionParticipantsDIComponent {

    /**
     * Scoped to this component, so every new component gives a new presenter.
     */
    val presenter : EncryptionParticipantsPresenter

    /**
     * Both setters are required: Dagger's generated build throws if either was not called.
     */
    @Component.Builder
    interface Builder {

        /**
         * Устанавливает DI-компонент компонентов Вложений, из которого внедряются зависимости
         * в DI-компонент текущего экрана.
         *
         * @param attachmentsDIComponent DI-компонент компонентов Вложений.
         */
        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        /**
         * Устанавливает идентификатор вложения, участники шифрования которого отображаются.
         *
         * @param attachmentId идентификатор вложения.
         */
        @BindsInstance
        fun attachmentId(attachmentId: AttachmentId): Builder

        /**
         * Метод сборки DI-компонента.
         */
        fun build(): EncryptionParticipantsDIComponent
    }
}
