package ru.gardetra.sbis.e_signatures_decl.card

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика intent'а карточки сертификата или заявки.
 */
interface CertificateEntityCardIntentFactory : Feature {

    /**
     * Intent карточки по конфигурации [config].
     */
    fun newIntent(context: Context, config: CertificateEntityCardConfig): Intent
}
