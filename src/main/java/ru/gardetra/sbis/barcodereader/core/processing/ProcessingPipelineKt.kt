/*
 * Casts any value to the caller's result type R under a suppressed unchecked-cast warning.
 */
@file:JvmName("ProcessingPipelineKt")

package ru.gardetra.sbis.barcodereader.core.processing

@Suppress("UNCHECKED_CAST")
internal fun <R> Any.safeCast(): R? =
        (this as? R) ?: throw IllegalArgumentException("${this::class.java.canonicalName} does not match expected type! ProcessingPipeline might be broken")
