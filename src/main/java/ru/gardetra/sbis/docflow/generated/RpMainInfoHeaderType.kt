/*
 * Kinds of entity a RpMainInfoHeader can describe through its type field.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep

@Keep
enum class RpMainInfoHeaderType { CONTRACTOR, INDIVIDUAL, EMPLOYEE, DEPARTMENT }
