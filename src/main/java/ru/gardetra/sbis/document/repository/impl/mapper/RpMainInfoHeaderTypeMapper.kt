/*
 * Converts the four header type constants between the generated RpMainInfoHeaderType and the
 * decl.data enum of the same name. Each constant maps to the constant of the same name, and no
 * state is kept.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.RpMainInfoHeaderType
import ru.gardetra.sbis.document.decl.data.RpMainInfoHeaderType as DeclRpMainInfoHeaderType

internal class RpMainInfoHeaderTypeMapper : BaseMapper<RpMainInfoHeaderType, DeclRpMainInfoHeaderType>() {

    override fun map(it: RpMainInfoHeaderType): DeclRpMainInfoHeaderType {
        // There is no else branch, so a constant added to the generated enum breaks compilation
        // until it gets a branch here.
        return when (it) {
            RpMainInfoHeaderType.EMPLOYEE -> DeclRpMainInfoHeaderType.EMPLOYEE
            RpMainInfoHeaderType.CONTRACTOR -> DeclRpMainInfoHeaderType.CONTRACTOR
            RpMainInfoHeaderType.DEPARTMENT -> DeclRpMainInfoHeaderType.DEPARTMENT
            RpMainInfoHeaderType.INDIVIDUAL -> DeclRpMainInfoHeaderType.INDIVIDUAL
        }
    }

    internal class ToController : BaseMapper<DeclRpMainInfoHeaderType, RpMainInfoHeaderType>() {

        override fun map(it: DeclRpMainInfoHeaderType): RpMainInfoHeaderType {
            // Must stay the inverse of the when above, so that a header type survives a round trip
            // unchanged.
            return when (it) {
                DeclRpMainInfoHeaderType.EMPLOYEE -> RpMainInfoHeaderType.EMPLOYEE
                DeclRpMainInfoHeaderType.CONTRACTOR -> RpMainInfoHeaderType.CONTRACTOR
                DeclRpMainInfoHeaderType.DEPARTMENT -> RpMainInfoHeaderType.DEPARTMENT
                DeclRpMainInfoHeaderType.INDIVIDUAL -> RpMainInfoHeaderType.INDIVIDUAL
            }
        }
    }
}
