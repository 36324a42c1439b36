package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

/**
 * Сумма активности.
 */
@Keep
class SummModel
