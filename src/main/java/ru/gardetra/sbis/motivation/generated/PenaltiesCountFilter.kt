/*
 * Filter for counting penalties of one employee between two dates; both dates default to the
 * moment of construction.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class PenaltiesCountFilter (
    /**
     * Id сотрудника
     */
    var personId: Long = 0,
    
    /**
     * Дата начала
     */
    var dateFrom: Date = Date(),
    
    /**
     * Дата конца
     */
    var dateTo: Date = Date()
)
