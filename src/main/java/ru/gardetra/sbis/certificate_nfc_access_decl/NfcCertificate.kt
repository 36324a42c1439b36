package ru.gardetra.sbis.certificate_nfc_access_decl

/**
 * Сертификат, прочитанный с nfc носителя
 *
 * @property objId идентификатор объекта сертификата на носителе
 * @property containerName имя контейнера ключа
 * @property id отпечаток сертификата
 */
data class NfcCertificate(
    val objId: String,
    val containerName: String,
    val authorityKeyId: String,
    val commonName: String,
    val country: String,
    val data: ByteArray,
    val email: String,
    val enhancedKeyUsage: ArrayList<String>,
    val expirationDateTime: String,
    val fio: String,
    val forInternalEdoOnly: Boolean,
    val givenName: String,
    val hasCryptoProLicense: Boolean,
    val hasLicense: Boolean,
    val hasMachineCryptoLicense: Boolean,
    val hashAlgorithm: String,
    val id: String,
    val inn: String,
    val intendedKeyUsage: Long,
    val isQualified: Boolean,
    val isSignatureOnly: Boolean,
    val issueDateTime: String,
    val issuedByTensor: Boolean,
    val issuer: String,
    val localityName: String,
    val ogrn: String,
    val ogrnip: String,
    val organizationName: String,
    val organizationalUnitName: String,
    val policies: ArrayList<String>,
    val privateKeyValidTo: String,
    val providerSupportsGost89cbc: Boolean,
    val publicKeyAlgorithm: String,
    val publicKeyValue: String,
    val rdnValueInn: String,
    val snils: String,
    val serialNumber: String,
    val signAlgorithm: String,
    val signQualification: String,
    val stateOrProvinceName: String,
    val streetAddress: String,
    val subject: String,
    val subjectKeyId: String,
    val subjectSignTool: String,
    val surName: String,
    val title: String,
    val unstructuredName: String,
    val isNeedPin: Boolean,
    val isNfc: Boolean
)
