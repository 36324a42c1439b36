/*
 * Defines the contract for a label buffer and picks an implementation from a LabelBufferStrategy.
 * toSerialized wraps any buffer in SerializedLabelBuffer.
 */
package ru.gardetra.sbis.mvi_extension.internal

import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy

/**
 * Интерфейс буфера лейблов.
 */
internal interface LabelBuffer<Label> {

    fun add(label: Label)

    fun poll(): Label?

    fun extractAll(callback: (Label) -> Unit)

    fun size(): Int

    fun clear()

    /**
     * Возвращает сериализованную обертку для буфера.
     */
    fun toSerialized(): LabelBuffer<Label> {
        // An existing SerializedLabelBuffer is returned as is, so repeated calls never nest
        // wrappers. Any other buffer gets a new wrapper on each call.
        return when (this) {
            is SerializedLabelBuffer -> this
            else -> SerializedLabelBuffer(this)
        }
    }

    companion object {
        fun <Label : Any> from(strategy: LabelBufferStrategy): LabelBuffer<Label> =
            when (strategy) {
                // BeforeInit and Buffer both yield DefaultLabelBuffer, but only Buffer passes its
                // own capacity.
                LabelBufferStrategy.BeforeInit -> DefaultLabelBuffer()
                is LabelBufferStrategy.Buffer -> DefaultLabelBuffer(capacity = strategy.capacity)
                LabelBufferStrategy.NoBuffer -> EmptyLabelBuffer()
            }
    }
}
