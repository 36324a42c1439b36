package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Привязанная к пользователю соцсеть. No caller reads a field of it.
 */
@Keep
class SocnetInfo
