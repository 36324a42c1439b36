/*
 * Lists the kinds of employment-history entry stored in EmploymentRecord.type; HIRE is the
 * default.
 */
package ru.gardetra.sbis.cadres.generated

enum class RecordTypeEnum {
    HIRE,
    TRANSFER_DEPARTMENT,
    TRANSFER_POSITION,
    DISMISSAL,
    RENAME,
    DETERMINATION,
    PROHIBITION,
    EVENT,
    SUSPENSION
}
