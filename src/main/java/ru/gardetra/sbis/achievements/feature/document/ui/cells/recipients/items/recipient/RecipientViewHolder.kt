package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.databinding.AchievementCellRecipientBinding
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.Dismissed
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * Ключ подписки на события свайпа ячейки.
 */
private const val SWIPE_EVENT_LISTENER_KEY = "SWIPE_EVENT_LISTENER_KEY"

internal class RecipientViewHolder(private val binding: AchievementCellRecipientBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Действие при нажатии на кнопку удаления
     */
    private var deleteClickAction: () -> Unit = {}

    /**
     * Пункт свайп меню для удаления
     */
    private val deleteSwipeItem = listOf(
        IconWithLabelItem(
            SwipeIcon(SabyIcon.Icon.trash_bucket),
            ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_remove,
            SwipeItemStyle.RED,
        ) {
            // The property is read at click time, so the menu built once per holder always runs
            // the action from the latest bind.
            deleteClickAction()
        }
    )

    /**
     * Второй подзаголовок с доп. информацией
     */
    private val secondSubtitle: SbisTextView
        get() = binding.achievementCellRecipientSecondSubtitle

    /**
     * Спойлер для скрытия/раскрытия второго подзаголовка
     */
    private val secondSubtitleSpoiler: SbisTextView
        get() = binding.achievementCellRecipientSecondSubtitleSpoiler


    private fun bindFirstSubtitle(model: RecipientVM) = with(binding.achievementCellRecipientFirstSubtitle) {
        text = model.additionalInfo.firstSubtitle
        maxLines = model.additionalInfo.maxLineFirstSubtitle
    }


    private fun bindFirstValue(model: RecipientVM) = with(binding.achievementCellRecipientFirstValue) {
        text = model.additionalInfo.firstValue
        setTextColor(
            binding.root.context.getColorFromAttr(
                attr = model.additionalInfo.firstValueTextColor,
            )
        )
    }

    /**
     * Биндинг имени получателя
     */
    private fun bindPersonName(model: RecipientVM) = with(binding.achievementsOneRecipientPersonName) {
        text = model.name
        // The size is applied as raw pixels, with no further sp scaling.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            model.nameSize.getScaleOnDimen(
                binding.root.context,
            )
        )
    }

    /**
     * Биндинг информации main area карты
     */
    private fun bindRoot(model: RecipientVM) = with(binding.achievementRecipientRoot) {
        setItemUuid(model.uuid.toString())
        setMenu(deleteSwipeItem)
        setDragLocked(model.isDragLocked)
        setItemDismissType(SwipeItemDismissType.DISMISS_IMMEDIATE)
        // The uuid check makes only a dismissal of the currently bound item delete it. Without it,
        // an event for another item could run this model's delete.
        addEventListener(SWIPE_EVENT_LISTENER_KEY) { event ->
            if (event is Dismissed && event.uuid == model.uuid.toString()) {
                model.actions.deleteEmployeeAction.invoke()
            }
        }
        // Rebinding swaps only this action. The swipe item created in the constructor stays the
        // same.
        deleteClickAction = {
            model.actions.deleteEmployeeAction.invoke()
            close()
        }
        // A locked cell closes any swipe menu left open, for example from the item this holder
        // showed before.
        if (model.isDragLocked) {
            close()
        }
        binding.achievementsRecipientArea.setOnClickListener {
            model.actions.clickAction()
        }
    }

    /**
     * Биндинг второго подзаголовка с доп. информацией
     */
    private fun bindSecondSubtitle(model: RecipientVM) = with(secondSubtitle) {
        visibility = if (model.secondSubtitleIsVisible) View.VISIBLE else View.GONE
        text = model.additionalInfo.secondSubtitle
        maxLines = model.additionalInfo.maxLineSecondSubtitle
    }

    /**
     * Биндинг спойлера для скрытия/раскрытия второго подзаголовка
     */
    private fun bindSecondSubtitleSpoiler(model: RecipientVM) {
        updateSpoilerVisibility(model)
        secondSubtitleSpoiler.text = model.additionalInfo.expandCommentTitle
        with(binding.achievementCellRecipientSecondSubtitleSpoiler) {
            setOnClickListener {
                model.actions.expandCommentAction()
            }
        }
    }

    /**
     * Доступное количество пикселей для отрисовки текста в ячейке
     * Ширина экрана умноженная на 2 минус (размеры парных отступов S + размеры парных отступов M + размеры иконки XL)
     */
    private fun getAvailableWidthForSecondSubtitleText(context: Context): Int {
        val sOffset = Offset.S.getDimenPx(context)
        val mOffset = Offset.M.getDimenPx(context)
        val xlImageSize = ImageSize.XL.getDimenPx(context)
        val displayMetrics = context.resources.displayMetrics
        val startEndPadding = (mOffset * 4 + xlImageSize * 2)
        val edging = sOffset * 2
        // Example with screen 1080 px, M 12, XL 40 and S 8: 2160 - ((48 + 80) + 16) = 2016 px. The
        // text is measured as one unbroken line, so it is compared with twice the screen width.
        return displayMetrics.widthPixels * 2 - (startEndPadding + edging)
    }

    /**
     * Обновляет видимость спойлера для скрытия/раскрытия второго подзаголовка,
     * когда ширина [secondSubtitle] еще не известна(== 0) и мы определяем предположительную видимость спойлера.
     *
     * Если в [RecipientCellAdditionalInfo] включен secondSubtitleExpandBtnIsEnabled,
     * видимость спойлера зависит от ширины текста второго подзаголовка:
     *  умещается в доступную ширину - спойлер скрыть,
     *  не умещается - показать.
     *
     * Если secondSubtitleExpandBtnIsEnabled равен false,
     * спойлер скрываем в любом случае.
     */
    private fun updateSecondSubtitleSpoilerEstimatedVisibility(
        context: Context,
        model: RecipientVM,
        paint: Paint
    ) = with(binding.achievementCellRecipientSecondSubtitleSpoiler) {
        val estimatedShowSpoiler = if (model.additionalInfo.secondSubtitleExpandBtnIsEnabled) {
            val availableWidthForSecondSubtitleText = getAvailableWidthForSecondSubtitleText(context)
            val preppingTextWidth = paint.measureText(model.additionalInfo.secondSubtitle.toString())
            preppingTextWidth > availableWidthForSecondSubtitleText
        } else {
            false
        }
        // This is only a guess from the text width. The posted actual check may change it.
        visibility = if (estimatedShowSpoiler) View.VISIBLE else View.GONE
    }

    /**
     * Обновляет видимость спойлера в соответствии с тем,
     * как отрисовался второй подзаголовок.
     * Сверяется количество строк и наличие сокращения текста в последней строке.
     */
    private fun updateSpoilerActualVisibility(
        textView: SbisTextView,
        spoiler: SbisTextView,
        spoilerIsEnabled: Boolean,
    ) {
        // When the spoiler is disabled, it is hidden whatever the text length.
        val textHasMoreThanTwoLine = if (spoilerIsEnabled) {
            // Checking lineCount > 0 keeps the last-line index from going negative. An ellipsis on
            // the last line means maxLines cut the text even when there are no more than two
            // lines.
            val textHasLineBreaks = textView.lineCount > 0 &&
                    textView.layout.getEllipsisCount(textView.lineCount - 1) > 0
            textView.lineCount > MAX_LINE_FOR_COLLAPSED_COMMENT ||
                    textHasLineBreaks
        } else {
            false
        }
        spoiler.isVisible = textHasMoreThanTwoLine
    }

    /**
     * Обновляет видимость спойлера ко второму подзаголовку в зависимости от особенностей
     * отрисовки текста
     */
    private fun updateSpoilerVisibility(model: RecipientVM) {
        val updateVisibility = {
            updateSpoilerActualVisibility(
                secondSubtitle,
                secondSubtitleSpoiler,
                model.secondSubtitleSpoilerIsEnabled,
            )
        }
        // A width of 0 means the subtitle has not been laid out yet, so its line count cannot be
        // read. The spoiler gets an estimated visibility now and is checked again after layout.
        if (secondSubtitle.width == 0) {
            updateSecondSubtitleSpoilerEstimatedVisibility(
                secondSubtitle.context,
                model,
                secondSubtitle.paint,
            )
            // The posted check runs after the pending layout pass, when lineCount and layout
            // reflect the new text and maxLines. It overwrites the estimate.
            secondSubtitle.post {
                updateVisibility()
            }
        } else {
            updateVisibility()
        }
    }

    fun bind(model: RecipientVM) = with(binding) {
        bindRoot(model = model) // в методе задаётся id ячейки.
        achievementCellRecipientPhoto.setData(model.photoData)
        bindPersonName(model = model)
        bindFirstValue(model = model)
        achievementCellRecipientSecondValue.text = model.additionalInfo.secondValue
        bindFirstSubtitle(model = model)
        bindSecondSubtitle(model = model)
        // This must follow bindSecondSubtitle, because the spoiler check reads the subtitle's
        // text, maxLines and lines.
        bindSecondSubtitleSpoiler(model = model)
    }
}
