/*
 * Converts an NfcCertificate into the crypto library's SbisCryptoMobileCertificate by copying its
 * fields one to one, with no conversion. The mapper holds no state. Because the conversion is a
 * member extension, it can be called only where a NfcCertificateMapper instance is in scope as a
 * receiver, for example inside with(mapper) { certificate.toSbisCryptoMobileCertificate() }.
 */
package ru.gardetra.sbis.e_signatures.screens.base.utils

import ru.gardetra.sbis.certificate_nfc_access_decl.NfcCertificate
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate
import ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificateParsedData

/** @SelfDocumented */
class NfcCertificateMapper {

    /** @SelfDocumented */
    fun NfcCertificate.toSbisCryptoMobileCertificate(): SbisCryptoMobileCertificate {
        // objId and containerName go to the outer certificate, and every other field goes into the
        // parsed data. The first sixteen arguments, from authorityKeyId through inn, are
        // positional, so they must follow the constructor's parameter order. Swapping two
        // arguments of the same type would still compile but would exchange the values. Named
        // arguments are used from intendedKeyUsage onward.
        return SbisCryptoMobileCertificate(
            objId,
            containerName,
            SbisCryptoMobileCertificateParsedData(
                authorityKeyId,
                commonName,
                country,
                data,
                email,
                enhancedKeyUsage,
                expirationDateTime,
                fio,
                forInternalEdoOnly,
                givenName,
                hasCryptoProLicense,
                hasLicense,
                hasMachineCryptoLicense,
                hashAlgorithm,
                id,
                inn,
                // the two parameters following inn keep their default values
                intendedKeyUsage = intendedKeyUsage,
                isQualified = isQualified,
                isSignatureOnly = isSignatureOnly,
                issueDateTime = issueDateTime,
                issuedByTensor = issuedByTensor,
                issuer = issuer,
                localityName = localityName,
                ogrn = ogrn,
                ogrnip = ogrnip,
                organizationName = organizationName,
                organizationalUnitName = organizationalUnitName,
                policies = policies,
                privateKeyValidTo = privateKeyValidTo,
                providerSupportsGost89cbc = providerSupportsGost89cbc,
                publicKeyAlgorithm = publicKeyAlgorithm,
                publicKeyValue = publicKeyValue,
                rdnValueInn = rdnValueInn,
                snils = snils,
                serialNumber = serialNumber,
                signAlgorithm = signAlgorithm,
                signQualification = signQualification,
                stateOrProvinceName = stateOrProvinceName,
                streetAddress = streetAddress,
                subject = subject,
                subjectKeyId = subjectKeyId,
                subjectSignTool = subjectSignTool,
                surName = surName,
                title = title,
                unstructuredName = unstructuredName,
                isNeedPin = isNeedPin,
                isNfc = isNfc
            )
        )
    }
}
