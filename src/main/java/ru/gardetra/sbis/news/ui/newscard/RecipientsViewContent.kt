/*
 * Builds popup content that lists an event's recipients in a RelativeLayout. The layout holds
 * scrollable text of comma-joined names, with any hidden count appended, and a round close button
 * at the top end that dismisses the hosting container. getView is the entry point. It calls
 * createContentTextView, which formats the text through prepareRecipientsMessage, and
 * createCloseButtonView. The text's scroll view is anchored against the close button's id.
 */
package ru.gardetra.sbis.news.ui.newscard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonCustomStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Контент для отображения получателей события в виде текста, во всём своём великолепии
 *
 *  @property recipients               исходный список получателей
 *  @property hiddenRecipientsCount    скрытые раннее, в текущей версии просто добавятся в конце сообщения
 *
 */
class RecipientsViewContent(
        private val recipients: List<String>,
        private val hiddenRecipientsCount: Int)
    : ViewContent {

    /**
     * Called by the container to obtain its view; the dismiss action is captured here so the close
     * button closes this same containerFragment.
     */
    override fun getView(containerFragment: SbisContainerImpl, container: ViewGroup): View {
        return RelativeLayout(containerFragment.context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.TOP
            // Child order does not decide placement: the scroll view is positioned by a START_OF
            // rule on the close button's id, which RelativeLayout resolves among its children.
            addView(createContentTextView(this.context))
            addView(createCloseButtonView(this.context) { containerFragment.dismiss() })
        }
    }

    /**
     * Creates a small transparent round button with a cross icon tinted in the unaccented icon
     * color, pinned to the parent's end edge with an M offset on every side; a click runs
     * actionOnClick.
     */
    private fun createCloseButtonView(context: Context, actionOnClick: () -> Unit): View {
        return SbisRoundButton(context).apply {
            // The text's scroll view references this id to stay at the start side of the button,
            // so both places must use the same resource.
            id = R.id.news_recipients_close_button
            icon = SbisButtonTextIcon(icon = SabyIcon.Icon.multiplication)
            val iconColor = StyleColor.UNACCENTED.getIconColor(context)
            style = SbisButtonCustomStyle(
                backgroundColor = Color.TRANSPARENT,
                iconStyle = SbisButtonIconStyle(ColorStateList.valueOf(iconColor))
            )
            this@apply.size = SbisRoundButtonSize.S
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                val margin = Offset.M.getDimenPx(context)
                setMargins(margin, margin, margin, margin)
                addRule(RelativeLayout.ALIGN_PARENT_END)
            }
            setBackgroundColor(Color.TRANSPARENT)
            setOnClickListener { actionOnClick.invoke() }
        }
    }

    /**
     * Although the text view is configured inside apply, the function returns the ScrollView that
     * wraps it, so the caller adds the scroll view to the layout.
     */
    private fun createContentTextView(context: Context): View {
        return SbisTextView(context).apply textView@{
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOffDimen(context))
            typeface = TypefaceManager.getRobotoRegularFont(this.context)
            text = prepareRecipientsMessage(context, recipients, hiddenRecipientsCount)
            includeFontPadding = false
            setTextColor(StyleColor.UNACCENTED.getTextColor(context))
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Wrapping the text in a ScrollView lets a long recipient list scroll vertically
            // within the popup.
            val scrollView = ScrollView(context).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    // Together these rules stretch the scroll view from the start edge up to the
                    // close button, so the text never lies under the button.
                    addRule(RelativeLayout.START_OF, R.id.news_recipients_close_button)

                    val sideMargin = Offset.XL.getDimenPx(context)
                    // The end margin is zero because the button already carries its own M margin
                    // on that side.
                    setMargins(sideMargin, sideMargin, 0, sideMargin)
                }
                isVerticalScrollBarEnabled = false
                addView(this@textView)
            }
            // Non-local return from the inline apply block: it leaves createContentTextView with
            // the scroll view as the result.
            return scrollView
        }
    }

    /**
     * Joins recipients in list order and, when hiddenRecipientsCount is positive, appends the
     * formatted prefix string directly after the names. Example: ["A", "B"] with count 3 gives "A,
     * B" followed by the resource text formatted with 3. An empty list with count 0 gives an empty
     * string.
     */
    private fun prepareRecipientsMessage(
            context: Context,
            recipients: List<String>,
            hiddenRecipientsCount: Int
    ): String {
        val sbMessage = StringBuilder()
        recipients.forEach {
            // A separator is added before each name unless nothing has been written yet, so no
            // leading or trailing comma appears.
            if (sbMessage.isNotEmpty()) {
                sbMessage.append(", ")
            }
            sbMessage.append(it)
        }
        // Zero or negative counts add nothing to the message.
        if (hiddenRecipientsCount > 0) {
            sbMessage.append(context.getString(R.string.news_hidden_recipients_count_prefix, hiddenRecipientsCount))
        }

        return sbMessage.toString()
    }
}
