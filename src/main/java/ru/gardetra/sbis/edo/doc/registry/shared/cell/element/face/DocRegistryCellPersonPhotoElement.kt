/*
 * Shows a person's photo in a registry cell. On each bind, the factory from args turns the row
 * model into a DocFace. The view's visibility follows whether that result is non-null, and the
 * view is filled with the result only when it is.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face

import android.content.Context
import android.view.View
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModelRpDoc
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellElement
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Элемент ячейки реестра для фото персоны.
 *
 * @param Model тип модели ячейки реестра
 * @property args аргументы необходимые для создания элемента
 */
public class DocRegistryCellPersonPhotoElement<Model : DocRegistryCellModelRpDoc>(
    context: Context,
    private val args: DocRegistryCellPersonPhotoArgs<Model>
) : DocRegistryCellElement<Model> {

    override val view: DocRegistryCellPersonView = DocRegistryCellPersonView(context).addContentDescription(
        R.string.edodocregistry_content_desc_person_photo_view
    )

    override fun setViewModel(vm: Model) {
        val data = args.docFaceFactory.invoke(vm)
        // Visibility is reassigned on every bind, so a reused view always follows the current row
        // and not an earlier one.
        view.visibility = if (data != null) View.VISIBLE else View.GONE
        // setData runs only for a non-null result, so a hidden view keeps whatever data it showed
        // before.
        data?.let(view::setData)
    }
}
