/*
 * Carries no data; its single property is a nullable Unit that defaults to null.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
public data class Success @JvmOverloads constructor(

    val dummy: Unit? = null,
) {
}
