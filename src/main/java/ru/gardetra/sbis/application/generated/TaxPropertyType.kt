/*
 * Lists the two property reasons that TaxModel.propertyReason can hold.
 */
package ru.gardetra.sbis.application.generated

enum class TaxPropertyType {
    FOR_BUYING_HOME,
    FOR_MORTGAGE
}
