/*
 * Carries no payload; its only field is a nullable Unit defaulting to null.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class CollectStatisticCommand (

        val dummy: Unit? = null

)
