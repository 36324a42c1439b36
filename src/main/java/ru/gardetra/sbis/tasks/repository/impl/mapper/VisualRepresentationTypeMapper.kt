/*
 * Translates the four visual presentation kinds one to one between VisualPresentationType and
 * VisualRepresentationType, keeping each constant's name. The nested ToController performs the
 * reverse lookup.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.list.VisualRepresentationType
import ru.gardetra.sbis.tasks.generated.VisualPresentationType

internal class VisualRepresentationTypeMapper :
    BaseMapper<VisualPresentationType, VisualRepresentationType>() {

    override fun map(type: VisualPresentationType): VisualRepresentationType {
        // There is no else branch, so a new VisualPresentationType constant causes a compile error
        // here until it is mapped, rather than falling back silently.
        return when (type) {
            VisualPresentationType.EDIT_WINDOW -> VisualRepresentationType.EDIT_WINDOW
            VisualPresentationType.EXECUTOR_SELECTION -> VisualRepresentationType.EXECUTOR_SELECTION
            VisualPresentationType.CONTRACTOR_SELECTION -> VisualRepresentationType.CONTRACTOR_SELECTION
            VisualPresentationType.WORK_AREA_SELECTION -> VisualRepresentationType.WORK_AREA_SELECTION
        }
    }

    class ToController : BaseMapper<VisualRepresentationType, VisualPresentationType>() {

        override fun map(type: VisualRepresentationType): VisualPresentationType {
            // Mirrors the forward table, so EXECUTOR_SELECTION maps to
            // VisualPresentationType.EXECUTOR_SELECTION and comes back unchanged. Both tables must
            // change together.
            return when (type) {
                VisualRepresentationType.EDIT_WINDOW -> VisualPresentationType.EDIT_WINDOW
                VisualRepresentationType.EXECUTOR_SELECTION -> VisualPresentationType.EXECUTOR_SELECTION
                VisualRepresentationType.CONTRACTOR_SELECTION -> VisualPresentationType.CONTRACTOR_SELECTION
                VisualRepresentationType.WORK_AREA_SELECTION -> VisualPresentationType.WORK_AREA_SELECTION
            }
        }
    }
}
