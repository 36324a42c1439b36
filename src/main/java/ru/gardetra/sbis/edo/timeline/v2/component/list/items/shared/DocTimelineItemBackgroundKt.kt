/*
 * Maps a nullable timeline config to a background style and applies that style to item views. The
 * shared view holder calls applyItemBackground on every bind, before binding the model. A null
 * config yields LIBRARY, and when both flags are set, transparency wins over the unaccented
 * background.
 */
@file:JvmName("DocTimelineItemBackgroundKt")

package ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineConfig

/**
 * Применить фон к элементу таймлайна
 *
 * @param itemBackground стиль фона элемента
 */
internal fun View.applyItemBackground(itemBackground: DocTimelineItemBackground) {
    // LIBRARY leaves the current background untouched, so the list framework's own background
    // stays. UNACCENTED loads the drawable anew on each call, and TRANSPARENT clears the
    // background.
    when (itemBackground) {
        DocTimelineItemBackground.LIBRARY -> Unit
        DocTimelineItemBackground.UNACCENTED -> background =
            AppCompatResources.getDrawable(context, R.drawable.edotimeline_item_background)
        DocTimelineItemBackground.TRANSPARENT -> background = null
    }
}

/**
 * Преобразовать конфигурацию внешнего вида [DocTimelineConfig] во внутренний стиль фона элемента таймлайна
 *
 * @see DocTimelineItemBackground
 */
internal fun DocTimelineConfig?.toItemBackground(): DocTimelineItemBackground =
    if (this == null) DocTimelineItemBackground.LIBRARY
    else if (isTransparentBackground) DocTimelineItemBackground.TRANSPARENT
    else if (isUnaccentedBackground) DocTimelineItemBackground.UNACCENTED
    else DocTimelineItemBackground.LIBRARY
