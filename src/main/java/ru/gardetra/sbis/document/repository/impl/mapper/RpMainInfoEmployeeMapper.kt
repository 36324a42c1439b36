/*
 * Copies the five employee fields between the generated RpMainInfoEmployee and its decl.data
 * namesake, in both directions, with no conversion. RpMainInfoMapper uses it for each entry of the
 * employee list.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.RpMainInfoEmployee
import ru.gardetra.sbis.document.decl.data.RpMainInfoEmployee as DeclRpMainInfoEmployee

internal class RpMainInfoEmployeeMapper : BaseMapper<RpMainInfoEmployee, DeclRpMainInfoEmployee>() {

    override fun map(it: RpMainInfoEmployee): DeclRpMainInfoEmployee {
        return with(it) {
            DeclRpMainInfoEmployee(
                fullName,
                faceCloudId,
                photoId,
                department,
                departmentCloudId
            )
        }
    }

    internal class ToController : BaseMapper<DeclRpMainInfoEmployee, RpMainInfoEmployee>() {

        override fun map(it: DeclRpMainInfoEmployee): RpMainInfoEmployee {
            return with(it) {
                // The arguments are positional, so their order must match the generated
                // constructor, just as in map above.
                RpMainInfoEmployee(
                    fullName,
                    faceCloudId,
                    photoId,
                    department,
                    departmentCloudId
                )
            }
        }
    }
}
