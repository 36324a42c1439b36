package ru.gardetra.sbis.viewer.decl.viewer

import android.os.Parcelable

/**
 * Источник изображения для просмотра.
 *
 * @property id идентификатор изображения.
 */
abstract class ImageSource(val id: String) : Parcelable
