/*
 * Lists the two treatment reasons that TaxModel.treatmentReason can hold.
 */
package ru.gardetra.sbis.application.generated

enum class TaxTreatmentType {
    FOR_COMMON,
    FOR_EXPENSIVE
}
