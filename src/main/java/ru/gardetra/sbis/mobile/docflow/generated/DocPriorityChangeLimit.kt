package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.docflow.generated.DocPriorityModel

/**
 * from stays null on the first change; to is never null and defaults to a new DocPriorityModel.
 */
@Keep
@Parcelize
data class DocPriorityChangeLimit(

    /** Предыдущая приоритетность документа. Может отсутствовать, если изменение первое */
    var from: DocPriorityModel? = null,

    /** Текущая приоритетность документа */
    var to: DocPriorityModel = DocPriorityModel()
) : Parcelable
