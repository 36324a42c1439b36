/*
 * Carries no data, since its one property is a nullable Unit that is null by default.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Suppress("WARNINGS")
@Keep
data class MessageAttachment(val dummy: Unit? = null)
