package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Kept from shrinking and renaming so the class and onEvent keep their declared names.
 */
@Keep
abstract class UpdateErrorCallback(val name: String = "") {

    fun name(): String = name

    /**
     * Event for unprocessed update errors.
     */
    abstract fun onEvent(
            /**
             * Document UUID.
             */
            docUuid: UUID,
            /**
             * Update method name.
             */
            method: MethodName,
            /**
             * Unprocessed errors.
             */
            errors: ArrayList<Error>
    )

}
