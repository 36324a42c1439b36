/*
 * Cell element that owns one DocRegistryAddInfoView, created with a content description when the
 * element is built. On every setViewModel call it fills the view from the model's rpDocument
 * addInfo.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Элемент отображения дополнительной информации о документе для ячейки в списке реестра.
 */
internal class DocRegistryCellAdditionalInfoElement<Model : DocRegistryCellModelRpDoc>(
    context: Context, private val config: DocRegistryCellAdditionalInfoConfig<Model>
) : DocRegistryCellElement<Model> {

    override val view: DocRegistryAddInfoView =
        DocRegistryAddInfoView(context)
            .addContentDescription(R.string.edodocregistry_content_desc_add_info_view_view)

    override fun setViewModel(vm: Model) {
        val rpDocument = vm.rpDocument
        // No highlight ranges are passed, so the view's default null leaves shortening decided by
        // the config flag alone.
        view.setData(rpDocument.addInfo, shouldShortenNumbers = config.shouldShortenNumbers)
    }

}
