package ru.gardetra.sbis.viewer.decl.slider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Аргументы запуска слайдера просмотрщика файлов.
 *
 * @property viewerArgsSource источник данных отображаемых файлов.
 * @property thumbnailListDisplayArgs настройки отображения ленты эскизов.
 */
@Parcelize
class ViewerSliderArgs(
    val viewerArgsSource: ViewerArgsSource,
    val thumbnailListDisplayArgs: ThumbnailListDisplayArgs = ThumbnailListDisplayArgs()
) : Parcelable {

    /**
     * Слайдер с одним файлом [viewerArgs].
     */
    constructor(viewerArgs: ViewerArgs) : this(listOf(viewerArgs))

    /**
     * Слайдер с фиксированным списком файлов [items], открытый на позиции [initialPosition].
     */
    @JvmOverloads
    constructor(
        items: List<ViewerArgs>,
        initialPosition: Int = 0,
        thumbnailListDisplayArgs: ThumbnailListDisplayArgs = ThumbnailListDisplayArgs()
    ) : this(ViewerArgsSource.Fixed(items, initialPosition), thumbnailListDisplayArgs)
}
