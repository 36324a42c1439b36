/*
 * Variant of the attachment card for media, with all other behaviour inherited unchanged. It never
 * shows the basement with the attachment name.
 */
package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM

/**
 *
 *  Карточка медиа-вложения показа вложений.
 *  Без заголовка-подписи внизу.
 *
 */
class AttachmentMediaCardView<VIEW_MODEL : AttachmentVM> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : AttachmentCardView<VIEW_MODEL>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Because this returns false, setViewParams always hides the basement, whatever
     * showAttachmentName says.
     */
    override fun needShowBasement(): Boolean = false

}
