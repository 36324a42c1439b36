/*
 * Event metadata whose only field is a nullable Unit, null by default.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

@Keep
public data class ActivityStatusEventMetadata(

    public val dummy: Unit? = null
)
