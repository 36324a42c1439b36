/*
 * Feature contract for building the Intent that opens the certificate details screen.
 */
package ru.gardetra.sbis.e_signatures_decl.details

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика intent'а экрана деталей сертификата.
 */
interface CertificateDetailsIntentFactory : Feature {

    /**
     * Builds that Intent from the context and the Parcelable screen config.
     */
    fun newIntent(context: Context, config: CertificateDetailsScreenConfig): Intent
}
