package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties. The defaults are chain 0
 * with no right granted.
 */
@Keep
/**
 * Информация в рамках документа о правах на отправление документа на согласование.
 *
 * @param chainId Идентификатор цепочки.
 * @param granted Признак, что пользователь имеет право отправлять документ на согласование.
 */
@Parcelize
data class CompensationCheckRightsDto(
    var chainId: Long = 0,
    var granted: Boolean = false
) : Parcelable
