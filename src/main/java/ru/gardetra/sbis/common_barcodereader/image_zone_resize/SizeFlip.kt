package ru.gardetra.sbis.common_barcodereader.image_zone_resize

import android.util.Size

/**
 * Размер с переставленными шириной и высотой (для поворота на 90 или 270 градусов).
 */
internal fun Size.flip(): Size = Size(height, width)
