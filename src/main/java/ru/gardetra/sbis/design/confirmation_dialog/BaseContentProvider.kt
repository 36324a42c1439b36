/*
 * Builds the text body of a confirmation dialog: BaseContentProvider keeps the title, message,
 * detailed message and optional hooks, and each getContent call hands them to createTextContent.
 * That function stacks a title, a message and a detailed-message SbisTextView in a vertical
 * LinearLayout, then adds the optional custom view below them. The hooks run in a fixed order:
 * onMessageCreate runs before any view is attached, and init runs last, after everything is added.
 */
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
 * @property detailedMessage подробное сообщение под сообщением.
 * @property onMessageCreate настройка представления сообщения.
 */
@Parcelize
open class BaseContentProvider(
    private val title: CharSequence? = null,
    private val message: CharSequence?,
    private val customContent: @RawValue ((Context, SbisContainerImpl) -> View)? = null,
    private val init: @RawValue ((SbisTextView, SbisTextView) -> Unit)? = null,
    private val detailedMessage: CharSequence? = null,
    private val onMessageCreate: @RawValue ((SbisTextView, SbisContainerImpl) -> Unit)? = null
) : ContentProvider {

    /**
     * A new view tree is built on every call and nothing is cached, so each container gets its own
     * views.
     */
    override fun getContent(context: Context, container: SbisContainerImpl): View =
        createTextContent(context, container, title, message, customContent, init, detailedMessage, onMessageCreate)
}

/**
 * Создать контент из заголовка [title], сообщения [message], подробного сообщения [detailedMessage]
 * и дополнительного контента [customContent]. Пустые заголовок и сообщения скрыты.
 */
internal fun createTextContent(
    context: Context,
    container: SbisContainerImpl,
    title: CharSequence?,
    message: CharSequence?,
    customContent: ((Context, SbisContainerImpl) -> View)? = null,
    init: ((SbisTextView, SbisTextView) -> Unit)? = null,
    detailedMessage: CharSequence? = null,
    onMessageCreate: ((SbisTextView, SbisContainerImpl) -> Unit)? = null
): View = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    val padding = Offset.M.getDimenPx(context)
    // The bottom padding is 0, so the space below comes from the next view;
    // ConfirmationDialogContent's button block pads itself with the same Offset.M.
    setPadding(padding, padding, padding, 0)
    val titleView = SbisTextView(context).apply {
        // COMPLEX_UNIT_PX reads the size as raw pixels, so the FontSize value is used as is, with
        // no further scaling.
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, FontSize.L.getScaleOnDimen(context))
        setTextColor(TextColor.DEFAULT.getValue(context))
        // isNullOrEmpty hides both null and "" text, but a blank string such as " " stays visible.
        visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Null becomes "", so the text is never null, even when the view is hidden.
        text = title ?: ""
    }
    val messageView = SbisTextView(context).apply {
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimen(context))
        setTextColor(TextColor.LABEL.getValue(context))
        visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = message ?: ""
    }
    val detailedMessageView = SbisTextView(context).apply {
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, FontSize.S.getScaleOnDimen(context))
        setTextColor(TextColor.LABEL.getValue(context))
        visibility = if (detailedMessage.isNullOrEmpty()) View.GONE else View.VISIBLE
        text = detailedMessage ?: ""
    }
    // This runs after the text and visibility above are set but before the view is attached, so
    // the hook may override them and sees no parent yet.
    onMessageCreate?.invoke(messageView, container)
    addView(titleView)
    addView(messageView)
    addView(detailedMessageView)
    // The factory is called on every build, and its view goes last, below the detailed message;
    // with no params passed, it keeps its own layout params if set, otherwise LinearLayout
    // defaults.
    customContent?.let { addView(it(context, container)) }
    // This runs after all views are attached, so its changes override everything above; the
    // detailed message view is not passed to it.
    init?.invoke(titleView, messageView)
}
