/*
 * Defines the Short codes for a channel subtype, which match the type of ChannelModel.subType;
 * that field's default of 0 equals SITE.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * The only property is a nullable Unit that defaults to null, so every instance is equal.
 */
@Keep
data class ChannelSubtype(
    val dummy: Unit? = null
) {
    /**
     * Codes run 0 to 8, then 11 to 13, so 9 and 10 map to no constant here.
     */
    companion object {
        /** Сайт */
        const val SITE: Short = 0
        /** Вк */
        const val VK: Short = 1
        /** Телеграм */
        const val TELEGRAM: Short = 2
        /** Эл. почта */
        const val EMAIL: Short = 3
        /** Вайбер */
        const val VIBER: Short = 4
        /** Яндекс */
        const val YANDEX: Short = 5
        /** Ок */
        const val OK: Short = 6
        /** Фейсбук */
        const val FACEBOOK: Short = 7
        /** Ватсап */
        const val WHATSAPP: Short = 8
        /** Директ Instagram */
        const val INSTAGRAM_DIRECT: Short = 11
        /** Комментарии Instagram */
        const val INSTAGRAM_COMMENTS: Short = 12
        /** Авито */
        const val AVITO: Short = 13
    }
}
