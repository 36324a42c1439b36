package ru.gardetra.sbis.edo.common.actions

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Модель данных для выполнения удаления документа.
 */
@Parcelize
data class DeletionExecutorModel(

    /** Признак удаления. */
    val isDocumentDeleted: Boolean,

    /** Признак возможности удаления. */
    val canDelete: Boolean?,

    /** Идентификатор документа. */
    val docUuid: UUID,

    /** Внешний идентификатор. */
    val docExtId: String
): Parcelable
