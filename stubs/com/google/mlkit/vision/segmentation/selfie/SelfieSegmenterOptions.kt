/*
 * Stand-in for ML Kit's selfie segmentation (com.google.mlkit:segmentation-selfie, which Maven Central
 * does not serve). Only the members that the code calls are here; its segmenter holds no model.
 */
package com.google.mlkit.vision.segmentation.selfie

/** Options of the selfie segmenter. */
class SelfieSegmenterOptions private constructor(val detectorMode: Int, val isRawSizeMaskEnabled: Boolean) {

    /** Builds [SelfieSegmenterOptions]. */
    class Builder {
        private var detectorMode = STREAM_MODE
        private var rawSizeMask = false

        fun setDetectorMode(mode: Int): Builder = apply { detectorMode = mode }

        fun enableRawSizeMask(): Builder = apply { rawSizeMask = true }

        fun build(): SelfieSegmenterOptions = SelfieSegmenterOptions(detectorMode, rawSizeMask)
    }

    companion object {
        /** Frames of a stream. */
        const val STREAM_MODE = 1

        /** Single images. */
        const val SINGLE_IMAGE_MODE = 2
    }
}
