package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Only dateStart has no default, so every constructor call must pass it; the rest default to null.
 */
@Keep
data class CadresDocument (
    //Document Kind
    var docName : String? = null,
    //Document Number
    var docNumber : String? = null,
    //Company name
    var company : String? = null,
    //Period start
    var dateStart : Date,
    //End Date
    var dateEnd : Date? = null,
    //Period start day of the week
    var dateStartWeekDay : String? = null,
    //Weekday of the end of the period
    var dateEndWeekDay : String? = null
)
