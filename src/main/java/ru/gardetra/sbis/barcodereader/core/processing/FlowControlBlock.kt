package ru.gardetra.sbis.barcodereader.core.processing

/**
 * Звено пайплайна, управляющее порядком выполнения дочерних звеньев [children] и собирающее их результат.
 */
abstract class FlowControlBlock(val children: List<PipelineBlock>) : PipelineBlock() {

    init {
        children.forEach { it.parent = this }
    }

    /** Принять результат от дочернего звена. */
    abstract fun storeResult(result: Any)

    /** Забыть результат прошлого запуска. */
    abstract fun clearLastResult()
}
