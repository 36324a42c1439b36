/*
 * The single label, which asks the controller to open the given URL.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi

import ru.gardetra.sbis.crypto_common.models.Label

internal sealed interface StubLabel : Label {

    data class ShowWebPage(val url: String) : StubLabel
}
