/*
 * Base for a permission-change listener: subclasses implement onEvent and carry a name, empty
 * unless one is given.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

@Keep
public abstract class PermissionsChangedCallback {

    @JvmOverloads
    public constructor(name: String = "") {
        this.name = name
    }

    public abstract fun onEvent(): Unit

    public val name: String

    public fun name(): String {
        return name
    }
}
