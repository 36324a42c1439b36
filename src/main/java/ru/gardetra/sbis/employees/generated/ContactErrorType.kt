/*
 * Categories of contact error: invalid input, network failure, or anything else.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
enum class ContactErrorType {
    
    
    INPUT_VALIDATION_ERROR,
    
    
    NETWORK_ERROR,
    
    
    OTHER_ERROR,
    
    
}
