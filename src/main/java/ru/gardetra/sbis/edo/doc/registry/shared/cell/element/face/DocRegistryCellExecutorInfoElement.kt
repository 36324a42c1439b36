package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Элемент ячейки реестра "Сведения об исполнителе".
 *
 * @param Model тип модели ячейки реестра
 * @property args аргументы необходимые для создания элемента
 */
public class DocRegistryCellExecutorInfoElement<Model : DocRegistryCellModelRpDoc>(
    context: Context,
    private val args: DocRegistryCellExecutorInfoArgs<Model>
) : DocRegistryCellElement<Model> {

    override val view: DocRegistryFacesView = DocRegistryFacesView(context).addContentDescription(
        R.string.edodocregistry_content_desc_faces_view
    )

    override fun setViewModel(vm: Model) {
        // The whole list from the factory is passed on. An empty list hides the view, because
        // DocRegistryFacesView.setData sets isVisible to false when there is no first face.
        view.setData(args.docFacesFactory(vm))
    }
}
