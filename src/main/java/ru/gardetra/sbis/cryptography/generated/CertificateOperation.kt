/*
 * Holds one certificate operation's signing inputs, results, errors and external confirmation data
 * as a mutable record that Android can pass inside a Parcel.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CertificateOperation(
    var id: Int = 0,
    var objectId: String? = null,
    var operationId: String? = null,
    var certificateThumbprints: ArrayList<String> = ArrayList(),
    var certificates: ArrayList<Certificate> = ArrayList(),
    var signedFiles: ArrayList<SignedFile> = ArrayList(),
    var operationType: OperationType = OperationType.SIGNATURE,
    var isRemoteResult: Boolean = false,
    var isDssResult: Boolean = false,
    var errorMsg: String? = null,
    var confirmationType: String? = null,
    var dssPhoneNumber: String? = null,
    var esiaId: String? = null,
    var externalOperationStarted: Date? = null,
    var externalOperationExpirationTime: Date? = null,
    var qRcode: String? = null,
    var deepLinkMobile: String? = null,
    var deepLinkBusiness: String? = null
) : Parcelable
