/*
 * Holds one batch of department search results together with a haveMore flag and an optional
 * string-to-string metadata map. All three are public mutable properties.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.ArrayList
import java.util.HashMap

class ListResultOfDepartmentSearchResultDtoMapOfStringString(
        var result: ArrayList<DepartmentSearchResultDto>,
        var haveMore: Boolean,
        var metadata: HashMap<String, String>?
) {
    override fun toString(): String {
        var sb = StringBuilder()
        sb.append("ListResultOfDepartmentSearchResultDtoMapOfStringString{")
        sb.append("result=").append(result)
        sb.append(",haveMore=").append(haveMore)
        sb.append(",metadata=").append(metadata)
        sb.append("}")
        return sb.toString()
    }
    /**
     * The no-argument form gives an empty list, haveMore false and null metadata, so toString then
     * prints metadata=null.
     */
    constructor() : this(ArrayList<DepartmentSearchResultDto>(),
            false,
            null)
}
