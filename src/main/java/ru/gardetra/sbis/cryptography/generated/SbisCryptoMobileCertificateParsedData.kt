/*
 * Holds a set of certificate-related text fields, flags, string lists and a raw byte array as one
 * mutable record that can travel between Android components inside a Bundle or Intent. Every
 * property has a default, so an instance can be created empty and filled in by assignment, or
 * built with named arguments for only the known values.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SbisCryptoMobileCertificateParsedData(
    var authorityKeyId: String = "",
    var commonName: String = "",
    var country: String = "",
    var data: ByteArray = byteArrayOf(),
    var email: String = "",
    var enhancedKeyUsage: ArrayList<String> = ArrayList(),
    var expirationDateTime: String = "",
    var fio: String = "",
    var forInternalEdoOnly: Boolean = false,
    var givenName: String = "",
    var hasCryptoProLicense: Boolean = false,
    var hasLicense: Boolean = false,
    var hasMachineCryptoLicense: Boolean = false,
    var hashAlgorithm: String = "",
    var id: String = "",
    var inn: String = "",
    var bin: String = "",
    var tin: String = "",
    var intendedKeyUsage: Long = 0,
    var isQualified: Boolean = false,
    var isSignatureOnly: Boolean = false,
    var issueDateTime: String = "",
    var issuedByTensor: Boolean = false,
    var issuer: String = "",
    var localityName: String = "",
    var ogrn: String = "",
    var ogrnip: String = "",
    var organizationName: String = "",
    var organizationalUnitName: String = "",
    var policies: ArrayList<String> = ArrayList(),
    var privateKeyValidTo: String = "",
    var providerSupportsGost89cbc: Boolean = false,
    var publicKeyAlgorithm: String = "",
    var publicKeyValue: String = "",
    var rdnValueInn: String = "",
    var snils: String = "",
    var serialNumber: String = "",
    var signAlgorithm: String = "",
    var signQualification: String = "",
    var stateOrProvinceName: String = "",
    var streetAddress: String = "",
    var subject: String = "",
    var subjectKeyId: String = "",
    var subjectSignTool: String = "",
    var surName: String = "",
    var title: String = "",
    var unstructuredName: String = "",
    var isNeedPin: Boolean = false,
    var isNfc: Boolean = false
) : Parcelable
