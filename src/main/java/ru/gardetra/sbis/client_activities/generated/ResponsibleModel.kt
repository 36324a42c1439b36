package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

/**
 * Ответственный за активность.
 */
@Keep
class ResponsibleModel
