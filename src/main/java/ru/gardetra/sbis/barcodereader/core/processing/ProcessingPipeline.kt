package ru.gardetra.sbis.barcodereader.core.processing

/**
 * Пайплайн, реализующий цепюочку выполнения обработки данных.
 * Пользуется паттерном "chain of responsibility"
 *
 * @param T тип исходных данных
 * @param R тип конечного результата
 *
 * @property root корневой элемент цепи
 */
class ProcessingPipeline<T: Copyable<T>, R> internal constructor(
        private val root: PipelineBlock
) {
    /**
     * Публичный конструктор, строящий корневой блок из [blocks] по режиму [mode]
     */
    constructor(mode: FlowMode, vararg blocks: PipelineBlock): this(
            when(mode) {
                FlowMode.PARALLEL -> InParallel<T, R>(*blocks)
                FlowMode.SEQUENTIAL -> InSequence<T, R>(*blocks)
            }
    )

    /**
     * Инициализация цепочки. Должен вызываться извне.
     */
    fun run(data: T): R? {
        // Clearing the last result before each run keeps a value from the previous call from
        // leaking into this one. Only a flow-control root holds such a value.
        if (root is FlowControlBlock) {
            root.clearLastResult()
        }

        // A null from the chain gives null. Otherwise the value is cast to R.
        return root.process(data)?.safeCast()
    }
}
