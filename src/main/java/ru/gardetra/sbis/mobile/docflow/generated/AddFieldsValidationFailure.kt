/*
 * Pairs a user-facing error text with the invalid sections; both default to empty values.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class AddFieldsValidationFailure(
    /**
     * Text of the error.
     */
    var userErrorMessage: String = "",
    /**
     * Invalid items.
     */
    var items: ArrayList<AddFieldsValidationItem> = arrayListOf()
) {

}
