/*
 * Converts a generated crypto-library certificate into the NfcCertificate model. Its objId and
 * containerName are taken from the certificate itself, and every other value comes from its
 * parsedData. The single method is a member extension, so it can be called only where a mapper
 * instance is in scope.
 */
package ru.gardetra.sbis.certificate_nfc_access.data

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate

/**
 * Маппер экземпляра [SbisCryptoMobileCertificate] в экземпляр [NfcCertificate].
 */
internal class CryptoMobileCertificateMapper {

    /**
     * Callers bring the mapper into scope, for example with(mapper) {
     * certificate.toNfcCertificate() }. The result is built in one constructor call, with no
     * checks or defaults added.
     */
    fun SbisCryptoMobileCertificate.toNfcCertificate(): NfcCertificate {
        // The arguments are positional, so their order must match the NfcCertificate constructor's
        // parameter order. Swapping two values of the same type would still compile but would put
        // data in the wrong field.
        return NfcCertificate(
            this.objId,
            this.containerName,
            parsedData.authorityKeyId,
            parsedData.commonName,
            parsedData.country,
            parsedData.data,
            parsedData.email,
            parsedData.enhancedKeyUsage,
            parsedData.expirationDateTime,
            parsedData.fio,
            parsedData.forInternalEdoOnly,
            parsedData.givenName,
            parsedData.hasCryptoProLicense,
            parsedData.hasLicense,
            parsedData.hasMachineCryptoLicense,
            parsedData.hashAlgorithm,
            parsedData.id,
            parsedData.inn,
            parsedData.intendedKeyUsage,
            parsedData.isQualified,
            parsedData.isSignatureOnly,
            parsedData.issueDateTime,
            parsedData.issuedByTensor,
            parsedData.issuer,
            parsedData.localityName,
            parsedData.ogrn,
            parsedData.ogrnip,
            parsedData.organizationName,
            parsedData.organizationalUnitName,
            parsedData.policies,
            parsedData.privateKeyValidTo,
            parsedData.providerSupportsGost89cbc,
            parsedData.publicKeyAlgorithm,
            parsedData.publicKeyValue,
            parsedData.rdnValueInn,
            parsedData.snils,
            parsedData.serialNumber,
            parsedData.signAlgorithm,
            parsedData.signQualification,
            parsedData.stateOrProvinceName,
            parsedData.streetAddress,
            parsedData.subject,
            parsedData.subjectKeyId,
            parsedData.subjectSignTool,
            parsedData.surName,
            parsedData.title,
            parsedData.unstructuredName,
            parsedData.isNeedPin,
            parsedData.isNfc
        )
    }
}
