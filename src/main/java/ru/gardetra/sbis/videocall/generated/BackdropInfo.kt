/*
 * Mutable backdrop record with a default for every field, passed to and from the native bindings.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class BackdropInfo (
    var id: String = "",
    var backdropType: BackdropType = BackdropType.NONE,
    var link: String? = null,
    var isPersonal: Boolean = false,
    var isChecked: Boolean = false,
    var timeChanged: Long = 0
)
