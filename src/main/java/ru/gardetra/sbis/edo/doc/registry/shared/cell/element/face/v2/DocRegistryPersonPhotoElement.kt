/*
 * Shows a person's photo or logo in a registry cell and hides the view when there is no face. On
 * each bind, setViewModel reads personPhotoVm and sets visibility before setting data. A view
 * reused from a model that had a face is therefore hidden again for a model without one.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

import android.content.Context
import android.view.View
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.DocRegistryCellPersonView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Визуальный элемент для отображения фото лица в ячейке списка в карточке документа.
 */
internal class DocRegistryPersonPhotoElement<Model>(
    context: Context,
    override val config: DocRegistryPersonPhotoElementConfig
) : DocRegistryCellElementV2<Model, DocRegistryPersonPhotoElementConfig> where Model : DocRegistryCellModel, Model : DocPersonPhotoVmAware {

    override val view = DocRegistryCellPersonView(context).addContentDescription(R.string.edodocregistry_content_desc_person_photo_view)

    override fun setViewModel(vm: Model) {
        vm.personPhotoVm.run {
            when(face) {
                null -> {
                    // GONE, not INVISIBLE, so the empty view takes no space in the layout.
                    view.visibility = View.GONE
                }
                else -> {
                    // Visibility has to be restored here because an earlier bind may have set it
                    // to GONE.
                    view.visibility = View.VISIBLE
                    view.setData(face)
                }
            }
        }
    }
}
