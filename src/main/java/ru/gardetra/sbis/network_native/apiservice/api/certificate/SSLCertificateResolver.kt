package ru.gardetra.sbis.network_native.apiservice.api.certificate

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Решает, доверять ли сертификату сервера: по хранилищу доверенных сертификатов устройства.
 * Им же проверяет соединения клиент [ru.gardetra.sbis.network_native.apiservice.contract.ApiService].
 */
class SSLCertificateResolver {

    /** Менеджер доверия, которым проверяются сертификаты. */
    val trustManager: X509TrustManager by lazy {
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
            .filterIsInstance<X509TrustManager>()
            .first()
    }

    /**
     * Доверен ли [certificate] как сертификат сервера.
     */
    fun isTrusted(certificate: X509Certificate): Boolean =
        try {
            trustManager.checkServerTrusted(arrayOf(certificate), certificate.publicKey.algorithm)
            true
        } catch (e: CertificateException) {
            false
        } catch (e: IllegalArgumentException) {
            false
        }
}
