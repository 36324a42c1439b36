package ru.gardetra.sbis.barcodereader.core.processing

/**
 * Звено пайплайна обработки данных.
 */
abstract class PipelineBlock {

    /** Блок управления потоком, в который входит звено; ему звено отдаёт результат. */
    var parent: FlowControlBlock? = null
        internal set

    /** Обработать [data]; возвращает данные для следующего звена. */
    abstract fun process(data: Any): Any?
}
