/*
 * Supplies a function that extracts an RpDocument from the card's document type.
 */
package ru.gardetra.sbis.edo.doc.card.extension

import ru.gardetra.sbis.docflow.generated.RpDocument

/** @SelfDocumented */
interface EdoDocCardExtensionConfig<in Doc> {
    val rpDocExtractor: (Doc) -> RpDocument
}
