/*
 * Enumerates a fixed set of settlement kinds with no fields or methods; @Keep keeps the type from
 * being removed or renamed by code shrinking.
 */
package ru.gardetra.sbis.dictionaries.generated

import androidx.annotation.Keep

@Keep
enum class SettlementType {

    /**
     * Declaration order sets each constant's ordinal, so inserting or moving a constant shifts the
     * ordinals after it.
     */
    CITY,

    URBAN_TYPE_SETTLEMENT,

    WORKING_SETTLEMENT,

    RESORT_VILLAGE,

    SUBURBAN_VILLAGE,

    URBAN_VILLAGE,

    SETTLEMENT,

    KISHLAK,

    POPULATED_LOCALITY,

    VILLAGE_AT_STATION,

    VILLAGE_AT_RAILWAY_STATION,

    RAILWAY_CHECKPOINT,

    RAILWAY_BOOTH,

    RAILWAY_LINE,

    RAILWAY_BARRACKS,

    RAILWAY_PLANT,

    RAILWAY_PLATFORM,

    RAILWAY_PLAYGROUND,

    RAILWAY_TRACK_POST,

    RAILWAY_STOPPING_POINT,

    RAILWAY_PASSING,

    RAILWAY_STATION,

    PLACE,

    COUNTRYSIDE,

    VILLAGE,

    SLOBODA,

    STATION,

    STANITSA,

    ULUS,

    BOWERY,

    PASSING,

    WINTER_HUT
}
