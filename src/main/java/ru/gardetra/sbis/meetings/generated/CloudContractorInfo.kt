package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Информация о контрагенте
 */
@Keep
data class CloudContractorInfo(

    var contractor: UUID? = null,

    var contractorName: String = "",

    var contractorLink: String? = null
)
