package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Declaration order fixes each constant's ordinal, so reordering changes the ordinals of existing
 * values.
 */
@Keep
public enum class FaceType {
    /**
     * Юридическое лицо
     */
    ENTITY_TYPE,
    /**
     * Индивидуальный предприниматель
     */
    INDIVIDUAL_ENTREPRENEUR,
    /**
     * Физическое лицо
     */
    NATURAL_PERSON,
    /**
     * Неличный сертификат
     */
    IMPERSONAL,
    /**
     * Тип лица не определён
     */
    UNKNOWN
}
