package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Callback для события возможности создания ПИВ.
 */
@Keep
abstract class CanCreatePivCallback(
    val name: String = ""
) {

    /**
     * Returns the name given at construction; it is an empty string when none was passed.
     */
    fun name(): String {
       return name
    }

    /**
     * Событие возможности создания ПИВ.
     *
     * @param personUuid uuid персоны.
     */
    abstract fun onEvent(personUuid: UUID)

}
