package ru.gardetra.sbis.attachments.encryption

import android.content.Context
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentDialogFragment

/**
 * Фасад фичи шифрования вложений: хранит зависимости и создаёт фрагмент расшифровки.
 */
internal object AttachmentsEncryptionFeatureFacade :
    AttachmentsDecryptFragmentFactory by DecryptAttachmentDialogFragment {

    /**
     * Зависимости фичи, заданные в [configure].
     */
    lateinit var dependencies: AttachmentsEncryptionDependencies
        private set

    /**
     * Задать зависимости фичи.
     */
    fun configure(context: Context, dependencies: AttachmentsEncryptionDependencies) {
        this.dependencies = dependencies
    }
}
