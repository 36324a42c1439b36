package ru.gardetra.sbis.document.card.legacy

import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Зависимости старой карточки документа.
 */
internal class DocumentLegacyCardDependency(
    val richTextJsonMlConverter: JsonRichTextConverter
)
