/*
 * Groups a required UUID with a nullable cloud id and a document type.
 */
package ru.gardetra.sbis.reporting.complect_card_controller

import java.util.UUID

data class ReportingSendingData(
    var uuidId: UUID,
    var cloudId: String? = "",
    var docType: String = ""
)
