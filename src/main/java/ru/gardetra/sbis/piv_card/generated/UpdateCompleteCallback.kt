/*
 * Abstract listener that receives a document UUID and a MethodName; name() returns the name given
 * to the constructor.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
abstract class UpdateCompleteCallback constructor(val `name`: String = "") {
    fun name(): String {
        return name
    }

    abstract fun onEvent(`docUuid`: UUID, `method`: MethodName)
}
