package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Компания заблокирована
 */
@Keep
data class OrganizationBlocked(val dummy: Unit? = null)
