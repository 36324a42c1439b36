/*
 * Builds the full-width description element of the legacy card. The task's JSON description is
 * turned into styled text by a JsonRichTextConverter, which by default comes from
 * DocumentLegacyCardPlugin's legacy dependency. The text is paired with a flag that tells whether
 * block4 has text.
 */
package ru.gardetra.sbis.document.card.legacy.details

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.document.card.legacy.DocumentLegacyCardPlugin
import ru.gardetra.sbis.document.card.legacy.R
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.edo.doc.card.extension.desc.def.BaseEdoDescElementFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/** Создатель данных [Description] для списка компонентов [DescElement]. */
class DescriptionItemFactory(
    rpDocExtractor: (TaskCardFullModel) -> RpDocument,
    private val richTextJsonMlConverter: JsonRichTextConverter =
        DocumentLegacyCardPlugin.legacyCardDependency.richTextJsonMlConverter
): BaseEdoDescElementFactory<TaskCardFullModel>(rpDocExtractor) {

    override val width: DescElement.Width.MatchParent = DescElement.Width.MatchParent()

    override val layoutResId: Int = R.layout.document_card_legacy_item_description

    /**
     * Unlike the block4 and money factories, this never returns null, even when the converted
     * description is empty.
     */
    override fun createElementData(doc: TaskCardFullModel, rpDocument: RpDocument): Any {
        val spannable = richTextJsonMlConverter.convert(doc.taskDescriptionJson)
        val hasBlock4 = doc.block4.isNotEmpty()
        return Description(spannable, hasBlock4)
    }
}
