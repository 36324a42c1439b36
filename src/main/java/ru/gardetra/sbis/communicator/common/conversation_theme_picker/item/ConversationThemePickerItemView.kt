/*
 * Builds a small preview card for one conversation theme: a fixed-size rounded card holding a
 * header strip, an incoming and an outgoing message bubble and a border overlay, with a one-line
 * theme name below it. All child views are created in property initializers, then `init` places
 * them in the vertical layout and pins them inside the card with constraints. Those initializers
 * run before `init` because they are declared above it, so the views exist before they are added.
 * `setData` can be called again for each model. It only repaints backgrounds, the border colour,
 * the name text and the typeface, and never changes the layout.
 */
package ru.gardetra.sbis.communicator.common.conversation_theme_picker.item

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.communicator.common.R
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemePickerView.Companion.setupRoundBackground
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.dpToPx

/**
 * Кастомный вью для отображения темы диалога
 */
class ConversationThemePickerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Width in pixels, declared first because both the card and the name label read it. Sizing the
     * label to the card width keeps the centred name from being wider than the preview.
     */
    private val cardWidth = dpToPx(context, CARD_WIDTH_DP)
    // сам вью карточки темы диалога
    private val cardContainer = ConstraintLayout(context).apply {
        id = R.id.communicator_conversation_theme_picker_item_card_container_id
        // The card is always 90 by 110 dp, whatever the theme.
        layoutParams = LayoutParams(cardWidth, dpToPx(context, CARD_HEIGHT_DP))
        setupRoundBackground(SbisColor.Int(Color.TRANSPARENT))
        // Clips the children to the card's outline so the header and bubbles cannot paint past the
        // rounded corners.
        clipToOutline = true
    }

    // шапка карточки
    private val header = View(context).apply {
        id = R.id.communicator_conversation_theme_picker_item_card_header_id
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            dpToPx(context, TITLE_HEIGHT_DP)
        )
    }

    // входящее сообщение в превью
    private val incoming = View(context).apply {
        id = R.id.communicator_conversation_theme_picker_item_card_incoming_id
        layoutParams = ConstraintLayout.LayoutParams(
            dpToPx(context, MESSAGE_WIDTH_DP), dpToPx(
                context, MESSAGE_HEIGHT_DP
            )
        )
    }

    // исходящее сообщение
    private val outcome = View(context).apply {
        id = R.id.communicator_conversation_theme_picker_item_card_outcome_id
        layoutParams = ConstraintLayout.LayoutParams(
            dpToPx(context, MESSAGE_WIDTH_DP), dpToPx(context, MESSAGE_HEIGHT_DP)
        )
    }

    // рамка
    private val borderView = View(context).apply {
        id = View.generateViewId()
        // Both sizes are zero, meaning match constraint, so the four connections in
        // `setupCardContent` stretch this overlay to fill the whole card.
        layoutParams = ConstraintLayout.LayoutParams(0, 0)
        setupRoundBackground(
            backgroundColor = SbisColor.Int(Color.TRANSPARENT),
            borderColor = BorderColor.DEFAULT
        )
    }

    // название темы
    private val themeName =
        SbisTextView(context).apply {
            id = R.id.communicator_conversation_theme_picker_item_name_id
            layoutParams = LayoutParams(
                cardWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = Offset.XS.getDimenPx(context)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.X2S.getScaleOnDimen(context))
            gravity = Gravity.CENTER
            // One line only; a long theme name ends with an ellipsis instead of pushing the card
            // grid apart.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(TextColor.LABEL)
            text = ""
        }

    init {
        initView()
        setupCardContent()
    }

    /**
     * Немного конфигурируем [ConversationThemePickerItemView]
     */
    private fun initView() {
        orientation = VERTICAL
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The same offset pads all four sides, so the gap between neighbouring items is twice this
        // value.
        itemOffset.getDimenPx(context).let { offset ->
            setPadding(offset, offset, offset, offset)
        }
        // The card is added before the name so the vertical layout shows the preview above its
        // label.
        addView(cardContainer)
        addView(themeName)
    }

    /**
     * Конфигурируем содержимое для карточки темы диалога ([cardContainer]),
     * добавляем внутренние виды и задаем ограничения
     */
    private fun setupCardContent() {
        cardContainer.addView(header)
        cardContainer.addView(incoming)
        cardContainer.addView(outcome)
        // The border view is added last so it draws over the header and bubbles and its frame is
        // not covered.
        cardContainer.addView(borderView)
        ConstraintSet().apply {
            // `clone` copies the layout params of the children already added, so every child must
            // be added and have an id before this call.
            clone(cardContainer)
            connect(header.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(header.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            connect(header.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

            // Привязываем превью сообщения к верху и началу карточки с отступами в dp
            fun connectMessage(viewId: Int, topMarginDp: Int, startMarginDp: Int) {
                connect(
                    viewId,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    dpToPx(context, topMarginDp)
                )
                connect(
                    viewId,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    dpToPx(context, startMarginDp)
                )
            }
            // Bubble layout in dp: the incoming bubble spans 10 to 64 horizontally and 44 to 66
            // vertically, below the 28 dp header, and sits on the left.
            connectMessage(incoming.id, INCOMING_TOP_MARGIN, INCOMING_START_MARGIN)
            // The outgoing bubble spans 26 to 80 horizontally and 72 to 94 vertically. It is
            // shifted right, like a sent message, and ends 16 dp above the card's 110 dp bottom.
            connectMessage(outcome.id, OUTCOME_TOP_MARGIN, OUTCOME_START_MARGIN)

            connect(
                borderView.id,
                ConstraintSet.TOP,
                cardContainer.id,
                ConstraintSet.TOP,
            )
            connect(
                borderView.id,
                ConstraintSet.START,
                cardContainer.id,
                ConstraintSet.START,
            )
            connect(
                borderView.id,
                ConstraintSet.END,
                cardContainer.id,
                ConstraintSet.END,
            )
            connect(
                borderView.id,
                ConstraintSet.BOTTOM,
                cardContainer.id,
                ConstraintSet.BOTTOM,
            )
            // The constraints take effect only when written back here; the earlier `connect` calls
            // just edit the copied set.
            applyTo(cardContainer)
        }
    }

    /**
     * Получаем ширина карточки
     */
    fun getCardWidth(): Int {
        // This is the card's pixel width without this view's padding, so a caller that needs the
        // full item width must add the padding itself.
        return cardWidth
    }

    /**
     * Применяем модель к [View]
     */
    fun setData(data: ConversationThemePickerItemModel) {
        val themingModel = data.themingModel
        // A selected theme gets the primary border colour and every other theme the default one,
        // so the overlay is what marks the selection.
        val borderColor = if (data.isSelected) {
            BorderColor.PRIMARY
        } else {
            BorderColor.DEFAULT
        }
        cardContainer.setupRoundBackground(
            backgroundColor = SbisColor.Int(StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context)),
            backgroundModel = themingModel.list?.background
        )
        header.setupRoundBackground(
            backgroundColor = StyleColor.PALE,
            backgroundModel = themingModel.header?.background
        ) { drawable ->
            drawable.setStroke(BorderThickness.M.getDimenPx(context), 0)
            val radius = BorderRadius.X2S.getDimen(context)
            // The eight values are x and y radii for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the top corners are rounded, which matches the card's
            // top edge.
            drawable.cornerRadii = floatArrayOf(
                radius,
                radius,
                radius,
                radius,
                0f,
                0f,
                0f,
                0f
            )
        }
        incoming.setupRoundBackground(
            backgroundColor = BackgroundColor.DEFAULT,
            backgroundModel = themingModel.messages.incomingTheme?.themeModel?.background
        )
        outcome.setupRoundBackground(
            backgroundColor = StyleColor.SECONDARY.sameBackgroundColor,
            backgroundModel = themingModel.messages.outgoingTheme?.themeModel?.background
        )
        // The border is redrawn on every bind so a reused view drops the colour from its previous
        // model.
        borderView.setupRoundBackground(
            backgroundColor = SbisColor.Int(Color.TRANSPARENT),
            borderColor = borderColor
        )
        themeName.setText(data.name)
        // Selection also changes the name's weight: medium for the selected theme, regular
        // otherwise.
        val typeface = if (data.isSelected) {
            TypefaceManager.getRobotoMediumFont(context)
        } else {
            TypefaceManager.getRobotoRegularFont(context)
        }
        themeName.setTypeface(typeface, Typeface.NORMAL)
    }

    companion object {
        /**
         * The offset is kept in the companion object so code outside an instance can read the
         * item's padding.
         */
        val itemOffset = Offset.X2S
    }
}

/**
 * All sizes and margins below are in dp and are converted to pixels with `dpToPx` where they are
 * used.
 */
private const val CARD_HEIGHT_DP = 110
private const val CARD_WIDTH_DP = 90
private const val MESSAGE_WIDTH_DP = 54
private const val MESSAGE_HEIGHT_DP = 22
private const val TITLE_HEIGHT_DP = 28
private const val OUTCOME_START_MARGIN = 26
private const val OUTCOME_TOP_MARGIN = 72
private const val INCOMING_START_MARGIN = 10
private const val INCOMING_TOP_MARGIN = 44
