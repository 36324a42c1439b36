/*
 * Binds cell models that expose iconVm to a DocRegistryCellIconView. The icon model is read from
 * the cell model itself rather than computed by a factory, and the config holds no data.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.v2

import android.annotation.SuppressLint
import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.image.DocRegistryCellIconView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Отображает иконку документа в ячейке.
 */
@SuppressLint("ViewConstructor")
internal class DocRegistryIconElement<Model>(
    context: Context,
    override val config: DocRegistryIconElementConfig
) : DocRegistryCellElementV2<Model, DocRegistryIconElementConfig>
        where Model : DocRegistryCellModel, Model : DocIconVmAware {

    /**
     * Built once per element with a content description and reused for every bound model.
     */
    override val view = DocRegistryCellIconView(context).addContentDescription(R.string.edodocregistry_content_desc_icon_view)

    override fun setViewModel(vm: Model) {
        // A null icon skips setData and leaves the icon from the previous model in place.
        vm.iconVm.icon?.let(view::setData)
    }
}
