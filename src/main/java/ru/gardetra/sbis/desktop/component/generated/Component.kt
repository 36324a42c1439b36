/*
 * Mutable component record whose fields all have defaults, so it can be built with no arguments;
 * each instance gets its own new supportedCountries list.
 */
package ru.gardetra.sbis.desktop.component.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class Component(
        var appUuid: UUID = UUID(0,0),
        var componentId: String? = null,
        var descr: String = "",
        var state: State = State.DRAFT,
        var supportedCountries: ArrayList<String> = ArrayList(),
        var cfIsOn: Boolean = false)
