package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Local substring search depending on the Search location type
 */
@Keep
public enum class LocationTypeToFoundSubstrings {
    /**
     * Search in task description
     */
    DESCRIPTION,

    /**
     * Search in task participants
     */
    FACE,

    /**
     * Search in the name of the regulation in which the task is included
     */
    REGULATIONS_NAME
}
