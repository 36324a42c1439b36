package ru.gardetra.sbis.design.theme.res

/**
 * Создать [PlatformSbisString] с фиксированным значением [value].
 */
fun createString(value: String): PlatformSbisString = PlatformSbisString.Value(value)

/**
 * Создать [PlatformSbisString] с фиксированным значением этой строки.
 */
@JvmName("createStringExt")
fun String.createString(): PlatformSbisString = PlatformSbisString.Value(this)
