/*
 * An optional extra value: Enabled carries one, Disabled carries none.
 */
package ru.gardetra.sbis.edo.doc.card.extension

/** @SelfDocumented */
sealed interface Option<out T> {
    class Enabled<out T>(val extra: T) : Option<T>
    object Disabled : Option<Nothing>

}

/**
 * Gives null for Disabled, so a null returned by function looks the same.
 */
fun <I, O> Option<I>.map(function: (I) -> O): O? = when (this) {
    is Option.Enabled -> function(this.extra)
    Option.Disabled -> null
}

fun <I, O> Option<I>.flatMap(function: (I) -> Option<O>): Option<O> = when (this) {
    is Option.Enabled -> function(this.extra)
    Option.Disabled -> Option.Disabled
}
