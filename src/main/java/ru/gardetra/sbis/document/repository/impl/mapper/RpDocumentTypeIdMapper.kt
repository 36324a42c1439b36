/*
 * Translates document type identifiers between the generated TypeId enum and RpDocumentTypeId, in
 * both directions. Each constant maps to the constant of the same name. The outer class converts
 * TypeId to RpDocumentTypeId, and the nested ToController does the reverse. Passing a value
 * through one and then the other gives back the starting constant. Both are BaseMapper subclasses
 * whose map is a plain when with no state, so one instance can serve any number of calls.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.doc_type.generated.TypeId
import ru.gardetra.sbis.document.decl.data.RpDocumentTypeId

internal class RpDocumentTypeIdMapper : BaseMapper<TypeId, RpDocumentTypeId>() {
    /**
     * Takes a TypeId and returns the RpDocumentTypeId with the same name: TypeId.FUEL gives
     * RpDocumentTypeId.FUEL, and TypeId.UNKNOWN gives RpDocumentTypeId.UNKNOWN. The when has no
     * else branch, so as an expression it compiles only while every TypeId constant has its own
     * branch. A constant added to TypeId needs a new line here and a matching one in ToController.
     */
    override fun map(it: TypeId): RpDocumentTypeId {
        return when (it) {
            TypeId.UNKNOWN -> RpDocumentTypeId.UNKNOWN
            TypeId.PURCHASE -> RpDocumentTypeId.PURCHASE
            TypeId.SELLING -> RpDocumentTypeId.SELLING
            TypeId.RESORTING -> RpDocumentTypeId.RESORTING
            TypeId.INVENTORY -> RpDocumentTypeId.INVENTORY
            TypeId.WRITE_OFF -> RpDocumentTypeId.WRITE_OFF
            TypeId.TRANSFER -> RpDocumentTypeId.TRANSFER
            TypeId.TASK -> RpDocumentTypeId.TASK
            TypeId.RETURN_OUT -> RpDocumentTypeId.RETURN_OUT
            TypeId.IN_BILL -> RpDocumentTypeId.IN_BILL
            TypeId.OUT_BILL -> RpDocumentTypeId.OUT_BILL
            TypeId.IN_ORDER -> RpDocumentTypeId.IN_ORDER
            TypeId.OUT_ORDER -> RpDocumentTypeId.OUT_ORDER
            TypeId.HOLIDAY -> RpDocumentTypeId.HOLIDAY
            TypeId.DISMISSAL -> RpDocumentTypeId.DISMISSAL
            TypeId.CHANGE_POSITION -> RpDocumentTypeId.CHANGE_POSITION
            TypeId.HIRE -> RpDocumentTypeId.HIRE
            TypeId.CHANGE_ACCRUALS -> RpDocumentTypeId.CHANGE_ACCRUALS
            TypeId.FUEL -> RpDocumentTypeId.FUEL
            TypeId.INDEXATION -> RpDocumentTypeId.INDEXATION
            TypeId.RELEASE_ACT -> RpDocumentTypeId.RELEASE_ACT
            TypeId.DOC_OPENING -> RpDocumentTypeId.DOC_OPENING
            TypeId.STAFF_STATEMENT -> RpDocumentTypeId.STAFF_STATEMENT
            TypeId.DUTY -> RpDocumentTypeId.DUTY
            TypeId.MARK_PACKING -> RpDocumentTypeId.MARK_PACKING
            TypeId.MARK_UNPACKING -> RpDocumentTypeId.MARK_UNPACKING
            TypeId.MARK_ADDING -> RpDocumentTypeId.MARK_ADDING
            TypeId.MARK_REMOVING -> RpDocumentTypeId.MARK_REMOVING
            TypeId.ADDRESS_STORAGE_OUT -> RpDocumentTypeId.ADDRESS_STORAGE_OUT
            TypeId.DIVISION -> RpDocumentTypeId.DIVISION
        }
    }

    /**
     * Reverse direction of the outer mapper, taking RpDocumentTypeId and returning TypeId.
     * RpDocumentTypeMapper.ToController uses it for the typeId field.
     */
    internal class ToController : BaseMapper<RpDocumentTypeId, TypeId>() {
        override fun map(it: RpDocumentTypeId): TypeId {
            // Each branch must mirror the matching branch in the outer map, or a round trip
            // through both mappers would change the type. Like the outer when, it has no else, so
            // every RpDocumentTypeId constant needs a branch.
            return when (it) {
                RpDocumentTypeId.UNKNOWN -> TypeId.UNKNOWN
                RpDocumentTypeId.PURCHASE -> TypeId.PURCHASE
                RpDocumentTypeId.SELLING -> TypeId.SELLING
                RpDocumentTypeId.RESORTING -> TypeId.RESORTING
                RpDocumentTypeId.INVENTORY -> TypeId.INVENTORY
                RpDocumentTypeId.WRITE_OFF -> TypeId.WRITE_OFF
                RpDocumentTypeId.TRANSFER -> TypeId.TRANSFER
                RpDocumentTypeId.TASK -> TypeId.TASK
                RpDocumentTypeId.RETURN_OUT -> TypeId.RETURN_OUT
                RpDocumentTypeId.IN_BILL -> TypeId.IN_BILL
                RpDocumentTypeId.OUT_BILL -> TypeId.OUT_BILL
                RpDocumentTypeId.IN_ORDER -> TypeId.IN_ORDER
                RpDocumentTypeId.OUT_ORDER -> TypeId.OUT_ORDER
                RpDocumentTypeId.HOLIDAY -> TypeId.HOLIDAY
                RpDocumentTypeId.DISMISSAL -> TypeId.DISMISSAL
                RpDocumentTypeId.CHANGE_POSITION -> TypeId.CHANGE_POSITION
                RpDocumentTypeId.HIRE -> TypeId.HIRE
                RpDocumentTypeId.CHANGE_ACCRUALS -> TypeId.CHANGE_ACCRUALS
                RpDocumentTypeId.FUEL -> TypeId.FUEL
                RpDocumentTypeId.INDEXATION -> TypeId.INDEXATION
                RpDocumentTypeId.RELEASE_ACT -> TypeId.RELEASE_ACT
                RpDocumentTypeId.DOC_OPENING -> TypeId.DOC_OPENING
                RpDocumentTypeId.STAFF_STATEMENT -> TypeId.STAFF_STATEMENT
                RpDocumentTypeId.DUTY -> TypeId.DUTY
                RpDocumentTypeId.MARK_PACKING -> TypeId.MARK_PACKING
                RpDocumentTypeId.MARK_UNPACKING -> TypeId.MARK_UNPACKING
                RpDocumentTypeId.MARK_ADDING -> TypeId.MARK_ADDING
                RpDocumentTypeId.MARK_REMOVING -> TypeId.MARK_REMOVING
                RpDocumentTypeId.ADDRESS_STORAGE_OUT -> TypeId.ADDRESS_STORAGE_OUT
                RpDocumentTypeId.DIVISION -> TypeId.DIVISION
            }
        }
    }
}
