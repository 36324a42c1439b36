/*
 * Holds display data for one linked document. Only uuid and cloudId are required; the rest default
 * to null, empty strings or the DRAFT state.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.docflow.generated.DocState

@Keep
data class HLinkedDocViewItem (
    var uuid : UUID,
    var cloudId : Long,
    var date : LocalDate? = null,
    var regulationTitle : String = "",
    var brief : String = "",
    var url : String = "",
    var docState : DocState = DocState.DRAFT,
    var responsible : LinkedDocResponsible? = null
) {
}
