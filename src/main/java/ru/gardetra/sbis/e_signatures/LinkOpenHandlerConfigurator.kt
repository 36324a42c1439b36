/*
 * Registers a link-open handler that, for links of the
 * DocType.APPLICATION_FOR_UNQUALIFIED_SIGNATURE type, builds an intent for
 * CertificateWebSubmissionActivity.
 */
package ru.gardetra.sbis.e_signatures

import ru.gardetra.sbis.e_signatures.web_submission.presentation.CertificateWebSubmissionActivity
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

/**
 * Конфигуратор для создания хендлера открытия веб-экрана подачи заявки на НЭП по внешней ссылке.
 */
private object LinkOpenHandlerConfigurator: (LinkOpenHandlerBuilder) -> Unit {

    override fun invoke(builder: LinkOpenHandlerBuilder) {
        builder.on { eventBuilder ->
            eventBuilder.setType(DocType.APPLICATION_FOR_UNQUALIFIED_SIGNATURE)
            // The priority goes to the outer builder rather than to eventBuilder, with the value
            // 0.
            builder.priority(0)
            // The link's href is passed into the intent, so the activity gets the address that was
            // opened.
            eventBuilder.accomplishStart { property, context ->
                CertificateWebSubmissionActivity.newIntent(context, property.href)
            }
        }
    }
}
