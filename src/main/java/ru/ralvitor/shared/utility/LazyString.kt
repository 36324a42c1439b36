package ru.ralvitor.shared.utility

/**
 * Строка, которая строится только при обращении к [get]: так [Logger] не собирает сообщения, которые
 * не будут выведены.
 */
fun interface LazyString {
    fun get(): String
}
