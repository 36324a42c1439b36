/*
 * Data binding adapters used from knowledge layouts: a font-icon placeholder for Fresco image
 * views, rich text setup with shared view pools, tile styling from KnowledgeBaseTileConfig, title
 * line limits from integer resources, and widget bodies with text highlighting. With requireAll =
 * true, an adapter runs only when every listed attribute is bound.
 */
package ru.gardetra.sbis.knowledge.util

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.annotation.IntegerRes
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.design_tile_view.view.SbisTileContentView
import ru.gardetra.sbis.design_tile_view.view.SbisTileView
import ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseTileConfig
import ru.gardetra.sbis.objectpool.ObjectPool
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.widget_player.WidgetPlayer
import ru.gardetra.sbis.widget_player.api.WidgetSource

@BindingAdapter(
    value = [
        "placeholderSabyIcon",
        "placeholderSize",
        "placeholderBackgroundColor",
        "placeholderColor",
    ],
    requireAll = true,
)
@SuppressLint("StaticFieldLeak") // контекст записывается в поле iconDrawable
fun setPlaceholderSabyIcon(
    view: SimpleDraweeView,
    icon: SabyFontIcon,
    size: Float,
    backgroundColor: Int,
    color: Int,
) {
    // The placeholder fills its bounds with backgroundColor and draws the icon centered on top.
    // For bounds of 100×60 px and a size of 24, the offsets are 38 and 18.
    val placeholder = object : ColorDrawable(backgroundColor) {

        // Icon size and color are fixed when the placeholder is created; only the offsets change
        // on each draw.
        val iconDrawable = IconicUtils.setSabyIcon(IconicsDrawable(view.context), view.context, icon)
            .sizePx(size.toInt())
            .color(color)
            .respectFontBounds(true)

        override fun draw(canvas: Canvas) {
            super.draw(canvas)
            iconDrawable.iconOffsetXPx(((bounds.width() - size) / 2).toInt())
                .iconOffsetYPx(((bounds.height() - size) / 2).toInt())
                .draw(canvas)
        }
    }

    view.hierarchy.setPlaceholderImage(placeholder)
}

@BindingAdapter(
    value = [
        "richDynamicText",
        "recycledViewPool",
        "richViewPool",
    ],
    requireAll = true,
)
fun setRichDynamicText(
    layout: RichViewLayout,
    text: CharSequence?,
    recycledViewPool: CollectionView.RecycledViewPool?,
    richViewPool: ObjectPool<RichViewLayout>?,
) {
    // A null pool leaves the layout's current pool in place. Both pools and the experimental flag
    // are set before the text.
    if (recycledViewPool != null) {
        layout.setRecycledViewPool(recycledViewPool)
    }
    if (richViewPool != null) {
        layout.setRichViewPool(richViewPool)
    }

    layout.isDynamicLayoutExperimental = true
    layout.setText(text)
}

@BindingAdapter("knowledgeTileConfig")
fun setTileConfig(tileView: SbisTileView, config: KnowledgeBaseTileConfig) {
    tileView.contentAlignment = config.contentAlignment
    tileView.cornerRadius = config.cornerRadius
    tileView.needSetupShadow = config.enableShadow
    // Colors are overridden only when present, so a null keeps the tile's current value.
    config.startBackgroundColor?.let { bgColor ->
        tileView.startBackgroundColor = bgColor.toInt()
    }
    config.endBackgroundColor?.let { bgColor ->
        tileView.endBackgroundColor = bgColor.toInt()
    }
}

@BindingAdapter("knowledgeTitleMaxLines")
fun setTitleMaxLines(view: SbisTileContentView, @IntegerRes maxLinesRes: Int) {
    // The attribute passes a resource id, which is resolved to the actual line count here.
    view.titleMaxLines = view.resources.getInteger(maxLinesRes)
}

@BindingAdapter("widgetSourceBody")
fun WidgetPlayer.setWidgetSourceBody(body: KnowledgeWidgetBody?) {
    // Highlighting is applied only for a non-null body, but the source is always replaced, with a
    // null body when body is null.
    body?.let {
        decorate {
            setTextHighlight(it.textHighlight)
        }
    }
    setWidgetSource(WidgetSource.Body(body?.body))
}
