package ru.gardetra.sbis.barcodereader.core.processing

/**
 * Порядок выполнения звеньев [ProcessingPipeline].
 */
enum class FlowMode {
    /** Все звенья параллельно, побеждает первый результат. */
    PARALLEL,

    /** Звенья по очереди, до первого результата. */
    SEQUENTIAL
}
