/*
 * Builds, entirely in code, a search strip for message search with these parts: a thin translucent
 * border along the top, a person suggest view on the left with a gradient fade over its right end,
 * then a counter text or a loading indicator, and a switch text button at the far end. The init
 * block creates every child, anchors each one below the border and to the bottom of the parent,
 * and chains them by end-to-start links. Callers show or hide the switcher group with
 * changeSwitcherVisibility and pick counter or indicator with setLoadingState. setLoadingState
 * then rewires the end links through changeConstraints. updateAppearance recolours every part from
 * a ThemeModel and falls back to theme defaults when the model or its parts are null.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.utils.search

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible

import ru.gardetra.sbis.communicator.common.util.applyTheme
import ru.gardetra.sbis.communicator.design.R as CommunicatorDesignR
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.person_suggest.suggest.PersonSuggestView
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemeColors
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity

/**
 * Fraction of full opacity applied to the border colour; with MAX_ALPHA 255 it gives an alpha of
 * (255 * 0.22).toInt() = 56.
 */
private const val BORDER_ALPHA = 0.22f

private const val MAX_ALPHA = 255

/**
 * Value in dp, converted through dp() for both the width and the height of the indicator.
 */
private const val LOADING_INDICATOR_SIZE = 18

/**
 * Представление саджеста переключения между режимами поискового аутлайн списка: "просмотр в списке"/"просмотр в переписке"
 * в режиме поиска по сообщениям.
 *
 * @constructor Создает view с программным определением [context].
 * @constructor Создает view при помощи XML разметки.
 * @see ConstraintLayout
 *
 * @param context Контекст, не может быть null.
 */
internal class MessageSearchSuggest @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), ThemedEntity {

    private val counterTextView: SbisTextView
    private val switchButton: SbisTextView
    private val loadingIndicator: SbisLoadingIndicator
    private val borderView: View
    private val personSuggestViewBlur: View
    /**
     * Exposed so callers can work with the suggest view directly, while the other children stay
     * private.
     */
    val personSuggestView: PersonSuggestView

    init {
        // The constraints refer to sibling ids that are created further down; ConstraintLayout
        // resolves them by id at layout time, so creation order does not matter, but every id must
        // be distinct.
        val personSuggestView = PersonSuggestView(
            context = context,
            defStyle = R.style.CommunicatorSbisConversationSearchSuggestStyle
        ).apply {
            id = R.id.communicator_sbis_conversation_search_message_person_suggest_view
            layoutParams = LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = ConstraintSet.PARENT_ID
                topToBottom = R.id.communicator_sbis_conversation_search_message_border_view
                bottomToBottom = ConstraintSet.PARENT_ID
                endToStart = R.id.communicator_sbis_conversation_search_message_counter
            }
        }
        this.personSuggestView = personSuggestView

        // Strip IconSize.XS wide with only an end anchor, so it sits at the right end of the
        // suggest view, stretching from the border to the bottom, and fades its content into the
        // background.
        val personSuggestViewBlur = View(context).apply {
            id = R.id.communicator_sbis_conversation_search_message_suggest_blur
            layoutParams = LayoutParams(
                IconSize.XS.getDimenPx(context),
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            ).apply {
                topToBottom = R.id.communicator_sbis_conversation_search_message_border_view
                bottomToBottom = ConstraintSet.PARENT_ID
                endToStart = R.id.communicator_sbis_conversation_search_message_counter
            }

            background = createBlurDrawable()
        }
        this.personSuggestViewBlur = personSuggestViewBlur

