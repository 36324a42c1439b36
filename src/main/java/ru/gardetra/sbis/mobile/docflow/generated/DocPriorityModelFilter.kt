package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * enabled is three-state, with null meaning not set rather than false; both type lists start
 * empty.
 */
@Keep
@Parcelize
data class DocPriorityModelFilter(

    /** Активность фильтра (true - активен, false - неактивен, null - не задан) */
    var enabled: Boolean? = null,

    /** Массив отмеченных типов документа */
    var marked: ArrayList<Short> = ArrayList(),

    /** Массив не отмеченных типов документа */
    var excluded: ArrayList<Short> = ArrayList()
) : Parcelable
