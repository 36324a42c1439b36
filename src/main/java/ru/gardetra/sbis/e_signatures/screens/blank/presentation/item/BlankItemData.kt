/*
 * Wraps blank data as list items that a diffing list can match, and routes field edits from the
 * list back to screen callbacks. The sealed base fixes the data and type every item carries, and
 * QesRevocation keys its identity on the certificate's thumbprint while forwarding only
 * revocation-field edits to its typed callback.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.presentation.item

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes
import ru.gardetra.sbis.e_signatures.screens.base.utils.InputListener
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankData
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankType
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Интерфейс элемента бланка. */
internal sealed class BlankItemData : ComparableItem<BlankItemData>, InputListener {

    /** Элемент бланка. */
    abstract val data: BlankData

    /** Тип бланка. */
    abstract val type: BlankType

    /**
     * Defers to the interface's default comparison; QesRevocation replaces it with its own check.
     */
    override fun hasTheSameContent(data: BlankItemData): Boolean = super.hasTheSameContent(data)

    /** Данные по заявлению на отзыв ЭП. */
    class QesRevocation(
        override val data: BlankData.QesRevocation,
        val entity: CertificateOrPetition,
        val onInputChanged: (FieldTypes.QesRevocation, String) -> Unit,
        val onReasonsClicked: () -> Unit
    ) : BlankItemData() {

        override val type = BlankType.QES_REVOCATION

        // The generic listener gets every field type, but the typed callback accepts only
        // revocation fields, so edits to any other field type are dropped without error.
        override fun onInputChanged(type: InputListener.FieldType, value: String) {
            if (type is FieldTypes.QesRevocation) {
                // Calls the lambda passed to the constructor, not this method, so there is no
                // recursion.
                onInputChanged.invoke(type, value)
            }
        }

        // Two items count as the same row when both are revocations for one thumbprint, even if
        // their form data differs.
        override fun areTheSame(otherItem: BlankItemData): Boolean =
            otherItem is QesRevocation && entity.thumbprint == otherItem.entity.thumbprint

        // Identical content also needs equal blank data, so an edited field redraws the row while
        // keeping its identity.
        override fun hasTheSameContent(otherItem: BlankItemData): Boolean =
            otherItem is QesRevocation &&
                entity.thumbprint == otherItem.entity.thumbprint &&
                data == otherItem.data
    }
}
