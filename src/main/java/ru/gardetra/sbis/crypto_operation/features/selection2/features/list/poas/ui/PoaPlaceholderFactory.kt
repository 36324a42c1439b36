/*
 * Recognises and builds placeholder powers of attorney. An entry counts as a placeholder when its
 * MCHD id, internal number, start date and name are all blank.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.PlaceholderFactory
import ru.gardetra.sbis.cryptography.generated.PowerOfAttorney

class PoaPlaceholderFactory : PlaceholderFactory<PowerOfAttorney> {

    override fun checkIfPlaceholder(entity: PowerOfAttorney) =
        entity.mCHDId.isBlank() && entity.internalNumber.isBlank() && entity.dateFrom.isBlank() && entity.name.isBlank()

    override fun create(id: Int) = PowerOfAttorney(id.toLong())

    /**
     * Narrows the Long iD to Int, which is the form that create accepts.
     */
    override fun getId(entity: PowerOfAttorney) = entity.iD.toInt()
}
