/*
 * Supplies a factory that, given a UI host, builds the card's extensions from the toolbar, message
 * panel and other facades of a Create mode.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode

private class CreateExtensionsProvider<Doc : Any>(
    private val mode: DocCardMode<Doc>,
    private val impl: DocCardComponentImpl<Doc>
) : (UIHost) -> DocCardExtensions<Doc> {
    override fun invoke(host: UIHost): DocCardExtensions<Doc> {
        // mode must be DocCardMode.Create; any other subtype makes this cast throw
        // ClassCastException. Facades are read when invoked, not at construction.
        val eF = (mode as DocCardMode.Create<Doc>).extensionFacades.value
        return impl.createExtensions(host, eF.toolbar, eF.messagePanel, eF.other, impl.hiddenExtsIds)
    }
}
