package ru.gardetra.sbis.document.decl.data.faces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат запроса списка лиц с признаком наличия следующих записей и метаданными
 */
@Parcelize
data class FacesListResult(
    val result: List<Face>,
    val haveMore: Boolean,
    val metadata: Map<String, String>?
) : Parcelable
