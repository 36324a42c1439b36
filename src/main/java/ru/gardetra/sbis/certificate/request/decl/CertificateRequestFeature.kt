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
     * Интент экрана перевыпуска сертификата по данным запроса [data].
     */
    fun getRenewalIntent(context: Context, data: RequestData): Intent

    /**
     * No-op implementation: start never yields an Intent, the renewal intent opens no screen and
     * reject ignores the request.
     */
    object Stub : CertificateRequestFeature {

        override fun start(context: Context, uuid: UUID?, requestType: String): Intent? = null
        override fun reject(uuid: UUID) = Unit
        override fun getRenewalIntent(context: Context, data: RequestData): Intent = Intent()
    }
}
