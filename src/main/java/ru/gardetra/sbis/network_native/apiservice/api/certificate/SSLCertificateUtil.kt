/*
 * Converts a WebView SslCertificate into a java.security certificate, and returns null when none
 * can be obtained.
 */
package ru.gardetra.sbis.network_native.apiservice.api.certificate

import android.net.http.SslCertificate
import android.os.Build

import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory

/**
 * Преобразования сертификатов.
 */
object SSLCertificateUtil {

    private const val X509_CERTIFICATE_KEY = "x509-certificate"

    /**
     * Сертификат X.509 из сертификата [SslCertificate] веб-вью, или null, если его нет.
     */
    @JvmStatic
    @Suppress("FunctionName")
    fun X509Certificate(certificate: SslCertificate): Certificate? {
        // From API 29 the platform getter returns the X.509 certificate directly. On earlier
        // versions the encoded bytes are read from the saveState Bundle under X509_CERTIFICATE_KEY
        // and parsed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return certificate.x509Certificate
        }
        val bytes = SslCertificate.saveState(certificate).getByteArray(X509_CERTIFICATE_KEY) ?: return null
        return try {
            CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(bytes))
        } catch (e: CertificateException) {
            null
        }
    }
}
