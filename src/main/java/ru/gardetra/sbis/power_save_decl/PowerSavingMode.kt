package ru.gardetra.sbis.power_save_decl

/**
 * Режим энергосбережения
 *
 * @param enabled [true] включен режим
 * [false] выключен
 */
@JvmInline
value class PowerSavingMode(val enabled: Boolean)
