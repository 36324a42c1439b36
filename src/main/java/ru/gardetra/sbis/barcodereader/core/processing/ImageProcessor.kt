package ru.gardetra.sbis.barcodereader.core.processing

import timber.log.Timber

/**
 * Pipeline block that copies incoming data into [dataCopyBuffer] before it gets transformed by image processing
 */
abstract class ImageProcessor<T : Copyable<T>> : PipelineBlock() {
    /**
     * Your data storage to be reused between process() calls
     */
    abstract val dataCopyBuffer: T

    /**
     * Image processing logic implementation
     */
    abstract fun processImage(data: T): T

    final override fun process(data: Any): Any? {
        return try {
            (data as Copyable<T>).deepCopy(dataCopyBuffer)
            processImage(dataCopyBuffer)
        } catch (error: OutOfMemoryError) {
            Timber.e("Caught OOM. Running GC. Exception: $error")
            System.gc()
            Unit
        } catch (exception: Exception) {
            Timber.e("Caught exception: $exception")
            Unit
        }
    }
}
