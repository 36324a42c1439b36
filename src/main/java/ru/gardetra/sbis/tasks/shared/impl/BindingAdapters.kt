package ru.gardetra.sbis.tasks.shared.impl

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.attachments.decl.attachment_list.AttachmentListViewHolder
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Адаптер для установки текста и его видимости.
 */
@BindingAdapter("textAndVisibility")
fun TextView.setTextAndVisibility(text: CharSequence?) {
    setText(text)
    // GONE removes the view from layout when the text is null or empty, so neighbours shift into
    // its space.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Адаптер для установки текста и его невидимости.
 */
@BindingAdapter("textOrInvisible")
fun TextView.setTextOrInvisible(text: CharSequence?) {
    setText(text)
    // INVISIBLE keeps the view's space when the text is null or empty, so the layout does not
    // jump.
    visibility = if (text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
}

/**
 * Адаптер для установки шрифта.
 */
@BindingAdapter("fontFamily")
fun TextView.setFontFamily(@FontRes fontRes: Int) {
    typeface = ResourcesCompat.getFont(context, fontRes)
}

/**
 * Адаптер для установки комментария в списке задач.
 * При наличии данных о фото отсутствующий комментарий делает TextView "Invisible",
 * иначе пустой комментарий делает TextView "Gone".
 */
@BindingAdapter(value = ["commentText", "hasPhotoData"], requireAll = true)
fun TextView.setComment(text: CharSequence?, hasPhotoData: Boolean) {
    this.text = text
    visibility = if (hasPhotoData) {
        // With photo data, only null hides the view, and its space is kept. An empty string stays
        // VISIBLE.
        if (text == null) View.INVISIBLE else View.VISIBLE
    } else {
        if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/**
 * Адаптер для начальной установки списка приложений.
 */
@BindingAdapter("attachmentListView")
fun AttachmentCardListView.setAttachmentListView(viewHolder: AttachmentListViewHolder<AttachmentCardListView>) {
    viewHolder.setAttachmentListView(this)
}

/**
 * Отрисовать затемнение по флагу [shading].
 */
@BindingAdapter("isShading")
fun View.setShading(shading: Boolean) {
    // An alpha of 128 out of 255 gives black at about 50% opacity.
    setBackgroundColor(if (shading) Color.argb(128, 0, 0, 0) else Color.TRANSPARENT)
}

/**
 * Отображение представления список приложений в зависимости от [visible] с указанием отступов.
 */
@BindingAdapter("visibleOrGone")
fun AttachmentCardListView.visibleOrGone(visible: Boolean) {
    val gap: Int
    val toolbarVisibility: Int
    if (visible) {
        toolbarVisibility = View.VISIBLE
        gap = ThemeUtil.getDimenPx(context, R.attr.offset_m)
    } else {
        toolbarVisibility = View.GONE
        gap = 0
    }
    visibility = toolbarVisibility
    // The top and bottom padding is offset_m when visible and 0 when hidden. The side padding is
    // kept.
    setPadding(paddingLeft, gap, paddingRight, gap)
}
