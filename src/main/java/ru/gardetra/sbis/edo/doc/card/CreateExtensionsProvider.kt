package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode

private class CreateExtensionsProvider(
    private val mode: DocCardMode,
    private val impl: DocCardComponentImpl
) : (UIHost) -> DocCardExtensions {
    override fun invoke(host: UIHost): DocCardExtensions {
        // Throws ClassCastException unless the mode is DocCardMode.Create; facades are read on
        // each invocation.
        val eF = (mode as DocCardMode.Create).extensionFacades.value
        return impl.createExtensions(host, eF.toolbar, eF.messagePanel, eF.other, impl.hiddenExtsIds)
    }
}
