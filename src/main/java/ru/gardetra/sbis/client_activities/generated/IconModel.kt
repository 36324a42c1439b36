package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

/**
 * Иконка активности.
 */
@Keep
class IconModel
