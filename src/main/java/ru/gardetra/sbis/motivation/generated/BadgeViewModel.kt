package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Представление данных для отображения бейджа.
 */
@Keep
data class BadgeViewModel(

    /**
     * Идентификатор бейджа.
     */
    var id: Long = 0,

    /**
     * Название бейджа.
     */
    var name: String = "",

    /**
     * Ссылка на иконку бейджа.
     */
    var iconUrl: String = "",

    /**
     * Количество единиц показателя с которым ассоциируется бейдж.
     */
    var amount: Long = 0,

    /**
     * Размер бейджа.
     */
    var size: BadgeSize = BadgeSize.SMALL,

)
