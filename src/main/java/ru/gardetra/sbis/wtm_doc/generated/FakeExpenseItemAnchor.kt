/*
 * Declares a data class whose only field is a nullable Unit, defaulting to null.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Keeps this class through build-time code shrinking.
 */
@Keep
data class FakeExpenseItemAnchor(val dummy: Unit? = null)
