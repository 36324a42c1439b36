package ru.gardetra.sbis.edo.doc.card.extension.desc.def

import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.mapper.avatarData
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Фабрика создания элемента отображения ответственного по документу.
 *
 * @param rpDocExtractor Экстрактор [RpDocument] из документа.
 * @param themedContext Тематизированный контекст.
 */
internal class ResponsibleElementFactory<Doc>(
    rpDocExtractor: (Doc) -> RpDocument?,
    private val themedContext: SbisThemedContext
) : BaseEdoDescElementFactory<Doc>(rpDocExtractor) {

    override val width: DescElement.Width = DescElement.Width.WrapContent()

    override val layoutResId: Int = R.layout.edodoccardext_desc_responsible_element_item

    /**
     * The themed context is not used in building the data, only stored by the factory.
     */
    override fun createElementData(doc: Doc, rpDocument: RpDocument): Any? {
        // Null when no responsible face is set. The avatar and the full name come from the same
        // face, so the photo and the title always describe one person.
        return rpDocument.responsibleFace?.let {
            ElementData(photoData = it.avatarData(), title = it.fullName)
        }
    }

    /**
     * Модель данных для элемента отображения ответственного по документу.
     *
     * @property photoData Данные аватара.
     * @property title Заголовок (ФИО) ответственного.
     */
    class ElementData(val photoData: PhotoData, val title: CharSequence)
}
