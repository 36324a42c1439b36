/*
 * Defines a fixed set of twenty-two vacation kind constants, ending with OTHER; their ordinals
 * follow declaration order.
 */
package ru.gardetra.sbis.wtm_doc.generated

enum class VacationType {
    ANNUAL,
    WITHOUT_PAY,
    CARE_15,
    CARE_30,
    COMPENSATION,
    RECALL,
    COMPENSATION_FIRE,
    ADJUSTMENT,
    EDU_PAY,
    EDU_NOT_PAY,
    ADJUSTMENT_DOP,
    DONOR,
    CARE_INV,
    STATE_DUTIES,
    TYPE_14,
    DISPENSARY,
    CHNPP,
    CALL_AGR_PAID,
    CALL_AGR_NOT_PAID,
    MOBILIZATION,
    RESORT_TREATMENT,
    OTHER
}
