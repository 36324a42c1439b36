package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Данные для якорной позиции
 */
@Keep
@Parcelize
data class VSAnchor(
    /**
     * ФИО сотрудника инициатора
     */
    var fullName: String = "",
    /**
     * ИД лица данного сотрудника
     */
    var personId: Long = 0,
    /**
     * ИД трудоустройства данного сотрудника, по которому нужно позиционировать список
     */
    var chainId: Long? = null
): Parcelable
