/*
 * Reads a regulation by UUID through the shared IRegulation instance and passes its nullable
 * result back unchanged.
 */
package ru.gardetra.sbis.edo.doc.wizard.impl

import java.util.UUID

import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Реализация считывателя регламента с использованием компоненты регламентов.
 */
object DefaultRegulationReader : RegulationReader {

    override suspend fun read(id: UUID): Regulation? {
        return IRegulation.instance().read(id)
    }
}
