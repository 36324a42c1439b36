/*
 * Lists the media kinds of a description file; UNDEFINED is TaskDescriptionFile's default.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
enum class TaskDescriptionFileType {
    UNDEFINED,
    AUDIO,
    VIDEO
}
