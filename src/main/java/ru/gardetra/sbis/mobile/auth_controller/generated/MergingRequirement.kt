package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Требования к объединению пользователей
 */
@Keep
data class MergingRequirement(val dummy: Unit? = null)
