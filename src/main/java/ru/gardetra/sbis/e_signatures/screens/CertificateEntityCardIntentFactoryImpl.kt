/*
 * Chooses which screen opens a certificate card. A WebIssue with a URL and no cloud id opens
 * WebActivity; every other config opens CardActivity.
 */
package ru.gardetra.sbis.e_signatures.screens

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.e_signatures.screens.card.presentation.CardActivity
import ru.gardetra.sbis.e_signatures.screens.web.ui.WebActivity
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardIntentFactory
import ru.gardetra.sbis.e_signatures_decl.card.WebIssue

class CertificateEntityCardIntentFactoryImpl : CertificateEntityCardIntentFactory {

    override fun newIntent(context: Context, config: CertificateEntityCardConfig): Intent {

        // For example, a WebIssue with both url and cloudId set, or one with a null url, goes to
        // CardActivity.
        return if (config is WebIssue && config.url != null && config.cloudId == null) {
            WebActivity.getIntent(context, config)
        } else {
            CardActivity.getIntent(context, config)
        }
    }
}
