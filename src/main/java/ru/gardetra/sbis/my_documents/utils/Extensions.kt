/*
 * Casts any value to the reified type T and fails at runtime on a mismatch.
 */
package ru.gardetra.sbis.my_documents.utils

internal inline fun <reified T> Any?.castTo(): T {
    return this as T
}
