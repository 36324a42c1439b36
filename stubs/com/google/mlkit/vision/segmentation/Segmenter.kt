/*
 * Stand-in for ML Kit's selfie segmentation (com.google.mlkit:segmentation-selfie, which Maven Central
 * does not serve). Only the members that the code calls are here; its segmenter holds no model.
 */
package com.google.mlkit.vision.segmentation

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import java.io.Closeable

/**
 * Segments a person from the background. Without the model every task fails, so callers take their
 * failure path and the frame stays as it is.
 */
class Segmenter internal constructor(val options: SelfieSegmenterOptions) : Closeable {

    /** Starts segmenting [image]; here the task fails at once. */
    fun process(image: InputImage): Task<SegmentationMask> =
        Tasks.forException(UnsupportedOperationException("Selfie segmentation model is not available"))

    override fun close() = Unit
}
