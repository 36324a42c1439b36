/*
 * Mutable application record whose fields are all nullable and default to null, so it can be built
 * with no arguments.
 */
package ru.gardetra.sbis.desktop.component.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class AppInfo(
        var applicationId: UUID? = null,
        var configurationId: UUID? = null,
        var name: String? = null,
        var welcomeFrameId: UUID? = null,
        var welcomeFrameState: Boolean? = null)
