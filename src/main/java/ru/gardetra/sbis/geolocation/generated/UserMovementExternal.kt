package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/**
 * Перемещение, полученное при последней проверке по объекту.
 */
@Keep
class UserMovementExternal
