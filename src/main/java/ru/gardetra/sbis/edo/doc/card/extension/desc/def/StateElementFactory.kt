package ru.gardetra.sbis.edo.doc.card.extension.desc.def

import androidx.annotation.AttrRes
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фабрика создания элемента отображения статуса исполнения документа.
 *
 * @param rpDocExtractor Экстрактор [RpDocument] из документа.
 */
internal class StateElementFactory<Doc>(rpDocExtractor: (Doc) -> RpDocument?) :
    BaseEdoDescElementFactory<Doc>(rpDocExtractor) {

    override val width: DescElement.Width = DescElement.Width.WrapContent()

    override val layoutResId: Int = R.layout.edodoccardext_desc_state_element_item

    /**
     * Returns the concrete ElementData type rather than Any?, narrowing the base signature.
     */
    override fun createElementData(doc: Doc, rpDocument: RpDocument): ElementData? {
        val document = rpDocument.doc
        return when {
            // This branch is checked first, so a posted document shows success even if its state
            // is DECLINE. A null posting counts as not posted.
            document.docState == DocState.CONFIRM || document.posting?.posted == true -> {
                // The colour is given as a theme attribute, not a colour value, so the shown
                // colour depends on the theme that resolves it.
                ElementData(
                    stateIcon = SabyIcon.Icon.successful,
                    stateIconColorAttrRes = ru.gardetra.sbis.design.R.attr.successIconColor
                )
            }
            // Any state other than CONFIRM or DECLINE, when not posted, falls through to null.
            document.docState == DocState.DECLINE -> {
                ElementData(
                    stateIcon = SabyIcon.Icon.subtraction,
                    stateIconColorAttrRes = ru.gardetra.sbis.design.R.attr.dangerIconColor
                )
            }
            else -> null
        }
    }

    /**
     * Модель данных для элемента отображения статуса.
     *
     * @property stateIcon Иконка статуса исполнения документа.
     * @property stateIconColorAttrRes Ссылка на атрибут, разрешающийся в цвет для отображения иконки статуса.
     */
    class ElementData(val stateIcon: SabyFontIcon, @AttrRes val stateIconColorAttrRes: Int)
}
