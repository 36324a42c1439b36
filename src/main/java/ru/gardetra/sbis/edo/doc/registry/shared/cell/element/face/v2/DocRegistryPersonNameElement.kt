/*
 * Shows a person's short name as accented single-line text in a registry cell, with search matches
 * highlighted. The model supplies the name and the highlight ranges through personNameVm.
 * setViewModel reads them on each bind and passes them to a text view built once per element.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face.v2

import android.content.Context
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo.doc.registry.shared.cell.DocRegistryCellModel
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line.DocRegistryCellSimpleTextView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.v2.DocRegistryCellElementV2
import ru.gardetra.sbis.edo.doc.registry.shared.utils.addContentDescription

/**
 * Визуальный элемент для отображения ФИО лица в ячейке списка в карточке документа.
 */
internal class DocRegistryPersonNameElement<Model>(
    context: Context,
    override val config: DocRegistryPersonNameElementConfig
) : DocRegistryCellElementV2<Model, DocRegistryPersonNameElementConfig> where Model : DocRegistryCellModel, Model : DocPersonNameVmAware {

    /**
     * The accented style is set here, and the config declares no members that could change it.
     */
    override val view = DocRegistryCellSimpleTextView(context, textStyle = DocRegistryCellTextStyle.ACCENTED).addContentDescription(R.string.edodocregistry_content_desc_person_view)

    override fun setViewModel(vm: Model) {
        vm.personNameVm.run {
            // The name may be null, for example when face1Face is missing. It is passed unchanged,
            // and this element does not change the view's visibility, unlike the photo element.
            view.setData(name, searchHighlights = searchHighlights)
        }
    }
}
