package ru.gardetra.sbis.news.view.reaction_panel

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.view.SbisEmojiView
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter
import kotlin.math.min

/**
 * Количество показываемых эмодзи.
 */
private const val FULL_PREVIEW_MAX_ITEM = 3

/**
 * Представление сумма реакции.
 * Содержит первые три значка эмодзи (с разным отступом) с общим числом всех реакций.
 */
@SuppressLint("ViewConstructor")
internal class ReactionSumView(
    context: Context,
    private val styleHolder: ReactionSumViewStyleHolder = ReactionSumViewStyleHolder(context)
) : LinearLayout(context), StyledReactionPanel {

    /**
     * @SelfDocumented
     */
    override var panelAppearance: ReactionPanelAppearance = ReactionPanelAppearance.Default
        set(value) {
            // An equal appearance is ignored so the counter colour is not reapplied for nothing.
            if (field != value) {
                field = value
                updateAppearance()
            }
        }

    /**
     * Форматировщик чисел.
     */
    private val formatter = SocnetCounterFormatter(context)

    /**
     * Представление счётчика эмодзи.
     */
    private val counter = SbisTextView(context).apply {
        id = R.id.news_reaction_panel_sum_view_counter
        textSize = styleHolder.textSize
        typeface = styleHolder.textTypeface
        gravity = Gravity.CENTER_VERTICAL
    }

    init {
        isBaselineAligned = false
        gravity = Gravity.CENTER_VERTICAL
        // Начальный отступ уменьшен на толщину границы выделенного эмоджи.
        setHorizontalPadding(
            styleHolder.horizontalPadding - styleHolder.selectedEmojiBorderThickness,
            styleHolder.horizontalPadding
        )
        // The counter is the only child at this point, but emoji views are later inserted before
        // it. It therefore always stays last, and childCount - 1 is the number of emoji views.
        addView(
            counter,
            LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                // The emoji padding already adds the border thickness on the end side, so the
                // margin is reduced by it. Padding plus margin still equals emojiEndOffset.
                marginStart = styleHolder.emojiEndOffset - styleHolder.selectedEmojiBorderThickness
            }
        )
        updateAppearance()
    }

    /**
     * Получить или создать новый представление эмодзи, не трогая представление счётчика.
     */
    private fun getOrCreateEmoji(index: Int): SbisEmojiView {
        // At the first index without an emoji view this child is the counter. The cast then fails,
        // and a new emoji view is inserted before the counter.
        val view = getChildAt(index) as? SbisEmojiView
        return if (view != null) {
            view
        } else {
            val ctx = context
            SbisEmojiView(ctx).apply {
                id = R.id.news_reaction_panel_sum_view_emoji
                setSize(styleHolder.emojiIconSize)
                // Reserves the border thickness on every side, which is why the margins and the
                // start padding are reduced by the same amount.
                setPadding(
                    styleHolder.selectedEmojiBorderThickness,
                    styleHolder.selectedEmojiBorderThickness,
                    styleHolder.selectedEmojiBorderThickness,
                    styleHolder.selectedEmojiBorderThickness
                )
                setCustomBackgroundColor(
                    SbisColor.Attr(ru.gardetra.sbis.design.R.attr.secondaryActiveSameBackgroundColor)
                )
            }.also { emojiView ->
                val params = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                    val verticalMargin = styleHolder.emojiVerticalOffset - styleHolder.selectedEmojiBorderThickness
                    topMargin = verticalMargin
                    bottomMargin = verticalMargin
                    gravity = Gravity.CENTER
                }
                addView(emojiView, index, params)
            }
        }
    }

    /**
     * Сменить стиль панели эмодзи.
     */
    private fun updateAppearance() = with(counter) {
        setTextColor(
            when (panelAppearance) {
                // Contrast uses the same text colour as Default.
                ReactionPanelAppearance.Contrast, ReactionPanelAppearance.Default -> styleHolder.textColor
                is ReactionPanelAppearance.Light -> styleHolder.dzenLightTextColor
                is ReactionPanelAppearance.Dark -> styleHolder.dzenDarkTextColor
            }
        )
    }

    /**
     * Обновить представление несколькими моделями эмодзи и выделенным эмоджи, который является
     * реакцией пользователя.
     *
     * @param emojis   Эмоджи для отображения внутри суммарного эмоджи.
     * @param selected Эмоджи, который показываем выделенным.
     */
    fun update(
        emojis: List<SbisEmojiAndCounterViewModel>,
        selected: String
    ) {
        // Показываем не более 3 эмоджи в одном суммарном эмоджи, даже если реакций может быть больше.
        val capacity = min(FULL_PREVIEW_MAX_ITEM, emojis.size)
        // Existing emoji views are reused by position, and only the missing ones are created.
        repeat(capacity) { index ->
            val model = emojis[index].emoji
            getOrCreateEmoji(index).apply {
                visibility = View.VISIBLE
                // Выделяем эмоджи, совпадающий с выбранным.
                isSelected = model.emoji == selected
                update(model)
            }
        }
        // Если есть старые лишние представления - прячем их.
        if (childCount - 1 > capacity) {
            for (index in capacity until childCount - 1) {
                getChildAt(index).visibility = GONE
            }
        }
        // Вычисляем общую сумму счётчиков всех эмоджи.
        val counterValue = emojis.fold(0) { sum, element ->
            sum + element.counter
        }
        // The total covers every emoji in the list, including those not shown. Counters 5, 2, 1
        // and 4 give 12 while only three icons appear. An empty list gives 0.
        counter.text = formatter.format(counterValue)
    }
}
