/*
 * Holds a theme UUID, a chat flag and a theme link; all are mutable.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class InviteAcceptResult(var themeId: java.util.UUID
                         ,var isChat: Boolean
                         ,var themeLink: String
)
