/*
 * Turns a registry item's image into an accent model for this element's own
 * AccentImageDocRegistryCellView. setViewModel picks an icon model or an avatar collage and passes
 * it to setData. For any other image it passes null, and the view hides itself.
 */
package ru.gardetra.sbis.tasks.registry.variation.list.cell

import android.content.Context

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.tasks.utils.PhotoDataFactory

/** Элемент ячейки с акцентным изображением в реестре документов/задач. */
class AccentImageDocRegistryCellElement(context: Context) : DocRegistryCellElement<TasksRegistryItemCellModel> {

    override val view = AccentImageDocRegistryCellView(context)

    /** @SelfDocumented. */
    override fun setViewModel(vm: TasksRegistryItemCellModel) {
        val image = vm.image
        view.setData(
            when {
                // The task-icon check runs before the faces check, so an image that passes both is
                // shown as an icon. If the icon inside it is null, let yields null and the cell is
                // hidden.
                image.isTaskIconModel() -> {
                    image.getFieldTaskIconModel()!!.icon?.let {
                        AccentImageDocRegistryCellModel.Icon(
                            name = it.key,
                            colorAttr = it.colorName,
                            colorHex = it.specificColor,
                            backgroundHex = it.background
                        )
                    }
                }
                image.isFacesModel() -> {
                    AccentImageDocRegistryCellModel.Collage(
                        personData = image.getFieldFacesModel()!!.photo.map { PhotoDataFactory.create(it) }
                    )
                }
                else -> null
            }
        )
    }

}
