/*
 * Binds a recipients-list header row: an optional expand arrow, a title and up to two reward
 * slots, each showing an icon (an image loaded from a URL or a font glyph) next to a formatted
 * money value. bind() fills the arrow and both reward slots, sets the second reward's end margin,
 * and then positions two guidelines that share the row width between the title and the rewards.
 * Guideline positions depend on the root width, so when the row has not been measured yet they are
 * computed from the screen width and computed again after layout. Text widths are measured with
 * one shared Paint at the X4L font size, and the pixel sizes of the two kinds of icon are cached
 * when the holder is created.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.resipients_list_header

import android.graphics.Paint
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.achievements.databinding.AchievementCellRecipientsListHeaderBinding
import ru.gardetra.sbis.achievements.databinding.AchievementIconsBinding
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.motivation_common.money.withStyleForFractionalPart
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * ViewHolder для истории наград в шапке списка получателей награды.
 *
 * @param binding  биндинг разметки.
 * @param clickAction колбек нажатия по ячейке.
 *
 */
internal class RecipientsListHeaderViewHolder(
    private val binding: AchievementCellRecipientsListHeaderBinding,
    private val clickAction: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Icon widths in pixels, read by getIconWidthWithMargin: an image icon uses the X2L icon size
     * and a glyph icon uses the X2L font size.
     */
    private val imageIconWidth = IconSize.X2L.getDimenPx(binding.root.context)
    private val textIconWidth = FontSize.X2L.getScaleOnDimenPx(binding.root.context)
    /**
     * Width reserved for the shortest value worth showing. It is lazy because valueMeasurer is
     * declared below it, and it is first read inside bind() after construction is complete. NONE
     * means the delegate adds no synchronization.
     */
    private val minShowValueWidth by lazy(LazyThreadSafetyMode.NONE) {
        valueMeasurer.measureText(MIN_SHOW_VALUE).toDouble()
    }
    private val valueMeasurer = Paint().apply {
        textSize = FontSize.X4L.getScaleOnDimen(binding.root.context)
    }

    init {
        // The arrow glyph is set only once here; bind() changes only its visibility and rotation.
        binding.achievementCellRecipientsHeaderArrow.setSabyIcon(SabyIcon.Icon.markExpandBold)
        binding.root.setOnClickListener {
            clickAction()
        }
    }

    /**
     * Обновление данных ViewHolder.
     *
     * @param model данные.
     */
    fun bind(model: RecipientsListHeaderModel) = with(binding) {
        val firstReward = model.firstReward
        val secondReward = model.secondReward
        // With the arrow shown, the title has no right padding. Without the arrow, an M offset
        // keeps the title off the row's edge.
        achievementCellRecipientsHeaderTitle.updatePadding(
            right = if (model.arrowIsVisible) {
                0
            } else {
                Offset.M.getDimenPx(root.context)
            }
        )
        achievementCellRecipientsHeaderArrow.run {
            isVisible = model.arrowIsVisible
            rotation = model.arrowRotation
        }

        // Each slot is bound on its own, so a null first reward hides only the first slot.
        bindRewardModel(
            achievementCellRecipientsHeaderFirstRewardIcons,
            achievementCellRecipientsHeaderFirstReward,
            firstReward
        )
        bindRewardModel(
            achievementCellRecipientsHeaderSecondRewardIcons,
            achievementCellRecipientsHeaderSecondReward,
            secondReward
        )

        // The second reward's margin depends only on whether the first reward shows an icon or has
        // a value, not on the second reward.
        updateMarginForSecondReward(firstReward)
        configureGuidelines(model)
    }

    private fun bindRewardModel(
        iconsBinding: AchievementIconsBinding,
        valueView: SbisTextView,
        model: RewardValueModel?
    ) {
        // A missing reward hides both its icon container and its value text. With the slot hidden,
        // the later layout steps leave no room for it.
        if (model == null) {
            iconsBinding.root.isGone = true
            valueView.isGone = true
            return
        }
        // The inner image and text views are switched below even when the container is hidden, so
        // only one of them is ready once the container becomes visible.
        iconsBinding.root.isVisible = model.iconIsVisible
        val icon = model.getIcon(iconsBinding.root.context)
        if (model.iconIsImage) {
            iconsBinding.achievementIconsImage.isVisible = true
            iconsBinding.achievementIconsText.isGone = true
            iconsBinding.achievementIconsImage.setImageURI(
                model.buildUrl(
                    iconsBinding.achievementIconsImage.context,
                    IconSize.X3L.getDimenPx(iconsBinding.root.context)
                )
            )
        } else {
            iconsBinding.achievementIconsText.isVisible = true
            iconsBinding.achievementIconsImage.isGone = true
            iconsBinding.achievementIconsText.text = icon
        }
        valueView.isVisible = true
        // A null value gives an empty string, which hides the value view and centers the icon on
        // the parent instead of on the text.
        val valueToShow = model.getValueToShow()
        val valueIsExist = valueToShow.isNotEmpty()
        valueView.text = valueToShow
        valueView.isVisible = valueIsExist
        updateIconsConstrain(valueIsExist, iconsBinding, valueView)
    }

    private fun updateMarginForSecondReward(firstRewardModel: RewardValueModel?) {
        with(binding.achievementCellRecipientsHeaderSecondReward) {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The margin is X3L when the first reward shows an icon or has a value, and 0
                // otherwise. A first reward with a null value and a hidden icon therefore adds no
                // gap.
                marginEnd =
                    if (firstRewardModel?.iconIsVisible == true || firstRewardModel?.value != null) {
                        Offset.X3L.getDimenPx(binding.root.context)
                    } else {
                        0
                    }
            }
        }
    }

    private fun configureGuidelines(model: RecipientsListHeaderModel) {
        val binding = binding
        val rootWidth = binding.root.width
        // The width is 0 before the first layout pass. The screen width then gives a first guess,
        // and post() runs the calculation again with the measured width.
        if (rootWidth == 0) {
            // Ширина ещё не измерена: считаем по ширине экрана и пересчитываем после разметки
            updateGuidelinePosition(binding, model, DeviceUtils.getScreenWidthInPx(binding.root.context))
            binding.root.post {
                updateGuidelinePosition(binding, model, binding.root.width)
            }
        } else {
            updateGuidelinePosition(binding, model, binding.root.width)
        }
    }

    private fun updateGuidelinePosition(
        binding: AchievementCellRecipientsListHeaderBinding,
        model: RecipientsListHeaderModel,
        rootWidth: Int
    ) {
        // Both guidelines use the same arrow and icon widths, so these are computed once here and
        // passed to each update.
        val arrowWidth = getArrowWidth(binding, model)
        val firstRewardWidth = getIconWidthWithMargin(model.firstReward)
        val secondRewardWidth = getIconWidthWithMargin(model.secondReward)
        updateFirstRewardMaxStartGuideline(
            binding,
            model,
            firstRewardWidth,
            secondRewardWidth,
            arrowWidth,
            rootWidth
        )
        updateTitleMaxEndGuideline(
            binding,
            model,
            firstRewardWidth,
            secondRewardWidth,
            arrowWidth,
            rootWidth
        )
    }

    private fun getArrowWidth(
        binding: AchievementCellRecipientsListHeaderBinding,
        model: RecipientsListHeaderModel
    ) = if (model.arrowIsVisible) {
        IconSize.X2L.getScaleOnDimenPx(binding.root.context)
    } else {
        0
    }

    /**
     * Returns 0 when the reward is null or its icon is hidden. Otherwise it returns the cached
     * icon width for the icon's kind plus an S offset.
     */
    private fun getIconWidthWithMargin(model: RewardValueModel?) =
        if (model?.iconIsVisible == true) {
            (if (model.iconIsImage) {
                imageIconWidth
            } else {
                textIconWidth
            }) + Offset.S.getDimenPx(itemView.context)
        } else {
            0
        }

    private fun updateFirstRewardMaxStartGuideline(
        binding: AchievementCellRecipientsListHeaderBinding,
        model: RecipientsListHeaderModel,
        firstRewardIconWidth: Int,
        secondRewardIconWidth: Int,
        arrowWidth: Int,
        rootWidth: Int
    ) {
        // Space kept for the second reward: the minimum value width, an X3L gap and its icon
        // width. It is 0.0 when there is no second reward.
        val secondRewardWidth = model.secondReward?.run {
            minShowValueWidth + Offset.X3L.getDimenPx(binding.root.context) + secondRewardIconWidth
        } ?: 0.0
        // As an example, with rootWidth 1000, arrow 48, second reward 120 and first icon 40, this
        // gives 300 + 48 + 120 + 40 = 508.
        val beginFirstRewardMaxWidth =
            rootWidth * TITLE_MAX_WIDTH_GUIDELINE_PERCENT + arrowWidth + secondRewardWidth + firstRewardIconWidth
        val fixedRewardWidth =
            Offset.M.getDimenPx(binding.root.context) + minShowValueWidth + firstRewardIconWidth
        // If what remains after the start position cannot hold the M offset, the minimum value
        // width and the icon, the guideline moves left to rootWidth minus that fixed width. For
        // example, with rootWidth 400 the start is 120 + 48 + 120 + 40 = 328, the remainder 72 is
        // less than a fixed width of 86, and the guideline lands at 314.
        val firstRewardMaxStartGuideline = if (rootWidth - beginFirstRewardMaxWidth < fixedRewardWidth) {
            rootWidth - fixedRewardWidth
        } else {
            beginFirstRewardMaxWidth
        }

        with(binding.achievementCellRecipientsHeaderFirstRewardMaxStart) {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                guideBegin = firstRewardMaxStartGuideline.toInt()
                // The percent is reset to -1 so that the pixel offset from the start sets the
                // guideline's position.
                guidePercent = -1f
            }
        }
    }

    private fun updateTitleMaxEndGuideline(
        binding: AchievementCellRecipientsListHeaderBinding,
        model: RecipientsListHeaderModel,
        firstRewardIconWidth: Int,
        secondRewardIconWidth: Int,
        arrowWidth: Int,
        rootWidth: Int
    ) {
        // The real formatted values are measured here, not the minimum value. toString() drops the
        // fractional-part styling before measuring.
        val secondReward = model.secondReward?.run {
            valueMeasurer.measureText(getValueToShow().toString()) +
                    Offset.X3L.getDimenPx(binding.root.context)
        } ?: 0f
        val firstReward = model.firstReward?.run {
            valueMeasurer.measureText(getValueToShow().toString())
        } ?: 0f
        val rewardsAreExist = model.firstReward != null || model.secondReward != null
        val rewardMargin = if (rewardsAreExist) {
            Offset.M.getDimenPx(binding.root.context)
        } else {
            0
        }
        // As an example, with rootWidth 1000, icons 40 and 40, values 100 + 24 and 80, arrow 48
        // and margin 16, this gives 1000 − 348 = 652. That is more than 300, so the guideline sits
        // at 652 px.
        val beginTitleMaxEndGuideline =
            rootWidth - (secondRewardIconWidth + secondReward + firstRewardIconWidth + firstReward + arrowWidth + rewardMargin)
        val guidelineFixStart = rootWidth * TITLE_MAX_WIDTH_GUIDELINE_PERCENT
        // The title's end never moves left of 30% of the row width. When the rewards need more
        // space than that allows, the guideline uses the percent instead.
        val titleMaxEndGuideline = if (beginTitleMaxEndGuideline > guidelineFixStart) {
            beginTitleMaxEndGuideline.toFloat()
        } else {
            guidelineFixStart.toFloat()
        }

        with(binding.achievementCellRecipientsHeaderTitleMaxEnd) {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                if (beginTitleMaxEndGuideline > guidelineFixStart) {
                    guideBegin = titleMaxEndGuideline.toInt()
                    guidePercent = -1f
                } else {
                    // guideBegin is cleared to -1 so that the percent positions this guideline.
                    guidePercent = TITLE_MAX_WIDTH_GUIDELINE_PERCENT.toFloat()
                    guideBegin = -1
                }
            }
        }
    }

    private fun updateIconsConstrain(
        valueIsVisible: Boolean,
        iconsBinding: AchievementIconsBinding,
        valueView: SbisTextView
    ) {
        // The current constraints of the whole root are copied, and only the icon container's top
        // and bottom are changed. The icon is centered vertically on its value text, or on the
        // parent when there is no value.
        ConstraintSet().apply {
            clone(binding.root)
            val constraintId = if (valueIsVisible) valueView.id else ConstraintSet.PARENT_ID
            connect(iconsBinding.root.id, TOP, constraintId, TOP)
            connect(iconsBinding.root.id, BOTTOM, constraintId, BOTTOM)
            applyTo(binding.root)
        }
    }

    /**
     * The value is formatted as money, with or without decimals according to showDecimalPart, and
     * its fractional part is styled. A null value yields an empty string.
     */
    private fun RewardValueModel.getValueToShow(): CharSequence = value?.let {
        withStyleForFractionalPart(
            itemView.context,
            formatMoney(it, showDecimalPart)
        )
    } ?: ""
}
