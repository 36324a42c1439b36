/*
 * Maps a certificate's key type to the font icon shown for it; any key type not listed falls back
 * to the generic signature icon.
 */
@file:JvmName("CertificateUtilsKt")

package ru.gardetra.sbis.crypto_common.data_utils

import ru.gardetra.sbis.cryptography.generated.CertKeyType
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

val Certificate.icon: SabyFontIcon
    get() = when (keyType) {
        CertKeyType.GOS_KEY -> SabyIcon.Icon.signatureGosKey
        CertKeyType.SIMPLE -> SabyIcon.Icon.signatureBird
        CertKeyType.ON_MOBILE -> SabyIcon.Icon.signaturePhone
        // These three key types share one icon, cloudKey2.
        CertKeyType.ON_SERVER,
        CertKeyType.KONTUR_CLOUD_CRYPT,
        CertKeyType.DSS -> SabyIcon.Icon.cloudKey2
        else -> SabyIcon.Icon.signature
    }
