package ru.gardetra.sbis.master.certificate.ui

import android.content.Context
import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Хост шагов мастера сертификата, см. [MasterCertificateActivity].
 */
interface MasterCertificateDelegate {

    /** Идентификатор заявки, null если его нет. */
    fun getRequestUUID(): UUID?

    /** Показать шаг мастера, созданный [getFragment]. */
    fun showFragment(getFragment: (context: Context) -> Fragment)

    /** Показать сообщение [message]. */
    fun showToast(message: String)

    /** Закрыть мастер, сообщив о выходе пользователя. */
    fun closeMe()
}
