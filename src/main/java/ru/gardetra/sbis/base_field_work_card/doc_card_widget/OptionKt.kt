@file:JvmName("OptionKt")

package ru.gardetra.sbis.base_field_work_card.doc_card_widget

/**
 * Отображает значение через функцию [block] если оно доступно на [Option.Enabled].
 */
fun <I, O> Option<I>.map(block: (I) -> O): O? =
    when (this) {
        // A block that returns null gives the same result as Disabled, so callers cannot tell them
        // apart.
        Option.Disabled -> null
        is Option.Enabled<I> -> block(extra)
    }

/**
 * Отображает значение через функцию [block] если оно доступно на [Option.Enabled].
 */
fun <I, O> Option<I>.flatMap(block: (I) -> Option<O>): Option<O> =
    when (this) {
        Option.Disabled -> Option.Disabled
        is Option.Enabled<I> -> block(extra)
    }
