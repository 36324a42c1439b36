/*
 * Forum theme data, combining a theme's identity and presentation with its commenting rules.
 */
package ru.gardetra.sbis.forums.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.socnet.generated.Caption
import ru.gardetra.sbis.socnet.generated.Permission

/**
 * Only id lacks a default and must be supplied; by default commentPermission is NONE and
 * commentAccessLevel is 0.
 */
@Keep
data class ForumTheme(
    var id: UUID,
    var title: String = "",
    var caption: Caption = Caption(),
    var externalUrl: String = "",
    var commentPermission: Permission = Permission.NONE,
    var commentAccessLevel: Short = 0
)
