/*
 * Card view for a stub attachment that gives the base card its layout id and the preview, title
 * and clickable views, all read through a view binding created in inflate. Once the binding
 * exists, it schedules a one-time fit of the title's line count to the height the title gets in
 * the next layout, ending the text with an ellipsis. The overridden view getters depend on the
 * binding, so they must not be read before inflate has run.
 */
package ru.gardetra.sbis.attachments.ui.view.card

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentStubRequiredCardViewBinding
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2
import ru.gardetra.sbis.attachments.ui.view.base.AttachmentCardBaseView
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentStubRequiredVM

/**
 * Элемент списка вложений, предназначенный для отображения карточки файла.
 *
 * @param context контекст.
 * @param attrs аттрибуты разметки.
 * @param defStyleAttr аттрибуты стилей по умолчанию.
 * @param defStyleRes стиль по умолчанию.
 *
 * @see AttachmentStubRequiredVM
 *
 */
open class AttachmentStubRequiredCardView<VIEW_MODEL : AttachmentStubRequiredVM> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : AttachmentCardBaseView<VIEW_MODEL>(context, attrs, defStyleAttr, defStyleRes) {

    override val layoutId: Int get() = R.layout.attachment_stub_required_card_view

    override val preview: AttachmentPreviewViewV2 get() = binding.attachmentsUiPreview

    override val titleView: TextView get() = binding.attachmentsUiTitle

    override val clickableView: View get() = binding.attachmentsUiClickableView

    /**
     * Set in inflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AttachmentStubRequiredCardViewBinding

    override fun inflate() {
        super.inflate()

        // Bound after super.inflate, and before the title fit, because titleView reads this
        // binding.
        binding = AttachmentStubRequiredCardViewBinding.bind(this)

        validateTitleMaxLines()
    }

    /**
     * Подбирает максимальное число строк заголовка по его высоте после ближайшей раскладки.
     */
    private fun validateTitleMaxLines() {
        val textView = titleView
        // Posting and then waiting for a global layout lets the title's height and text layout
        // hold real values before they are measured.
        textView.post {
            textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    // Removed first so the fit runs once; setting maxLines causes another layout,
                    // which would otherwise call this again.
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val fullHeight = textView.height
                    // Height of the first line only; with no text layout yet the fit is skipped,
                    // and it is not retried because the listener is already gone.
                    val oneLineHeight = textView.layout?.let {
                        it.getLineBottom(0) - it.getLineTop(0)
                    } ?: return

                    val availableHeight = fullHeight - textView.paddingTop - textView.paddingBottom

                    // Integer division rounds down: 100 px available with 32 px lines gives 3
                    // lines.
                    textView.maxLines = availableHeight / oneLineHeight
                    textView.ellipsize = TextUtils.TruncateAt.END
                }
            })
        }
    }
}
