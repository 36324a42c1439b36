/*
 * Sorts certificates for signing into three lists. Acceptable ones are bare certificates, while
 * unavailable and unacceptable ones are wrapped in CertInfo with a reason. allowToChoose defaults
 * to false.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.Certificate

@Keep
@Parcelize
data class CertsForSign(
    var acceptable: ArrayList<Certificate> = arrayListOf(),
    var unavailable: ArrayList<CertInfo> = arrayListOf(),
    var unacceptable: ArrayList<CertInfo> = arrayListOf(),
    var allowToChoose: Boolean = false
) : Parcelable
