/*
 * Two Int fields and a UUID, all defaulting to zero.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class User(
    var userPk: Int = 0
    , var accoutnId: Int = 0
    , var id: UUID = UUID(0, 0)
)
