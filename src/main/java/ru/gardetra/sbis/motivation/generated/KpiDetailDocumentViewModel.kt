/*
 * Holds one document's id, receive date, display flag, title, value, base and comment.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Every field has a default, so the class can be built with no arguments.
 */
@Keep
data class KpiDetailDocumentViewModel (
    
    var documentId: Long = 0,
    
    var receiveDate: Date = Date(),
    
    var showReceiveDate: Boolean = false,
    
    var title: String = "",
    
    var value: ValueVariant = ValueVariant(),
    
    var base: ValueVariant = ValueVariant(),
    
    var comment: String = ""
)
