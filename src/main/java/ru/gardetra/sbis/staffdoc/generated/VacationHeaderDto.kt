/*
 * Mutable data holder in which only orderData must be passed; every other field falls back to a
 * default.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
public data class VacationHeaderDto(
  public var orderData: OrderInfoDto,
  public var personData: PersonInfoDto? = null,
  public var positionData: ShortPositionInfoDto = ShortPositionInfoDto(),
  public var vacationTypeStr: String = "",
  public var subtitle: String? = null
)
