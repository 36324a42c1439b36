/*
 * Resolves a fragment's host activity as MasterCertificateDelegate. When the activity is null or
 * of another type, it calls safeIse and falls back to StubDelegate.
 */
package ru.gardetra.sbis.master.certificate.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse

/**
 * Класс для преобразования контекста к MasterCertificateDelegate
 */
internal object ProvideMasterCertificateDelegate {
    fun convert(fragment: Fragment): MasterCertificateDelegate =
        fragment.activity as? MasterCertificateDelegate ?: run {
            safeIse("MasterCertificateActivity does not implement MasterCertificateDelegate.")
            StubDelegate()
        }
}
