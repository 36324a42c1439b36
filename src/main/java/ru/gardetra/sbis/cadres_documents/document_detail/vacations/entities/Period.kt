package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities

import org.joda.time.LocalDate
import java.io.Serializable

/**
 * Период.
 *
 * @property start дата начала периода
 * @property end дата окончания периода
 */
data class Period(
    val start: LocalDate,
    val end: LocalDate
) : Serializable
