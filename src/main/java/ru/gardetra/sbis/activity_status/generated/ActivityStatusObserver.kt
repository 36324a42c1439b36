package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

/**
 * Наблюдатель за статусом активности, передаваемый контроллеру. No caller implements a member of it.
 */
@Keep
abstract class ActivityStatusObserver
