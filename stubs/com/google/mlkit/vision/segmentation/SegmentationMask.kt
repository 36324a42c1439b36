/*
 * Stand-in for ML Kit's selfie segmentation (com.google.mlkit:segmentation-selfie, which Maven Central
 * does not serve). Only the members that the code calls are here; its segmenter holds no model.
 */
package com.google.mlkit.vision.segmentation

import java.nio.ByteBuffer

/**
 * A segmentation result: [width] x [height] float confidences in [buffer].
 */
class SegmentationMask(val buffer: ByteBuffer, val width: Int, val height: Int)
