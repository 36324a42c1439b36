package ru.gardetra.sbis.statement_documents.domain.entity

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/** Модель документа заявления для передачи в экран просмотра документа. */
@ExcludeFromCoverageGenerated
@Parcelize
data class ReadStatementModel(
        /** UUID документа. */
        val uuid: UUID,
        /** UUID задачи. */
        val eventUuid: UUID?
) : Parcelable
