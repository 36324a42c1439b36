/*
 * Holds one row of the linked-document hierarchy: its key, optional parent key, optional node flag
 * and display item, with the key wrapped in a one-element tuple as its identifier.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class HLinkedDocViewModel (

    var id: HLinkedDocKey,

    var parent: ParcelableTuple1<HLinkedDocKey>? = null,

    var nodeType: Boolean? = null,

    var value: HLinkedDocViewItem

    ): IdentifierProtocol<ParcelableTuple1<HLinkedDocKey>> {

    override val identifier: ParcelableTuple1<HLinkedDocKey> get() = ParcelableTuple1<HLinkedDocKey>(id)

}
