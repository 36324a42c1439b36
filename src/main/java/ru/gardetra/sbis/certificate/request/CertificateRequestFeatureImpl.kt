/*
 * Builds intents that open CertificateRequestActivity, with both start and renewal passing a
 * RequestData to its getIntent.
 */
package ru.gardetra.sbis.certificate.request

import android.content.Context
import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.certificate.request.decl.RequestData
import ru.gardetra.sbis.certificate.request.ui.CertificateRequestActivity

/**
 * Implementation of [CertificateRequestFeature].
 */
class CertificateRequestFeatureImpl : CertificateRequestFeature {

    override fun start(context: Context, certificateRequestUuid: UUID?, thumbprint: String): Intent {
        // The thumbprint and the optional request UUID are wrapped into RequestData; the caller
        // launches the returned intent.
        val intent = CertificateRequestActivity.getIntent(context, RequestData(thumbprint, certificateRequestUuid))
        return intent
    }

    override fun reject(certificateRequestUuid: UUID) {
    }

    override fun getRenewalIntent(context: Context, data: RequestData): Intent =
        CertificateRequestActivity.getIntent(context, data)
}
