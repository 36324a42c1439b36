/*
 * Binds a registry cell model to a row of status icons. The element owns a
 * DocRegistryCellStatusIconsView that has an accessibility description. On each setViewModel call
 * it runs the factory on the model and passes the resulting icons to the view, which rebuilds its
 * children.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.factory.DocRegistryCellStatusIconsFactory
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

class DocRegistryCellStatusIconsElement<Model : DocRegistryCellModelRpDoc> internal constructor(
    context: Context,
    private val args: DocRegistryCellStatusIconsFactory<Model>
) : DocRegistryCellElement<Model> {

    override val view = DocRegistryCellStatusIconsView(context)
        .addContentDescription(R.string.edodocregistry_content_desc_status_icons_view)

    override fun setViewModel(vm: Model) = view.setIcons(args(vm))
}
