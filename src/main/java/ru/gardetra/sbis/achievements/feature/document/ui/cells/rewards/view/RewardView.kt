/*
 * Shows one or two reward levels in one row or two, each made of an amount (an editable money
 * input or read-only text) followed by an icon (text or image). The init block builds two
 * RewardBinding view sets and a vertical guideline, then lays out a base ConstraintSet: the first
 * level runs from the parent start to the guideline, and the second starts after the first level's
 * icon-end barrier. setModel fills each binding from its RewardModel and then rewrites constraints
 * several times. Each rewrite clones the current layout, changes a few connections and applies
 * them back, so each step builds on the result of the one before. The listenersAreEnabled flag
 * keeps value-change callbacks silent while setModel writes values in code.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BASELINE
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.Guideline
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.achievements.feature.reward_dialog.store.parseValue
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.view.input.money.MoneyInputView
import ru.gardetra.sbis.design.view.input.money.MoneyInputViewFraction

/**
 * Margin used by makeIntFromOffset when constrain receives no Offset, as happens for the first
 * level.
 */
private const val NO_MARGIN = 0

/**
 * guidePercent is a fraction of this layout's width, so 0.5 puts the guideline halfway across the
 * view, not halfway across the screen.
 */
private const val MIDDLE_OF_SCREEN = 0.5f

/**
 * Moves the guideline to the view's end edge. correctHorizontalConstrains uses it only when the
 * first level is read-only and there is no second level.
 */
private const val END_OF_SCREEN = 1f

/**
 * View компонента роделённого на 50%/50% на поле выбора уровня и суммы вознаграждения.
 */
class RewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * In the base layout this level spans from the parent start to rewardsSeparatorGuideline.
     */
    private val firstReward: RewardBinding
    /**
     * In the base layout this level begins after firstReward's iconEndBarrier, with an L margin,
     * and ends at the parent end.
     */
    private val secondReward: RewardBinding
    /**
     * Its id is generated in the initializer. This runs before the init block below, so
     * initConstrains can already use the id as an anchor.
     */
    private val rewardsSeparatorGuideline = Guideline(context).apply { id = View.generateViewId() }

    /**
     * Set to false only while setModel runs. The input listeners check it before forwarding a
     * value.
     */
    private var listenersAreEnabled = true

    /**
     * addChildren must run before initConstrains, because ConstraintSet.clone and applyTo only act
     * on views that are already children of this layout.
     */
    init {
        firstReward = RewardBinding(context)
        secondReward = RewardBinding(context)
        addChildren()
        initConstrains()
    }

    /**
     * Класс, хранящий в себе View-элементы, отвечающие за один уровень вознаграждения.
     *
     * @param context контекст, необходимый для создания View-элементов и подхода к ресурсам
     */
    class RewardBinding(context: Context) {

        /**
         * Visible only in edit mode (readOnly false). configureEditMode shows it and hides
         * valueShowView.
         */
        val valueInputView = MoneyInputView(context)
        /**
         * Shown instead of valueInputView when the model is read-only. It is limited to one line
         * and ellipsized at the end.
         */
        val valueShowView = SbisTextView(context)
        /**
         * Only one of textIconView and imageIconView is visible at a time, chosen by
         * RewardModel.iconIsImage in showIcons.
         */
        val textIconView = SbisTextView(context)
        val imageIconView = SimpleDraweeView(context)

        /**
         * Follows the end of whichever value view is visible. Both icons start from it, with an M
         * gap.
         */
        val valueEndBarrier = Barrier(context)
        private val iconStartBarrier = Barrier(context)
        /**
         * Public because the second level anchors its start to the first level's iconEndBarrier,
         * both in initConstrains and in connectFieldsHorizontally.
         */
        val iconEndBarrier = Barrier(context)

        /**
         * Holds only the four content views, so hideAll leaves the three barriers in place.
         */
        private val views = listOf(
            valueInputView,
            valueShowView,
            textIconView,
            imageIconView,
        )

        init {
            // Every view gets a generated id here. The barriers' referencedIds and all
            // ConstraintSet calls identify views only by id, so the ids must exist before the
            // barrier blocks below read them.
            with(valueInputView) {
                id = View.generateViewId()
                setIntegerPartColor(TextColor.DEFAULT.getValue(context))
                setFractionPartSize(FontSize.XS.getScaleOnDimenPx(context))
                setFractionPartColor(TextColor.READ_ONLY.getValue(context))
                // These are the starting settings. updateFractionalPartAppearance and
                // configureEditMode later overwrite the fraction size, fraction color and
                // imeOptions on every setModel.
                showPlaceholderAsTitle = false
                isDecorated = true
                imeOptions = EditorInfo.IME_ACTION_DONE
                isClearVisible = false
            }

            with(valueShowView) {
                id = View.generateViewId()
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.X4L.getScaleOnDimen(context))
                setTextColor(TextColor.DEFAULT.getValue(context))
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }

            with(textIconView) {
                id = View.generateViewId()
                setTextColor(StyleColor.UNACCENTED.getTextColor(context))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.X2L.getScaleOnDimen(context))
                // Both icons start hidden. They appear only when configureIcon finds
                // iconIsVisible.
                visibility = View.GONE
            }

            with(imageIconView) {
                id = View.generateViewId()
                setBaselineAlignBottom(true)
                // A fixed square of IconSize.X2L. addToParent adds this view without passing
                // params, so the layout keeps this size.
                layoutParams = ViewGroup.LayoutParams(
                    IconSize.X2L.getDimenPx(context),
                    IconSize.X2L.getDimenPx(context),
                )
                visibility = View.GONE
            }

            with(valueEndBarrier) {
                id = View.generateViewId()
                type = Barrier.END
                // Refers to both value views, so the icon follows whichever one is visible. A GONE
                // view collapses and no longer pushes the barrier.
                referencedIds = intArrayOf(valueShowView.id, valueInputView.id)
            }

            with(iconStartBarrier) {
                id = View.generateViewId()
                type = Barrier.START
                // The value views end at this barrier, so an amount can never run under its own
                // icon.
                referencedIds = intArrayOf(textIconView.id, imageIconView.id)
            }

            with(iconEndBarrier) {
                id = View.generateViewId()
                type = Barrier.END
                referencedIds = intArrayOf(textIconView.id, imageIconView.id)
            }
        }

        /**
         * Добавляет View-элемента [valueInputView], [valueShowView], [textIconView], [imageIconView]
         * и барьеры [valueEndBarrier], [iconStartBarrier], [iconEndBarrier] к родительской [parent] [ConstraintLayout].
         *
         * @param parent родительский [ConstraintLayout], к которому прикрепляются View-элементы
         */
        fun addToParent(parent: ConstraintLayout) {
            with(parent) {
                // Width 0 means match-constraints: the input stretches from its start anchor to
                // iconStartBarrier. The other views keep their own or wrap-content params.
                addView(valueInputView, ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(valueShowView)
                addView(imageIconView)
                addView(textIconView)
                addView(valueEndBarrier)
                addView(iconStartBarrier)
                addView(iconEndBarrier)
            }
        }

        /**
         * Скрывает все View-элементы и текст.
         */
        fun hideAll() {
            // Used when the level's model is null, so neither its value nor its icon takes space.
            views.forEach { view -> view.visibility = View.GONE }
        }

        /**
         * Привязывает View-элементы этого [RewardBinding] в наборе ограничений [ConstraintSet].
         *
         * @param set набор ограничений
         * @param startAnchor id элемента, к которому привязывается начало [valueShowView] и [valueInputView]
         * @param startSide сторона [startAnchor], к которой привязывается начало [valueShowView] и [valueInputView]
         * @param endAnchor id элемента, к которому привязывается конец [textIconView] и [imageIconView]
         * @param endSide сторона [endAnchor], к которой привязывается конец [textIconView] и [imageIconView]
         * @param startOffset отступ начала [valueShowView] и [valueInputView], null - без отступа
         */
        fun constrain(
            set: ConstraintSet,
            startAnchor: Int,
            startSide: Int,
            endAnchor: Int,
            endSide: Int,
            startOffset: Offset? = null,
        ) {
            // Each value spans from startAnchor to iconStartBarrier, and each icon spans from
            // valueEndBarrier to endAnchor. Value and icon therefore bound each other inside the
            // slot.
            constrainValue(set, valueInputView, startAnchor, startSide, startOffset)
            constrainValue(set, valueShowView, startAnchor, startSide, startOffset)
            constrainIcon(set, textIconView, endAnchor, endSide)
            constrainIcon(set, imageIconView, endAnchor, endSide)
        }

        private fun constrainIcon(set: ConstraintSet, view: View, endAnchor: Int, endSide: Int) {
            with(set) {
                // The icon always keeps an M gap after the end of the visible value.
                connect(view.id, START, valueEndBarrier.id, END, Offset.M.getDimenPx(view.context))
                connect(view.id, TOP, PARENT_ID, TOP)
                connect(view.id, BOTTOM, PARENT_ID, BOTTOM)
                connect(view.id, END, endAnchor, endSide)
                // Bias 0 keeps the icon right after the value when the slot has room to spare.
                // configureShowMode and configureEditMode later overwrite it with 0 or 1.
                setHorizontalBias(view.id, 0f)
            }
        }

        private fun constrainValue(
            set: ConstraintSet,
            view: View,
            startAnchor: Int,
            startSide: Int,
            startOffset: Offset? = null,
        ) {
            with(set) {
                connect(
                    view.id,
                    START,
                    startAnchor,
                    startSide,
                    startOffset.makeIntFromOffset(view),
                )
                connect(view.id, TOP, PARENT_ID, TOP)
                connect(view.id, BOTTOM, PARENT_ID, BOTTOM)
                // With constrainedWidth, wrap-content valueShowView shrinks to fit before the icon
                // barrier and ellipsizes, instead of growing past it.
                connect(view.id, END, iconStartBarrier.id, START)
                // Same rule for the input, which is already match-constraints.
                constrainedWidth(view.id, true)
            }
        }

        /**
         * Example: the first level passes no offset and gets 0 px. The second passes Offset.L and
         * gets that dimension in pixels.
         */
        private fun Offset?.makeIntFromOffset(view: View) = when (this) {
            null -> NO_MARGIN
            else -> getDimenPx(view.context)
        }
    }

    private fun addChildren() {
        firstReward.addToParent(this)
        secondReward.addToParent(this)
        // The guideline is added last. Only its id matters to the constraints, not its order among
        // the children.
        addMiddleGuideline()
    }

    private fun addMiddleGuideline() {
        val guidelineParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        ).apply {
            // A vertical guideline is placed along the width. It is a fraction of the width rather
            // than a fixed dp value.
            orientation = LayoutParams.VERTICAL
            guidePercent = MIDDLE_OF_SCREEN
        }
        addView(rewardsSeparatorGuideline, guidelineParams)
    }

    private fun initConstrains() {
        // Cloning first copies each child's current params into the set. The connections below are
        // added on top, and applyTo writes everything back.
        val set = ConstraintSet().apply { clone(this@RewardView) }

        firstReward.constrain(
            set = set,
            startAnchor = PARENT_ID,
            startSide = START,
            endAnchor = rewardsSeparatorGuideline.id,
            endSide = START,
        )

        // In this base layout the second level does not use the guideline; it only follows the
        // first level's icons.
        secondReward.constrain(
            set = set,
            startAnchor = firstReward.iconEndBarrier.id,
            startSide = END,
            endAnchor = PARENT_ID,
            endSide = END,
            startOffset = Offset.L,
        )

        set.applyTo(this@RewardView)
    }

    /**
     * Задать слушатель вводимого значение сумма вознаграждения уровня 1.
     *
     * Устанавливает слушатель изменения значения на [RewardBinding.valueInputView] первого вознаграждения.
     *
     * @param listener функция, вызываемая при изменении введённого значения.
     */
    fun setFirstRewardInputListener(listener: (newValue: String) -> Unit) {
        // The first lambda parameter from MoneyInputView is ignored; only the new text is
        // forwarded, and only while listenersAreEnabled is true.
        firstReward.valueInputView.onValueChanged = { _, newValue ->
            if (listenersAreEnabled) listener(newValue)
        }
    }

    /**
     * Задать слушатель состояние фокуса на вводимом значение сумма вознаграждения уровня 1.
     *
     * Устанавливает слушатель [View.OnFocusChangeListener] на [RewardBinding.valueInputView] первого вознаграждения.
     *
     * @param listener функция стала вызываться когда произошло изменение состояние фокуса.
     */
    fun setFirstRewardChangeFocusListener(listener: OnFocusChangeListener) {
        // Unlike the value listener, this one is not gated by listenersAreEnabled. It is set
        // directly on the view.
        firstReward.valueInputView.onFocusChangeListener = listener
    }

    /**
     * Задать слушатель вводимого значение сумма вознаграждения уровня 2.
     *
     * Устанавливает слушатель изменения значения на [RewardBinding.valueInputView] второго вознаграждения.
     *
     * @param listener функция, вызываемая при изменении введённого значения.
     */
    fun setSecondRewardInputListener(listener: (newValue: String) -> Unit) {
        // Same gating as the first input. A programmatic value set inside setModel does not reach
        // the listener.
        secondReward.valueInputView.onValueChanged = { _, newValue ->
            if (listenersAreEnabled) listener(newValue)
        }
    }

    /**
     * Задать слушатель состояние фокуса на вводимом значение сумма вознаграждения уровня 2.
     *
     * Устанавливает слушатель [View.OnFocusChangeListener] на [RewardBinding.valueInputView] второго вознаграждения.
     *
     * @param listener функция стала вызываться когда произошло событие изменение состояние фокуса.
     */
    fun setSecondRewardChangeFocusListener(listener: OnFocusChangeListener) {
        // Not gated by listenersAreEnabled, like the first level's focus listener.
        secondReward.valueInputView.onFocusChangeListener = listener
    }

    /**
     * Устанавливает блок вознаграждения.
     *
     * Устанавливает вознаграждение [RewardBlock] на View-элемента [firstReward].
     * А если [RewardBlock.secondReward] не равно null,
     * тогда устанавливает вознаграждение [RewardBlock.secondReward] на View-элемента [secondReward].
     * Далее, если обе модели [RewardBlock.firstReward] и [RewardBlock.secondReward] не [RewardModel.readOnly],
     * тогда устанавливает вертикальное расположение View-элементов,
     * иначе устанавливает горизонтальное расположение.
     * А также сдвигает [rewardsSeparatorGuideline] к концу,
     * если модель [RewardBlock.firstReward] равно [RewardModel.readOnly] и [RewardBlock.secondReward] равно null,
     * иначе направляет его по середине.
     *
     * @param model базовый блок, описывающий все поля необходимые для выбора вознаграждения.
     */
    fun setModel(model: RewardBlock) {
        // From here to the end of setModel, value writes in configureEditMode must not look like
        // user input.
        listenersAreEnabled = false
        val secondRewardModel = model.secondReward
        setModelToBinding(
            model = model.firstReward,
            binding = firstReward,
            defaultIme = if (secondRewardModel != null && !secondRewardModel.readOnly)
                EditorInfo.IME_ACTION_NEXT
            else
                EditorInfo.IME_ACTION_DONE
            ,
        )
        // The second level always gets IME_ACTION_DONE. A null model hides all four of its views.
        setModelToBinding(
            model = secondRewardModel,
            binding = secondReward,
        )
        // The vertical step picks single-row or stacked layout from the readOnly flags. The
        // horizontal step only moves the guideline.
        correctVerticalConstrains(model)
        correctHorizontalConstrains(model)
        listenersAreEnabled = true
    }

    private fun correctVerticalConstrains(model: RewardBlock) {
        // With no second level, nothing is rewired, and the constraints from earlier calls stay as
        // they are.
        val secondRewardModel = model.secondReward ?: return
        val firstBinding = firstReward
        val secondBinding = secondReward
        // Only the views that setModelToBinding made visible take part in the rewiring.
        val firstValueView = firstBinding.getActualValueView(model.firstReward.readOnly)
        val secondValueView = secondBinding.getActualValueView(secondRewardModel.readOnly)
        val secondIconView = secondBinding.getActualIconView(secondRewardModel.iconIsImage)
        // Example: first editable and second read-only gives one row. Only when both are editable
        // are the two amounts stacked.
        if (model.firstReward.readOnly || secondRewardModel.readOnly) {
            connectFieldsHorizontally(
                firstRewardValue = firstValueView,
                secondRewardValue = secondValueView,
                firstValueEndBarrier = firstBinding.iconEndBarrier,
                secondIconView = secondIconView,
            )
        } else {
            connectFieldsVertically(
                firstRewardValue = firstValueView,
                secondRewardValue = secondValueView,
                secondIconView = secondIconView,
            )
        }
    }

    private fun correctHorizontalConstrains(model: RewardBlock) {
        // The cast holds because addMiddleGuideline added the guideline with
        // ConstraintLayout.LayoutParams.
        val params = rewardsSeparatorGuideline.layoutParams as LayoutParams
        params.guidePercent = when {
            // Example: a read-only first level with no second level gives guidePercent 1, so the
            // first icon slot reaches the right edge. Every other case gives 0.5.
            model.firstReward.readOnly && model.secondReward == null -> END_OF_SCREEN
            else -> MIDDLE_OF_SCREEN
        }
        // The params are assigned again so the view picks up the changed guidePercent and lays out
        // again.
        rewardsSeparatorGuideline.layoutParams = params
    }

    private fun connectFieldsHorizontally(
        firstRewardValue: View,
        secondRewardValue: View,
        firstValueEndBarrier: View,
        secondIconView: View,
    ) {
        with(ConstraintSet()) {
            clone(this@RewardView)
            // The first value is centred against the parent again in the single-row layout.
            connect(firstRewardValue.id, BOTTOM, PARENT_ID, BOTTOM)
            // Clears the TOP link that an earlier connectFieldsVertically may have left. Otherwise
            // the second value would stay below the first instead of sharing its baseline.
            clear(secondRewardValue.id, TOP)
            connect(secondRewardValue.id, BASELINE, firstRewardValue.id, BASELINE)
            connect(
                secondRewardValue.id,
                START,
                firstValueEndBarrier.id,
                END,
                Offset.L.getDimenPx(firstRewardValue.context),
            )
            // In one row the second icon ends at the parent end, not at the guideline.
            connect(secondIconView.id, END, PARENT_ID, END)
            applyTo(this@RewardView)
        }
    }

    private fun connectFieldsVertically(
        firstRewardValue: View,
        secondRewardValue: View,
        secondIconView: View,
    ) {
        with(ConstraintSet()) {
            clone(this@RewardView)
            // Removes any baseline link left by a previous single-row layout, so the TOP link
            // below can take effect.
            clear(secondRewardValue.id, BASELINE)
            // Without a bottom link, the first value sits at the top and leaves room for the
            // second row.
            clear(firstRewardValue.id, BOTTOM)
            connect(
                secondRewardValue.id,
                TOP,
                firstRewardValue.id,
                BOTTOM,
                Offset.M.getDimenPx(firstRewardValue.context),
            )
            // A margin of 0 overrides the L offset from initConstrains, so the second amount lines
            // up under the first at the parent start.
            connect(secondRewardValue.id, START, PARENT_ID, START, 0)
            // The second icon ends at the guideline, so the lower row uses the same half-width
            // slot as the first level.
            connect(secondIconView.id, END, rewardsSeparatorGuideline.id, START)
            applyTo(this@RewardView)
        }
    }

    private fun setModelToBinding(
        model: RewardModel?,
        binding: RewardBinding,
        defaultIme: Int = EditorInfo.IME_ACTION_DONE,
    ) {
        // A null model hides the views and skips the mode, fraction and icon settings. Those keep
        // whatever an earlier call set.
        if (model == null) {
            binding.hideAll()
            return
        }
        if (model.readOnly) {
            configureShowMode(binding, model, this@RewardView)
        } else {
            configureEditMode(binding, model, this@RewardView, defaultIme)
        }
        // Runs in both modes, but it only changes valueInputView, so a read-only level's text is
        // not affected.
        updateFractionalPartAppearance(binding, model)
        configureIcon(binding, model)
    }

    private fun updateFractionalPartAppearance(binding: RewardBinding, model: RewardModel) {
        val amountView = binding.valueInputView
        // With decoration, the fraction is small (XS) and uses the read-only color. Without it,
        // the fraction matches the integer part at X4L with the default color.
        if (model.hasFractionalPartDecoration) {
            amountView.setFractionPartSize(FontSize.XS.getScaleOnDimenPx(amountView.context))
            amountView.setFractionPartColor(TextColor.READ_ONLY.getValue(amountView.context))
        } else {
            amountView.setFractionPartSize(FontSize.X4L.getScaleOnDimenPx(amountView.context))
            amountView.setFractionPartColor(TextColor.DEFAULT.getValue(amountView.context))
        }
    }

    private fun configureIcon(binding: RewardBinding, model: RewardModel) {
        if (model.iconIsVisible) {
            showIcons(binding, model)
        } else {
            hideIcons(binding)
        }
    }

    private fun hideIcons(binding: RewardBinding) {
        with(binding) {
            textIconView.visibility = View.GONE
            imageIconView.visibility = View.GONE
        }
    }

    private fun showIcons(binding: RewardBinding, model: RewardModel) {
        // Each branch ends in apply, so iconView is whichever icon view was just made visible.
        val iconView = if (model.iconIsImage) {
            with(binding) {
                textIconView.visibility = View.GONE
                imageIconView.apply {
                    visibility = View.VISIBLE
                    // The URL is requested for the same X2L size that the view's layout params
                    // use.
                    setImageURI(model.buildUrl(context, IconSize.X2L.getDimenPx(context)))
                }
            }
        } else {
            with(binding) {
                imageIconView.visibility = View.GONE
                textIconView.apply {
                    visibility = View.VISIBLE
                    // A null icon leaves the text view's previous text in place.
                    model.getIcon(context)?.let { text = it }
                }
            }
        }
        // Called after the visibility changes so the icon is aligned with the value view that is
        // actually shown.
        correctIconConstrain(iconView, binding.getActualValueView(model.readOnly))
    }

    private fun correctIconConstrain(actualIconView: View, actualValueView: View) {
        with(ConstraintSet()) {
            clone(this@RewardView)
            // imageIconView uses its bottom as its baseline, so an image icon sits on the amount's
            // text line, the same way a text icon does.
            connect(actualIconView.id, BASELINE, actualValueView.id, BASELINE)
            applyTo(this@RewardView)
        }
    }

    private fun configureShowMode(binding: RewardBinding, model: RewardModel, parent: ConstraintLayout) {
        with(binding) {
            ConstraintSet().apply {
                clone(parent)
                // In show mode, bias 0 keeps the icon right after the read-only text.
                setHorizontalBias(textIconView.id, 0f)
                setHorizontalBias(imageIconView.id, 0f)
                applyTo(parent)
            }
            valueInputView.visibility = View.GONE
            valueShowView.visibility = View.VISIBLE
            valueShowView.text = model.getFormattedValue(valueShowView.context)
        }
    }

    private fun configureEditMode(binding: RewardBinding, model: RewardModel, parent: ConstraintLayout, defaultIme: Int) {
        with(binding) {
            ConstraintSet().apply {
                clone(parent)
                // In edit mode, bias 1 pushes the icon to the end of its slot.
                setHorizontalBias(textIconView.id, 1f)
                setHorizontalBias(imageIconView.id, 1f)
                applyTo(parent)
            }
            valueInputView.visibility = View.VISIBLE
            valueShowView.visibility = View.GONE
            // Example: while the user types into a focused field, nothing is overwritten. When the
            // field is unfocused, the text is replaced only if its parsed value differs from
            // model.value, so an equal value does not reset the text.
            if (!valueInputView.hasFocus() && valueInputView.value.toString().parseValue() != model.value) {
                // A null formatted value clears the field.
                valueInputView.value = model.getFormattedValue(valueInputView.context) ?: ""
            }
            valueInputView.maxLength = model.maxLength
            valueInputView.placeholder = model.hint.getString(valueInputView.context)
            valueInputView.fraction =
                if (model.withFractionalPart) MoneyInputViewFraction.ON else MoneyInputViewFraction.OFF
            valueInputView.validationStatus = model.validationStatus
            // Set on every call, so the Next or Done choice made in setModel replaces the Done set
            // in the init block.
            valueInputView.imeOptions = defaultIme
        }
    }

    private fun RewardBinding.getActualIconView(iconIsImage: Boolean) =
        if (iconIsImage) imageIconView else textIconView

    /**
     * Matches the visibility rule in configureShowMode and configureEditMode: read-only shows
     * valueShowView, and edit mode shows valueInputView.
     */
    private fun RewardBinding.getActualValueView(readOnly: Boolean) = if (readOnly) {
        valueShowView
    } else {
        valueInputView
    }
}
