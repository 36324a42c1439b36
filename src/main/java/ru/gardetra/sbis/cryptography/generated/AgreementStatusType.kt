package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

// Виды состояния согласия
@Keep
enum class AgreementStatusType {
    NOT_REQUIRED, // Не требуется
    NOT_UPLOAD, // Не выгружено
    /**
     * Uploaded but not yet checked, so it is not CONFIRMED.
     */
    NEED_CHECK, // Выгружено но требует проверки
    CONFIRMED // Подтверждено
}
