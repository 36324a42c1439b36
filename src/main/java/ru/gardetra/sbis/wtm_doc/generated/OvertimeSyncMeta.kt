/*
 * Two optional flags, both null by default, so "unset" stays distinct from false.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
data class OvertimeSyncMeta(
    var tryAutoStartDocflow: Boolean? = null,
    var needConfirmedEvent: Boolean? = null
)
