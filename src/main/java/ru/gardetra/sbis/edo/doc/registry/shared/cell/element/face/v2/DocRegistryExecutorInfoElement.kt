/*
 * Shows a document's list of executors in a registry cell. The model supplies faces and search
 * highlights through executorInfoVm. setViewModel passes both to one DocRegistryFacesView, which
 * is created with the element. The config class declares no members.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.DocRegistryFacesView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Визуальный элемент для отображения списка исполнителей в карточке документа.
 */
internal class DocRegistryExecutorInfoElement<Model>(
    context: Context,
    override val config: DocRegistryExecutorInfoElementConfig
) : DocRegistryCellElementV2<Model, DocRegistryExecutorInfoElementConfig> where Model : DocRegistryCellModel, Model : DocExecutorInfoVmAware {

    /**
     * Created once per element and given its accessibility description here, then reused for every
     * model that is bound.
     */
    override val view = DocRegistryFacesView(context).addContentDescription(R.string.edodocregistry_content_desc_faces_view)

    override fun setViewModel(vm: Model) {
        vm.executorInfoVm.run {
            // Faces and highlight ranges are passed together, and a null highlight list is passed
            // through unchanged.
            view.setData(faces, searchHighlights)
        }
    }
}
