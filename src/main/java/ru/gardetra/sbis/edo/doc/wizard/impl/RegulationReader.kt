/*
 * Declares a suspending read of a Regulation by UUID, with a nullable result.
 */
package ru.gardetra.sbis.edo.doc.wizard.impl

import java.util.UUID
import ru.gardetra.sbis.regulation.generated.Regulation

interface RegulationReader {

    suspend fun read(id: UUID): Regulation?
}
