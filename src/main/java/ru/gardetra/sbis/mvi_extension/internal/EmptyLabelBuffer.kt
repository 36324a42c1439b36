/*
 * Null-object LabelBuffer: add discards every label, poll yields null, size is 0 and extractAll
 * never calls back.
 */
package ru.gardetra.sbis.mvi_extension.internal

/**
 * Буфер, который ничего не хранит.
 */
internal class EmptyLabelBuffer<Label> : LabelBuffer<Label> {

    override fun add(label: Label) = Unit

    override fun poll(): Label? = null

    override fun extractAll(callback: (Label) -> Unit) = Unit

    override fun size(): Int = 0

    override fun clear() = Unit
}
