/*
 * Writes and reads the InstructionOptionsConfig as a Serializable under a single private Bundle
 * key.
 */
@file:JvmName("InstructionOptionsFragmentKt")

package ru.gardetra.sbis.instruction_card.ui.options

import android.os.Build
import android.os.Bundle

private const val OPTIONS_KEY = "options_key"

/**
 * Извлечь конфигурацию опций инструкции.
 */
internal fun Bundle.getOptionsConfig(): InstructionOptionsConfig {
    // On API 33 and up, the typed overload is used. Older versions cast the untyped result safely,
    // giving null on a mismatch.
    val config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(OPTIONS_KEY, InstructionOptionsConfig::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializable(OPTIONS_KEY) as? InstructionOptionsConfig
    }
    // A missing or mistyped config throws IllegalArgumentException.
    return requireNotNull(config)
}

/**
 * Установить конфигурацию опций инструкции.
 */
internal fun Bundle.setOptionsConfig(value: InstructionOptionsConfig) {
    putSerializable(OPTIONS_KEY, value)
}
