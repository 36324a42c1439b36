/*
 * Cell element for models that also implement DocAddInfoVmAware. It builds one
 * DocRegistryAddInfoView up front and, on each setViewModel, forwards the model's add-info list
 * and highlight ranges together with the config's shortening flag.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info.v2

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info.DocRegistryAddInfoView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Элемент отображения информации вроде комментариев и дополнительных полей документа
 * @property view компонент для отображения
 * @property config конфиг отображения ячейки
 */
internal class DocRegistryAddInfoElement<Model>(
    context: Context,
    override val config: DocRegistryAddInfoElementConfig
) : DocRegistryCellElementV2<Model, DocRegistryAddInfoElementConfig>
        where Model : DocRegistryCellModel, Model : DocAddInfoVmAware {

    override val view: DocRegistryAddInfoView =
        DocRegistryAddInfoView(context).addContentDescription(R.string.edodocregistry_content_desc_add_info_view_view)

    override fun setViewModel(vm: Model) {
        // Read once per bind; the shown implementations build a new DocAddInfoVM on every access
        // of this property.
        val addInfoVm = vm.addInfoVm
        // Non-empty highlights make the view skip shortening even when the config flag is true.
        view.setData(
            addInfoList = addInfoVm.addInfo,
            searchHighlights = addInfoVm.searchHighlights,
            shouldShortenNumbers = config.shouldShortenNumbers
        )
    }

}
