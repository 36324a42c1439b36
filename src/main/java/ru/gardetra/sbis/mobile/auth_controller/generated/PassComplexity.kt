/*
 * Three password complexity levels, declared from LOW up to HIGH.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

/**
 * Вариант сложности пароля
 */
@Keep
enum class PassComplexity {

    LOW,

    AVERAGE,

    HIGH
}
