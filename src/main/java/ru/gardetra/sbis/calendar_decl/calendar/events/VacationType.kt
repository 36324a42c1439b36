/*
 * Sixteen vacation kinds as plain enum constants with no fields or methods, with UNKNOWN last at
 * ordinal 15.
 */
package ru.gardetra.sbis.calendar_decl.calendar.events

/**
 * Тип отпуска.
 */
enum class VacationType {
    ANNUAL,
    COLL_AGREEMENT_PAID,
    COLL_AGREEMENT_NOT_PAID,
    WITHOUT_PAY,
    EDU,
    STATE_DUTIES,
    DONOR,
    CHNPP,
    COMPENSATION,
    CARE_INV,
    DISPENSARY,
    RECALL,
    ADDITIONAL,
    RESORT_TREATMENT,
    MOBILIZATION,
    UNKNOWN
}
