/*
 * Describes a command that can render itself as a String.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Асинхронная команда
 */
@Keep
 interface AsyncCommand<COMMAND_IMPL> {
    fun toData(): String
}
