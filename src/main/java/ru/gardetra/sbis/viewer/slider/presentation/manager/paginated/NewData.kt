/*
 * Bundles a new list of viewer args with their thumbnail items and an optional thumbnail diff
 * result.
 */
package ru.gardetra.sbis.viewer.slider.presentation.manager.paginated

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item.ThumbnailListItem

/**
 * A null thumbnailsDiffResult means no diff accompanies these thumbnails.
 */
internal class NewData(
    val newArgs: List<ViewerArgs>,
    val newThumbnails: List<ThumbnailListItem>,
    val thumbnailsDiffResult: DiffUtil.DiffResult?
)
