/*
 * Data-binding adapters for timeline views: they hide an avatar collage that has no photos, attach
 * click and long-click lambdas, set vertical padding and switch the chevron divider background on
 * or off. The click adapters store the hash of the last attached handler in a view tag, so binding
 * again with the same handler leaves the listener in place. Passing null clears both the tag and
 * the listener.
 */
package ru.gardetra.sbis.edo.timeline.presentation.view

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.edo.timeline.R

@BindingAdapter("bind:avatarOrGone")
fun PersonCollageView.avatarOrGone(avatarData: List<PhotoData>) {
    // An empty list only hides the view and is never passed to setDataList, so the collage keeps
    // the data it had before.
    if (avatarData.isEmpty()) {
        visibility = View.GONE
    } else {
        setDataList(avatarData)
        visibility = View.VISIBLE
    }
}

/**
 * Биндинг-адаптер для установки обработчика кликов без дополнительных аргументов.
 */
@BindingAdapter("clickHandler")
internal fun View.setClickHandler(clickHandler: (() -> Unit)?) {
    if (clickHandler != null) {
        val clickHandlerHash = clickHandler.hashCode()
        getTag(R.id.edotimeline_click_handler_tag_key).let {
            // The listener is replaced only when no Int tag is stored or the new hashCode differs
            // from it; for example, a stored 42 and a new hash of 42 keep the old listener.
            if (it == null || it !is Int || clickHandlerHash != it) {
                setTag(R.id.edotimeline_click_handler_tag_key, clickHandlerHash)
                setOnClickListener { clickHandler.invoke() }
            }
        }
    } else {
        setTag(R.id.edotimeline_click_handler_tag_key, null)
        setOnClickListener(null)
    }
}

/**
 * Биндинг-адаптер для установки обработчика долгих нажатий без дополнительных аргументов.
 */
@BindingAdapter("longClickHandler")
internal fun View.setLongClickHandler(longClickHandler: (() -> Unit)?) {
    if (longClickHandler != null) {
        val clickHandlerHash = longClickHandler.hashCode()
        getTag(R.id.edotimeline_on_long_click_handler_tag_key).let {
            if (it == null || it !is Int || clickHandlerHash != it) {
                setTag(R.id.edotimeline_on_long_click_handler_tag_key, clickHandlerHash)
                // Returning true marks the long press as consumed.
                setOnLongClickListener { longClickHandler.invoke(); true }
            }
        }
    } else {
        setTag(R.id.edotimeline_on_long_click_handler_tag_key, null)
        setOnLongClickListener(null)
    }
}

/**
 * Биндинг-адаптер для установки вертикальных полей в размере [Offset.S].
 */
@BindingAdapter("hasVerticalPadding")
internal fun View.setHasVerticalPadding(hasVerticalPadding: Boolean) {
    val verticalPaddingSize = if (hasVerticalPadding) {
        Offset.S.getDimenPx(context)
    } else {
        0
    }
    // Only top and bottom change, and left and right padding stay as they were; with false both
    // become 0.
    setPadding(paddingLeft, verticalPaddingSize, paddingRight, verticalPaddingSize)
}

/**
 * Биндинг-адаптер для установки фона, соответствующего виджету передачи сообщения.
 */
@BindingAdapter("isArrowBackground")
internal fun View.setIsArrowBackground(isArrowBackground: Boolean) {
    if (isArrowBackground) {
        val lineColor = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.separatorColor)
        val dividerStrokeWidth =
            resources.getDimensionPixelSize(R.dimen.edotimeline_passage_message_divider_thickness)
        background = PassageMessageDividerArrowDrawable(lineColor, dividerStrokeWidth)
    } else if (background is PassageMessageDividerArrowDrawable) {
        background = null
    }
}
