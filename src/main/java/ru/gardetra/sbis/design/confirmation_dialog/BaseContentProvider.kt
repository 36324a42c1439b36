package ru.gardetra.sbis.design.confirmation_dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Поставщик контента с заголовком [title] и сообщением [message].
 *
 * @property title заголовок диалога.
 * @property message сообщение под заголовком.
 * @property customContent дополнительный контент под сообщением.
 * @property init настройка представлений заголовка и сообщения.
 */
@Parcelize
open class BaseContentProvider(
    private val title: CharSequence?,
    private val message: CharSequence?,
    private val customContent: @RawValue ((Context, SbisContainerImpl) -> View)? = null,
    private val init: @RawValue ((SbisTextView, SbisTextView) -> Unit)? = null
) : ContentProvider {

    override fun getContent(context: Context, container: SbisContainerImpl): View =
        createTextContent(context, container, title, message, customContent, init)
}

/**
 * Создать контент из заголовка [title], сообщения [message] и дополнительного контента [customContent].
 * Пустые заголовок и сообщение скрыты.
 */
internal fun createTextContent(
    context: Context,
    container: SbisContainerImpl,
    title: CharSequence?,
    message: CharSequence?,
    customContent: ((Context, SbisContainerImpl) -> View)? = null,
    init: ((SbisTextView, SbisTextView) -> Unit)? = null
): View = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    val padding = Offset.M.getDimenPx(context)
    setPadding(padding, padding, padding, 0)
    val titleView = SbisTextView(context).apply {
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, FontSize.L.getScaleOnDimen(context))
        setTextColor(TextColor.DEFAULT.getValue(context))
        visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = title ?: ""
    }
    val messageView = SbisTextView(context).apply {
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimen(context))
        setTextColor(TextColor.LABEL.getValue(context))
        visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = message ?: ""
    }
    addView(titleView)
    addView(messageView)
    customContent?.let { addView(it(context, container)) }
    init?.invoke(titleView, messageView)
}
