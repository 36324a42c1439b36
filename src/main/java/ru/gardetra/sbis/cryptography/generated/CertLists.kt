/*
 * Carries certificates grouped as suitable Certificate objects, not-suitable and unavailable
 * CertInfo entries, and an OperationStatus, so they can pass through Android parcels.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mobile.docflow.generated.CertInfo

@Keep
@Parcelize
data class CertLists constructor(
    var suitableCerts: java.util.ArrayList<Certificate> = java.util.ArrayList<Certificate>(),
    var notSuitableCerts: ArrayList<CertInfo> = java.util.ArrayList<CertInfo>(),
    var unavailableCerts: ArrayList<CertInfo> = java.util.ArrayList<CertInfo>(),
    var status: OperationStatus = OperationStatus()
) : Parcelable
