/*
 * Stand-in for ML Kit's selfie segmentation (com.google.mlkit:segmentation-selfie, which Maven Central
 * does not serve). Only the members that the code calls are here; its segmenter holds no model.
 */
package com.google.mlkit.vision.segmentation

import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions

/** Entry point to the segmentation clients. */
object Segmentation {

    /** A segmenter with the given [options]. */
    @JvmStatic
    fun getClient(options: SelfieSegmenterOptions): Segmenter = Segmenter(options)
}
