/*
 * Mutable holder for an error report given to ErrorSalaryCallback.onEvent; toString lists the
 * fields comma-separated inside braces.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.UUID

import ru.gardetra.sbis.CXX.EnumFlags

class ErrorInformationSalary (
        var methodsFlags: EnumFlags<MethodSalaryFlags>,
        var uuid: UUID?,
        var message: String):
        Any() {
    override fun toString(): String {
        var s: String = "ErrorInformationSalary{"
        s += ("methodsFlags=" + methodsFlags)
        s += "," + ("uuid=" + uuid)
        s += "," + ("message=" + message)
        s += "}"
        return s
    }
    /**
     * Default instance has flags built from 0L, a null uuid and an empty message.
     */
    constructor() : this(EnumFlags<MethodSalaryFlags>(0L), null, "")
}