        val counterTextView = SbisTextView(
            context,
            R.style.CommunicatorSbisConversationSearchCounterStyle
        ).apply {
            id = R.id.communicator_sbis_conversation_search_message_counter
            layoutParams = LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToBottom = R.id.communicator_sbis_conversation_search_message_border_view
                bottomToBottom = ConstraintSet.PARENT_ID
                endToStart = R.id.communicator_sbis_conversation_search_message_button
            }
            // Starts hidden; only changeSwitcherVisibility or setLoadingState bring it back.
            visibility = View.GONE
        }
        this.counterTextView = counterTextView

        val switchButton = SbisTextView(
            context,
            R.style.CommunicatorSbisConversationSearchSwitchButtonStyle
        ).apply {
            id = R.id.communicator_sbis_conversation_search_message_button
            layoutParams = LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                endToEnd = ConstraintSet.PARENT_ID
                topToBottom = R.id.communicator_sbis_conversation_search_message_border_view
                bottomToBottom = ConstraintSet.PARENT_ID
            }
            // Same text that updateSwitchButtonTitle(false) sets.
            text = context.getString(CommunicatorDesignR.string.communicator_message_search_switcher_in_list)
        }
        this.switchButton = switchButton

        val loadingIndicator = SbisLoadingIndicator(context).apply {
            id = R.id.communicator_sbis_conversation_search_message_loading_indicator
            visibility = View.GONE
            layoutParams = LayoutParams(
                dp(LOADING_INDICATOR_SIZE),
                dp(LOADING_INDICATOR_SIZE)
            ).apply {
                topToBottom = R.id.communicator_sbis_conversation_search_message_border_view
                bottomToBottom = ConstraintSet.PARENT_ID
                // At first the end is tied to the button's end; the first changeConstraints call
                // replaces it with a link to the button's start.
                endToEnd = R.id.communicator_sbis_conversation_search_message_button
                marginStart = Offset.ST.getDimenPx(context)
            }
        }
        this.loadingIndicator = loadingIndicator

        val borderView = View(context).apply {
            id = R.id.communicator_sbis_conversation_search_message_border_view
            layoutParams = LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                BorderThickness.S.getDimenPx(context)
            ).apply {
                startToStart = ConstraintSet.PARENT_ID
                topToTop = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
            }
            // Default border colour at BORDER_ALPHA opacity; updateAppearance rebuilds it with
            // theme colours.
            background = getBorderBackground()
        }
        this.borderView = borderView

        setBackgroundColor(getBackgroundColor())

        // Add order is draw order: the blur is added after the suggest view, so the fade is drawn
        // on top of it.
        addView(borderView)
        addView(personSuggestView)
        addView(personSuggestViewBlur)
        addView(counterTextView)
        addView(switchButton)
        addView(loadingIndicator)

        // Room for an ImageSize.M image plus an Offset.XS gap above and below.
        minHeight = ImageSize.M.getDimenPx(context) + 2 * Offset.XS.getDimenPx(context)
    }

    /**
     * Clones the current constraints and rewrites only END anchors, since connect replaces an
     * existing END link. When the indicator is visible, the suggest view and the blur end at the
     * indicator, which ends at the button's start. Otherwise they end at the counter, which ends
     * at the button's start. In the indicator branch the counter's links are left as they were.
     */
    private fun changeConstraints() {
        val set = ConstraintSet()
        set.clone(this)
        if (loadingIndicator.visibility == View.VISIBLE) {
            set.connectEndToStart(personSuggestView.id, loadingIndicator.id)
            set.connectEndToStart(personSuggestViewBlur.id, loadingIndicator.id)
            set.connectEndToStart(loadingIndicator.id, switchButton.id)
        } else {
            set.connectEndToStart(personSuggestView.id, counterTextView.id)
            set.connectEndToStart(personSuggestViewBlur.id, counterTextView.id)
            set.connectEndToStart(counterTextView.id, switchButton.id)
        }
        set.applyTo(this)
    }

    private fun ConstraintSet.connectEndToStart(startId: Int, endId: Int) {
        connect(startId, ConstraintSet.END, endId, ConstraintSet.START)
    }

    /**
     * Left-to-right gradient from transparent to the same colour getBackgroundColor gives for the
     * same dominantColor, so the fade blends into the strip's background.
     */
    private fun createBlurDrawable(dominantColor: Int? = null) = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(
            Color.TRANSPARENT,
            dominantColor ?: BackgroundColor.CONTRAST.getColor(context)
        )
    )

    private fun getBackgroundColor(dominantColor: Int? = null): Int {
        return dominantColor ?: BackgroundColor.CONTRAST.getColor(context)
    }

    /**
     * Passing null colours makes BorderColor resolve against the context theme.
     */
    private fun getBorderBackground(colors: ThemeColors? = null): ColorDrawable {
        val color = BorderColor.DEFAULT.getColor(context, colors)
        return ColorDrawable(color.withOpacity(BORDER_ALPHA))
    }

    private fun getCounterColor(colors: ThemeColors? = null): Int {
        return TextColor.LABEL.getColor(context, colors)
    }

    private fun getSwitchButtonColor(colors: ThemeColors? = null): Int {
        return TextColor.LINK.getColor(context, colors)
    }

    /**
     * percent is a 0..1 fraction; for example 0.22 gives alpha 56, and the RGB channels are kept.
     */
    private fun Int.withOpacity(percent: Float): Int {
        return ColorUtils.setAlphaComponent(this, (MAX_ALPHA * percent).toInt())
    }

    /**
     * Toggles all four switcher-group views together, while the border and the suggest view are
     * never touched. With true, both the counter and the indicator become visible until
     * setLoadingState picks one. Constraints are not rebuilt here.
     */
    fun changeSwitcherVisibility(isVisible: Boolean) {
        switchButton.isVisible = isVisible
        counterTextView.isVisible = isVisible
        loadingIndicator.isVisible = isVisible
        personSuggestViewBlur.isVisible = isVisible
    }

    fun setCounterText(text: String) {
        counterTextView.text = text
    }

    /**
     * ENABLED or DISABLED shows the counter only while the button is visible and hides the
     * indicator. IN_PROGRESS hides the counter and shows the indicator only while the button is
     * visible. For example, IN_PROGRESS with a gone button leaves both hidden, so
     * changeConstraints takes the counter branch. Constraints are always rebuilt afterwards,
     * because the indicator's visibility selects the chain.
     */
    fun setLoadingState(state: SbisButtonState) {
        when (state) {
            SbisButtonState.ENABLED, SbisButtonState.DISABLED -> {
                counterTextView.isGone = switchButton.isVisible.not()
                loadingIndicator.isVisible = false
            }
            SbisButtonState.IN_PROGRESS -> {
                counterTextView.isVisible = false
                loadingIndicator.isGone = switchButton.isVisible.not()
            }
        }
        changeConstraints()
    }

    fun setOnSwitchListener(listener: OnClickListener) {
        switchButton.setOnClickListener(listener)
    }

    /**
     * A null themeModel yields null colours and a null dominant colour, so every part returns to
     * its default look. The background and the blur share dominantColor so the fade stays
     * seamless. invalidate forces a redraw with the new drawables and colours.
     */
    override fun updateAppearance(themeModel: ThemeModel?) {
        val dominantColor = themeModel?.zen?.dominantColor
        setBackgroundColor(getBackgroundColor(dominantColor))
        loadingIndicator.applyTheme(themeModel)
        personSuggestViewBlur.background = createBlurDrawable(dominantColor)
        counterTextView.setTextColor(getCounterColor(themeModel?.colors))
        switchButton.setTextColor(getSwitchButtonColor(themeModel?.colors))
        borderView.background = getBorderBackground(themeModel?.colors)
        invalidate()
    }

    /**
     * true selects the communicator_message_search_switcher_in_chat string and false selects the
     * _in_list one, which is also the initial title.
     */
    fun updateSwitchButtonTitle(isListViewMode: Boolean) {
        switchButton.text = context.getString(
            if (isListViewMode) CommunicatorDesignR.string.communicator_message_search_switcher_in_chat
            else CommunicatorDesignR.string.communicator_message_search_switcher_in_list
        )
    }
}
