/*
 * Binds a cell model to an icon view: the factory from the args maps each model to an IconModel.
 * That model is passed to a single DocRegistryCellIconView, which the element builds once.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image

import android.annotation.SuppressLint
import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Отображает иконку документа в ячейке.
 *
 */
@SuppressLint("ViewConstructor")
internal class DocRegistryCellIconElement<Model: DocRegistryCellModelRpDoc>(
    context: Context,
    private val args: DocRegistryCellIconArgs<Model>
) : DocRegistryCellElement<Model> {
    /**
     * The view is created once, when the element is constructed, with its content description
     * already set. It is then reused for every model bound later.
     */
    override val view = DocRegistryCellIconView(context).addContentDescription(R.string.edodocregistry_content_desc_icon_view)

    override fun setViewModel(vm: Model) {
        // When the factory returns null, the method returns early, so the view keeps whatever icon
        // the previous model set.
        val iconModel = args.iconFactory.invoke(vm) ?: return
        view.setData(iconModel)
    }
}
