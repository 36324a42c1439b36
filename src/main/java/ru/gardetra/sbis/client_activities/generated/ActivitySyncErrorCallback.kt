/*
 * Named base handler whose onEvent receives an activity id and a text.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
abstract class ActivitySyncErrorCallback(
    val name: String = ""
) {
    fun name(): String = name

    abstract fun onEvent(activityId: String, text: String): Unit
}
