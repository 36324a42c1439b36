package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * GeneralError — общая ошибка SBIS
 */
@Keep
public data class GeneralError(
    public val dummy: Unit? = null
)
