package ru.gardetra.sbis.barcodereader.core.processing

/**
 * Sequential pipeline: runs blocks one after another until one of them stores a result.
 * A block's non-null output is the next block's input; [Unit] (a failed block) stops the chain.
 */
class InSequence<T : Copyable<T>, R>(vararg sequentialBlocks: PipelineBlock) : FlowControlBlock(sequentialBlocks.toList()) {

    private val resultLock = Any()

    private var storedResult: R? = null

    override fun process(data: Any): Any? {
        var current: Any = data
        for (block in children) {
            if (synchronized(resultLock) { storedResult } != null) break
            val output = block.process(current) ?: continue
            if (output == Unit) break
            current = output
        }
        return synchronized(resultLock) {
            storedResult?.let { parent?.storeResult(it) }
            storedResult
        }
    }

    override fun clearLastResult() {
        synchronized(resultLock) {
            storedResult = null
        }
    }

    override fun storeResult(result: Any) {
        synchronized(resultLock) {
            if (storedResult == null) storedResult = result.safeCast()
        }
    }
}
