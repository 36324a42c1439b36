package ru.gardetra.sbis.clients_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип удостоверения личности.
 */
@Parcelize
enum class IdDocType : Parcelable {
    /**
     * Item for "unknown" value.
     */
    UNKNOWN,

    /**
     * Паспорт гражданина РФ
     */
    PASSPORT_RU,

    /**
     * Паспорт гражданина СССР (ХХХ)
     */
    PASSPORT_SU,

    /**
     * Заграничный паспорт гражданина РФ
     */
    INTERNATIONAL_PASSPORT_RU,

    /**
     * Удостоверение военнослужащего
     */
    MILITARY_IDENTITY_CARD//todo взять актуальные данные из констант
}
