package ru.gardetra.sbis.barcodereader.core.processing

/**
 * Звено пайплайна, анализирующее данные [T] без их изменения: результат анализа передаётся
 * в [parent], а сами данные — следующему звену.
 */
abstract class ImageAnalyzer<T> : PipelineBlock() {

    /** Проанализировать [data]. */
    abstract fun analyze(data: T)

    @Suppress("UNCHECKED_CAST")
    final override fun process(data: Any): Any? {
        analyze(data as T)
        return data
    }
}
