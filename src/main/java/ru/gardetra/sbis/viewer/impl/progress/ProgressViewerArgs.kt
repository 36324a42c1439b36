package ru.gardetra.sbis.viewer.impl.progress

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Аргументы вьюера-индикатора загрузки в пагинируемом слайдере.
 *
 * @param id id элемента.
 * @param title заголовок.
 */
@Parcelize
internal class ProgressViewerArgs(
    override val id: String,
    override var title: String? = null
) : ViewerArgs
