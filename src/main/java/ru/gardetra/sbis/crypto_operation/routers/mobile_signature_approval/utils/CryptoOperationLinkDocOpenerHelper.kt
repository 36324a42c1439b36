/*
 * Registers a link-open handler that sends documents of type M_SIGNING to
 * MobileSignatureApprovalRouterActivity. registerOpeners builds the handler once through the
 * injected creator and marks it high priority. Its start callback turns the document's href into a
 * launch Intent via getMobileSignatureApprovalIntent. The registrar receives a Provider that
 * always returns that same handler instance.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.utils

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.ui.MobileSignatureApprovalRouterActivity
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority

/**
 * Хелпер для регистрации обработчика документа типа `M_SIGNING`
 */
class CryptoOperationLinkDocOpenerHelper(
    private val handlerCreator: LinkOpenHandlerCreator,
    private val registrar: LinkOpenerRegistrar,
) {

    /**
     * Сконструировать [Intent] с параметрами для подписания документа
     *
     * @param href ссылка с параметрами для подписания документа
     * @param context контекст для создания [Intent]
     * @return [Intent] подписания документа или null, если не удалось распарсить [href]
     */
    private fun getMobileSignatureApprovalIntent(href: String?, context: Context): Intent? {
        log(this, "Вызов getMobileSignatureApprovalIntent: href=$href")
        // A null href returns null before parsing, and a href that parseOrNull rejects also
        // returns null, so no intent is built in either case.
        val params = MobileSignatureApprovalParams.parseOrNull(href ?: return null) ?: return null
        return MobileSignatureApprovalRouterActivity.getIntent(context, params)
    }

    public fun registerOpeners() {
        val handler = handlerCreator.create {
            // Keeps the outer builder in a named value so that priority can be set on it from
            // inside the nested on block, where this would refer to the inner receiver.
            val builder = this
            on {
                type = DocType.M_SIGNING
                builder.priority(LinkOpenHandlerPriority.HIGH)
                accomplishStart { doc, context ->
                    getMobileSignatureApprovalIntent(doc.href, context)
                }
            }
        }

        // The anonymous provider hands out the single handler built above on every call instead of
        // creating a new one.
        registrar.registerProvider(object : LinkOpenHandler.Provider {
            override fun getLinkOpenHandler(): LinkOpenHandler = handler
        })
    }

}
