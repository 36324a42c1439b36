/*
 * Translates where found substrings are located in a task between the generated
 * LocationTypeToFoundSubstrings enum and the domain TaskFoundSubstringsLocation. It pairs the
 * three constants by equal name.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskFoundSubstringsLocation
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.LocationTypeToFoundSubstrings

internal class TaskFoundSubstringsLocationMapper :
    BaseMapper<LocationTypeToFoundSubstrings, TaskFoundSubstringsLocation>() {

    override fun map(substrings: LocationTypeToFoundSubstrings): TaskFoundSubstringsLocation =
        when (substrings) {
            LocationTypeToFoundSubstrings.DESCRIPTION -> TaskFoundSubstringsLocation.DESCRIPTION
            LocationTypeToFoundSubstrings.FACE -> TaskFoundSubstringsLocation.FACE
            LocationTypeToFoundSubstrings.REGULATIONS_NAME -> TaskFoundSubstringsLocation.REGULATIONS_NAME
        }

    class ToController : BaseMapper<TaskFoundSubstringsLocation, LocationTypeToFoundSubstrings>() {

        override fun map(location: TaskFoundSubstringsLocation): LocationTypeToFoundSubstrings =
            when (location) {
                TaskFoundSubstringsLocation.DESCRIPTION -> LocationTypeToFoundSubstrings.DESCRIPTION
                TaskFoundSubstringsLocation.FACE -> LocationTypeToFoundSubstrings.FACE
                TaskFoundSubstringsLocation.REGULATIONS_NAME -> LocationTypeToFoundSubstrings.REGULATIONS_NAME
            }
    }

}
