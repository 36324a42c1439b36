/*
 * Mutable holder for one application: an optional RpDocument, an ApplicationType that defaults to
 * STATIC_HEADER, an optional position id beside an EmployeePosition list, the Application body, a
 * title and a linked document.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.ArrayList
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor.
 */
@Keep
data class ApplicationDocument (
    @Keep
    var document: RpDocument? = null,
    @Keep
    var applicationType: ApplicationType = ApplicationType.STATIC_HEADER,
    @Keep
    var positionId: Long? = null,
    @Keep
    var positions: ArrayList<EmployeePosition> = ArrayList(),
    @Keep
    var application: Application = Application(),
    @Keep
    var title: String? = null,
    @Keep
    var linkedDoc: LinkedDoc? = null
)
