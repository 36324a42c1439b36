package ru.gardetra.sbis.crypto_operation.features.selected.utils

import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Метод расширения для класса [Certificate].
 * Предназначен для проверки, является ли сертификат заглушкой.
 */
internal fun Certificate.isPlaceholder(): Boolean = issuer == null &&
        validFrom == null &&
        validTo == null &&
        certificateThumbprint.isBlank()
