package ru.gardetra.sbis.my_profile.features.profile.domain

private const val BYTES_PER_KB = 1024

/**
 * 5 * 1024 = 5120, the same 1024 factor as BYTES_PER_KB.
 */
private const val MAX_IMAGE_SIZE = 5 * 1024

private const val MAX_QUALITY = 90

private const val JPEG_MAX_QUALITY = 100

private const val MAX_CROPPED_IMAGE_SIZE = 400

private const val DOWNGRADE_QUALITY_STEP = 10
