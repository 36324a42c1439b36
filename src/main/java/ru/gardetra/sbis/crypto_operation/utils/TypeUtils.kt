package ru.gardetra.sbis.crypto_operation.utils

import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.models.State

/**
 * SafeWhenUtil для работы с [State]
 */
inline infix fun <reified T : R, reified R : State> R.onType(block: (T) -> R): R =
    (this as? T)?.let(block) ?: this.also { safeIse(it, "Тип не поддерживается") }
