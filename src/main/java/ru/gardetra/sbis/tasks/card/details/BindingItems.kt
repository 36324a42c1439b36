/*
 * Data-binding adapters for the task card description layouts. They toggle error states on audio
 * and video message views and set bottom padding by whether specific info follows. They also route
 * rich content to either the rich text layout or the widget player. Each richTextContent adapter
 * shows its view only for its own content variant and otherwise sets it to GONE.
 */
package ru.gardetra.sbis.tasks.card.details

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.audio_player_view.view.message.AudioMessageView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.video_message_view.message.VideoMessageView
import ru.gardetra.sbis.richtext.view.RichViewLayout
import ru.gardetra.sbis.widget_player.WidgetPlayer
import ru.gardetra.sbis.widget_player.api.WidgetSource
import ru.gardetra.sbis.widget_player.converter.WidgetBody

@BindingAdapter("errorVisibility")
internal fun AudioMessageView.setErrorVisibility(isVisible: Boolean) {
    changeErrorVisibility(isVisible)
}

/**
 * Keeps the left, top and right padding. Bottom padding is zero when specific info follows,
 * otherwise the small offset in pixels.
 */
@BindingAdapter(value = ["hasSpecificInfo"])
internal fun View.setHasSpecificInfo(hasSpecificInfo: Boolean) {
    setPadding(
        paddingLeft, paddingTop, paddingRight,
        if (hasSpecificInfo) {
            0
        } else {
            Offset.S.getDimenPx(context)
        }
    )
}

@BindingAdapter("richTextContent")
internal fun RichViewLayout.setRichTextContent(
    content: RichTextContent?
) {
    val richText: CharSequence?
    val isVisible: Int

    // Null content, a Frame, or an empty JsonMl value all hide the layout.
    if (content is RichTextContent.JsonMl && content.value.isNotEmpty()) {
        isVisible = View.VISIBLE
        richText = content.value
    } else {
        isVisible = View.GONE
        richText = null
    }

    // Clears the text when hidden, so a reused view does not keep earlier content.
    setText(richText)
    visibility = isVisible
}

@BindingAdapter("errorVisibility")
internal fun VideoMessageView.setErrorVisibility(isVisible: Boolean) {
    changeErrorVisibility(isVisible)
}

@BindingAdapter("richTextContent")
internal fun WidgetPlayer.setRichTextContent(
    content: RichTextContent?
) {
    val richText: WidgetBody?
    val isVisible: Int

    if (content is RichTextContent.Frame) {
        isVisible = View.VISIBLE
        richText = content.value
    } else {
        isVisible = View.GONE
        richText = null
    }

    // The source is set even when hidden, with a null body in that case.
    setWidgetSource(WidgetSource.Body(richText))
    visibility = isVisible
}
