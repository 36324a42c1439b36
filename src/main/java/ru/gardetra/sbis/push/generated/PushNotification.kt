package ru.gardetra.sbis.push.generated

import androidx.annotation.Keep

/**
 * Push-оповещение. No caller reads a field of it.
 */
@Keep
class PushNotification
