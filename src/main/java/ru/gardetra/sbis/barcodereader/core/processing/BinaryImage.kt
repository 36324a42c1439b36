package ru.gardetra.sbis.barcodereader.core.processing

import android.util.Size

/**
 * Кадр камеры: яркостный канал [data] размером [size].
 */
class BinaryImage(val data: ByteArray, val size: Size)
