/*
 * Supplies the RpDocument that additional-fields configuration is built from; it may be null.
 */
package ru.gardetra.sbis.my_documents_utils.domain

import ru.gardetra.sbis.docflow.generated.RpDocument

interface RpDocumentProvider {

    val rpDocument: RpDocument?
}
