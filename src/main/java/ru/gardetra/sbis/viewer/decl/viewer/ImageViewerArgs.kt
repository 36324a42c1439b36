package ru.gardetra.sbis.viewer.decl.viewer

import kotlinx.parcelize.Parcelize

/**
 * Аргументы просмотра изображения.
 *
 * @param image источник изображения.
 * @param title название файла.
 * @param id id файла, по умолчанию id источника изображения.
 */
@Parcelize
class ImageViewerArgs @JvmOverloads constructor(
    val image: ImageSource,
    override var title: String? = null,
    override val id: String = image.id
) : ViewerArgs
