/*
 * When invoked as a plain function, starts collecting the extension's sections in the card
 * component's ViewModel scope and logs each received list with the extension's index.
 */
package ru.gardetra.sbis.edo.doc.card

import androidx.lifecycle.viewModelScope

import ru.gardetra.sbis.edo.common.coroutine.collect
import ru.gardetra.sbis.edo.common.logDesc
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension

internal class ExtensionSectionsAction(
    private val extension: DocCardListExtension,
    private val docCardComponent: DocCardComponentImpl<*>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        collectSections()
    }

    private fun collectSections() {
        // Values are only logged here; nothing is kept or emitted.
        collect(extension.sections, docCardComponent.viewModelScope) { sections ->
            docCardComponent.logDocCard {
                "buildListSectionFlow new sections from $index-${extension.logDesc()}: ${sections.logDesc()}-${sections.size}"
            }
        }
    }
}
