/*
 * Draws a centred vertical stack of an image slot, a message and a details line, and rebuilds them
 * whenever content or mode changes. The content setter, setCase and setContentFactory all end in
 * bindContent. bindContent first resets and fills the image slot, then resolves the message and
 * details from strings or resource ids, and turns details fragments into click targets. Every
 * style setter stores its value and reruns applyStyles, which repaints both text views from the
 * current fields, so style and content can be changed in any order.
 */
package ru.gardetra.sbis.design.stubview

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider
import ru.gardetra.sbis.design.stubview.api.StubViewFontWeight
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.theme.utils.getThemeDrawable

/**
 * Заглушка: изображение, сообщение и уточнение с кликабельными фрагментами-действиями.
 *
 * Содержимое задаётся через [content], [setCase] или [setContentFactory].
 */
class StubView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Стиль сообщения заглушки.
     *
     * @property color цвет текста (null — по умолчанию).
     * @property size размер шрифта.
     * @property weight начертание.
     */
    inner class MessageStyle {
        /**
         * Each setter in this class writes its field and then calls the enclosing view's
         * applyStyles, so a change shows at once; a null color falls back to TextColor.DEFAULT.
         */
        @ColorInt
        var color: Int? = null
            set(value) {
                field = value
                applyStyles()
            }
        var size: FontSize = FontSize.XL
            set(value) {
                field = value
                applyStyles()
            }
        var weight: StubViewFontWeight = StubViewFontWeight.Regular
            set(value) {
                field = value
                applyStyles()
            }
    }

    /**
     * Holds either imageView or a replacement view, and bindImage empties and refills it on every
     * bind.
     */
    private val imageContainer = FrameLayout(context)
    private val imageView = ImageView(context)
    private val messageView = SbisTextView(context)
    private val detailsView = SbisTextView(context)

    /**
     * Chooses between the scaled and unscaled pixel size of each FontSize in dimen().
     */
    private var isScaleOn = true

    /** Режим отображения. */
    var mode: StubViewMode = StubViewMode.BASE
        private set

    /** Стиль сообщения. */
    val messageStyle = MessageStyle()

    /** Цвет уточнения (null — по умолчанию). */
    @ColorInt
    var detailsColor: Int? = null
        set(value) {
            field = value
            applyStyles()
        }

    /** Размер шрифта уточнения. */
    var detailsFontSize: FontSize = FontSize.M
        set(value) {
            field = value
            applyStyles()
        }

    /** Содержимое заглушки. */
    var content: StubViewContent? = null
        /**
         * The JVM name avoids a clash with the setContent method below, which has the same
         * signature. Every assignment rebinds, even when the content is the same.
         */
        @JvmName("applyContent") set(value) {
            field = value
            bindContent(value)
        }

    /** Установить содержимое заглушки [content]. */
    fun setContent(content: StubViewContent?) {
        this.content = content
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        imageContainer.addView(imageView, FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(imageContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Message is added before details, so the children stay in the order image, message,
        // details, with an Offset.M gap above each text.
        listOf(messageView, detailsView).forEach { textView ->
            textView.gravity = Gravity.CENTER_HORIZONTAL
            addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topMargin = Offset.M.getDimenPx(context)
            })
        }
        // Initial property values do not go through their setters, so the default colours and
        // sizes are applied here once.
        applyStyles()
    }

    /** Показать заглушку стандартного случая [case]. */
    fun setCase(case: StubViewCase) {
        // Uses the case without actions, so no retry fragment becomes clickable.
        content = case.getContent()
    }

    /** Установить содержимое, создаваемое по контексту фабрикой [factory]. */
    fun setContentFactory(factory: ((Context) -> StubViewContent)?) {
        content = factory?.invoke(context)
    }

    /**
     * Установить режим отображения [mode]. Повторная установка того же режима применяется,
     * только если [force].
     */
    @JvmOverloads
    fun setMode(mode: StubViewMode, force: Boolean = false) {
        // Skips repeated calls unless forced; force rebinds the current content in the same mode.
        if (this.mode == mode && !force) return
        this.mode = mode
        imageContainer.visibility = if (mode == StubViewMode.DENS) View.GONE else imageContainer.visibility
        bindContent(content)
    }

    /** Масштабировать ли шрифты вместе с настройкой шрифта системы. */
    fun setScaleOn(isScaleOn: Boolean) {
        this.isScaleOn = isScaleOn
        applyStyles()
    }

    /** Установить цвет фона заглушки. */
    fun setStubBackgroundColor(@ColorInt color: Int) {
        setBackgroundColor(color)
    }

    private fun applyStyles() {
        messageView.setTextColor(messageStyle.color ?: TextColor.DEFAULT.getValue(context))
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageStyle.size.dimen())
        // Passing the current typeface keeps its family and changes only the style; for example,
        // Bold gives Typeface.BOLD.
        messageView.setTypeface(messageView.typeface, messageStyle.weight.typefaceStyle)
        detailsView.setTextColor(detailsColor ?: TextColor.LABEL.getValue(context))
        detailsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, detailsFontSize.dimen())
    }

    private fun FontSize.dimen(): Float = if (isScaleOn) getScaleOnDimen(context) else getScaleOffDimen(context)

    private fun bindContent(content: StubViewContent?) {
        bindImage(content)
        // On null content only the texts are cleared, and the text views keep their current
        // visibility.
        if (content == null) {
            messageView.text = null
            detailsView.text = null
            return
        }
        // A non-null string wins over the resource id, and id 0 counts as unset; for example,
        // message null with messageRes 0 gives null, which hides the view.
        val message = content.message ?: content.messageRes.takeIf { it != 0 }?.let(context::getText)
        messageView.text = message
        messageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        val details = content.details ?: content.detailsRes.takeIf { it != 0 }?.let(context::getText)
        detailsView.text = details?.let { withActions(it, content.actions) }
        detailsView.visibility = if (details.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindImage(content: StubViewContent?) {
        // Removing all children drops any icon or foreign view from the last bind before imageView
        // is put back with a cleared drawable.
        imageContainer.removeAllViews()
        imageContainer.addView(imageView)
        imageView.setImageDrawable(null)
        // For resource-based content hasImage is true only when a drawable resolves; for example,
        // EMPTY_STUB_IMAGE has id 0, gets no drawable and hides the slot. Drawable, icon and view
        // content always count as an image.
        val hasImage = when (content) {
            is ImageStubContent -> content.imageType.getDrawable(context)?.also(imageView::setImageDrawable) != null
            is ResourceImageStubContent -> content.icon.takeIf { it != 0 }
                ?.let { ContextCompat.getDrawable(context, it) }?.also(imageView::setImageDrawable) != null
            is ResourceAttributeStubContent -> getThemeDrawable(context, content.icon).takeIf { it != 0 }
                ?.let { ContextCompat.getDrawable(context, it) }?.also(imageView::setImageDrawable) != null
            is DrawableImageStubContent -> {
                imageView.setImageDrawable(content.icon)
                true
            }
            is IconStubContent -> {
                // The icon is a glyph drawn as text in the icon typeface, sized from a dimension
                // resource, and it takes the place of imageView in the slot.
                val icon = SbisTextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(content.iconSize))
                    setTextColor(content.iconColor.getColor(context))
                    typeface = content.icon.getTypeface(context)
                    text = content.icon.symbol
                }
                imageContainer.removeAllViews()
                imageContainer.addView(icon)
                true
            }
            is ViewStubContent -> {
                // A view may have only one parent, so the given view is detached from its old
                // parent before it is added here.
                imageContainer.removeAllViews()
                (content.icon.parent as? android.view.ViewGroup)?.removeView(content.icon)
                imageContainer.addView(content.icon)
                true
            }
            else -> false
        }
        imageContainer.visibility = if (hasImage && mode != StubViewMode.DENS) View.VISIBLE else View.GONE
    }

    private fun withActions(details: CharSequence, actions: Map<out Any, () -> Unit>): CharSequence {
        // Without actions the details are returned as they are, not wrapped in a SpannableString.
        if (actions.isEmpty()) return details
        val text = details.toString()
        val spannable = SpannableString(details)
        val linkColor = StyleColor.PRIMARY.getTextColor(context)
        // Each key yields a range whose last value is an exclusive end. For details "Retry later"
        // and the SbisString "Retry", indexOf gives 0 and the range 0..5, which covers exactly
        // "Retry". Only the first occurrence is used, and unknown key types or missing fragments
        // give IntRange.EMPTY and are skipped.
        actions.forEach { (key, action) ->
            val range = when (key) {
                is ActionRangeProvider -> key.getRange(context, text)
                is SbisString -> key.getString(context).let { actionText ->
                    text.indexOf(actionText).takeIf { it >= 0 }?.let { IntRange(it, it + actionText.length) } ?: IntRange.EMPTY
                }
                else -> IntRange.EMPTY
            }
            // range.last is passed as the span end, so it may equal the text length but not exceed
            // it.
            if (range != IntRange.EMPTY && range.last <= spannable.length) {
                // The span paints the fragment in the primary text colour without an underline and
                // runs the action on click; EXCLUSIVE_EXCLUSIVE keeps text inserted at its edges
                // outside the span.
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = action()
                    override fun updateDrawState(ds: android.text.TextPaint) {
                        ds.color = linkColor
                        ds.isUnderlineText = false
                    }
                }, range.first, range.last, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
