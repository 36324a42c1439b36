/*
 * Function object that returns the nullable OwnerKey it was built with.
 */
package ru.gardetra.sbis.clients_representative_card.store

import ru.gardetra.sbis.clients_feature.data.OwnerKey

internal class ValidateAllOwnerKey(val ownerKey: OwnerKey?): () -> OwnerKey?{
    override fun invoke(): OwnerKey? {
        return ownerKey
    }
}
