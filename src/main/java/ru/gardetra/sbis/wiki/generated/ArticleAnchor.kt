package ru.gardetra.sbis.wiki.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Якорь статьи.
 */
@Keep
@Parcelize
data class ArticleAnchor(

    /**
     * Id файла.
     */
    var fileId: UUID,

    /**
     * Номер части.
     */
    var partNumber: Short = 0,

    /**
     * Порядковый номер.
     */
    var ordinal: Long = 0L,

    /**
     * Дата/время получения.
     */
    var receiptDateTime: Date? = null
) : Parcelable
