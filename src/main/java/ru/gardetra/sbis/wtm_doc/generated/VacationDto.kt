/*
 * Holder for one VacationItemDto, which defaults to a newly built default item.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
data class VacationDto(
    var item: VacationItemDto = VacationItemDto()
)
