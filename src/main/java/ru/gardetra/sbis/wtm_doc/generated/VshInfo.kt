/*
 * Holds an optional UUID, an id and two DocInfoDto values, each null by default.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class VshInfo(
    var vSDocUuid: UUID? = null,
    var vSDocId: Long? = null,
    var vSDocInfo: DocInfoDto? = null,
    var pVSDocInfo: DocInfoDto? = null
)
