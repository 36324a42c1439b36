package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import android.view.View
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLauncher

/**
 * Фабрика прикладной View содержимого тулбара; получает прежнюю View, чтобы переиспользовать её.
 */
typealias DocCardToolbarViewFactory<Doc> = (
    uiHost: UIHost,
    oldView: View?,
    doc: Doc,
    rpDocument: RpDocument,
    editModeLauncher: DocCardEditModeLauncher?
) -> View
