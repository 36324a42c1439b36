package ru.gardetra.sbis.certificate.request.decl

import android.content.Context
import android.content.Intent
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Feature для создания заявки на получение сертификата.
 */
interface CertificateRequestFeature : Feature {

    /**
     * Стартует [CertificateRequestActivity].
     */
    fun start(context: Context, uuid: UUID?, requestType: String): Intent?

    /**
     * Генерация события отмены по запросу
     */
    fun reject(uuid: UUID)

    /**
     * No-op implementation: start never yields an Intent and reject ignores the request.
     */
    object Stub : CertificateRequestFeature {

        override fun start(context: Context, uuid: UUID?, requestType: String): Intent? = null
        override fun reject(uuid: UUID) = Unit
    }
}
