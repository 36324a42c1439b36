/*
 * Supplies the intent that opens the document signing screen, passing the crypto-support flag and
 * document id unchanged to DocumentSignActivity.getIntent, which alone decides the intent's target
 * and extras.
 */
package ru.gardetra.sbis.crypto_operation.contract

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.crypto_operation.ui.DocumentSignActivity

/**
 * Реализация фичи для функциональности подписания документа.
 *
 * @see DocumentSignProvider
 */
class DocumentSignFeatureImpl : DocumentSignProvider {

    override fun getDocumentSignIntent(context: Context, isCryptoSupported: Boolean, documentId: UUID): Intent {
        return DocumentSignActivity.getIntent(context, isCryptoSupported, documentId)
    }
}
