/*
 * Copies a main-info header between the generated RpMainInfoHeader and its decl.data namesake, in
 * both directions. Only the header type is converted, through RpMainInfoHeaderTypeMapper.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.RpMainInfoHeader
import ru.gardetra.sbis.document.decl.data.RpMainInfoHeader as DeclRpMainInfoHeader

internal class RpMainInfoHeaderMapper : BaseMapper<RpMainInfoHeader, DeclRpMainInfoHeader>() {

    private val mapType = RpMainInfoHeaderTypeMapper()

    override fun map(it: RpMainInfoHeader): DeclRpMainInfoHeader {
        return with(it) {
            // type is nullable. A null type stays null, and any other value is passed to the type
            // mapper, so EMPLOYEE becomes the decl EMPLOYEE.
            DeclRpMainInfoHeader(
                title,
                id,
                type?.run(mapType::invoke),
                address,
                geotag
            )
        }
    }

    internal class ToController : BaseMapper<DeclRpMainInfoHeader, RpMainInfoHeader>() {

        private val mapType = RpMainInfoHeaderTypeMapper.ToController()

        override fun map(it: DeclRpMainInfoHeader): RpMainInfoHeader {
            return with(it) {
                // Mirrors map above, using the reverse type mapper held in mapType.
                RpMainInfoHeader(
                    title,
                    id,
                    type?.run(mapType::invoke),
                    address,
                    geotag
                )
            }
        }
    }
}
