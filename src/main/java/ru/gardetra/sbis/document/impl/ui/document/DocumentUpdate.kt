/*
 * Result of a document load: either list sections with message and subdocs scroll positions, or
 * stub content on failure.
 */
package ru.gardetra.sbis.document.impl.ui.document

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.Sections

internal sealed class DocumentUpdate {

    data class Success(
        val items: Sections,
        val messagePositionToScroll: Int,
        val subdocsPositionToScroll: Int
    ) : DocumentUpdate()

    data class Fail(val stubContent: StubViewContent) : DocumentUpdate()
}
