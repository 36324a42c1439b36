/*
 * Mutable holder for an error report given to ErrorRatingCallback.onEvent; besides the flags, uuid
 * and message it carries a nullable id.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags

class ErrorInformationRating (
        var methodsFlags: EnumFlags<MethodRatingFlags>,
        var uuid: UUID?,
        var id: Long?,
        var message: String):
        Any() {
    override fun toString(): String {
        var s: String = "ErrorInformationRating{"
        s += ("methodsFlags=" + methodsFlags)
        s += "," + ("uuid=" + uuid)
        // A null uuid or id prints as the text null, for example id=null.
        s += "," + ("id=" + id)
        s += "," + ("message=" + message)
        s += "}"
        return s
    }
    constructor() : this(EnumFlags<MethodRatingFlags>(0L), null, null, "")
}
