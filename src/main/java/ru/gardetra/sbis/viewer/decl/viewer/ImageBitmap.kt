package ru.gardetra.sbis.viewer.decl.viewer

import android.graphics.Bitmap
import kotlinx.parcelize.Parcelize

/**
 * Файл в виде растрового изображения.
 */
@Parcelize
class ImageBitmap(val bitmap: Bitmap) : ImageSource(bitmap.toString())
