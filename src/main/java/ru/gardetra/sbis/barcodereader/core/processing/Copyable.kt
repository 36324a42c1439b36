package ru.gardetra.sbis.barcodereader.core.processing

/**
 * Данные пайплайна, которые можно скопировать в заранее выделенный буфер.
 */
interface Copyable<T> {

    /** Скопировать содержимое в [out]. */
    fun deepCopy(out: T)
}
