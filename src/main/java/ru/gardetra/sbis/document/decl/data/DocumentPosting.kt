package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Проведение документа.
 *
 * @param canPost признак редактирования опции canPost
 * @param closeEditing признак редактирования опции closeEditing
 * @param notActual признак редактирования опции notActual
 * @param posted признак редактирования опции posted
 * @param postings признак редактирования опции postings
 * @param operationPostponed признак редактирования опции operationPostponed
 * @param inQueueToCalc признак редактирования опции inQueueToCalc
 * @param inQueueToPost признак редактирования опции inQueueToPost
 * @param postingErrors признак редактирования опции postingErrors
 */
@Parcelize
data class DocumentPosting(
    val canPost: Boolean,
    val closeEditing: Boolean,
    val notActual: Boolean,
    val posted: Boolean,
    val postings: Boolean,
    val operationPostponed: Boolean,
    val inQueueToCalc: Boolean,
    val inQueueToPost: Boolean,
    val postingErrors: Boolean
) : Parcelable
