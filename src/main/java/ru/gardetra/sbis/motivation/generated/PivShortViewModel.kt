package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Model of document.
 */
@Keep
data class PivShortViewModel(
    var docUuid: UUID = UUID.randomUUID(),
    var regulation : PivRegulationViewModel = PivRegulationViewModel(),
    var name : String = "",
    var calcPeriod : String? = null,
    var receiveDate: Date = java.util.Date(),
    var badgeUrl : String = "",
    var author : PivAuthorViewModel? = null,
    var commonComment : String = "",
    var personalComment : String = "",
    var values : PivValueVariant = PivValueVariant(),
    var isFirst : Boolean = false
)
