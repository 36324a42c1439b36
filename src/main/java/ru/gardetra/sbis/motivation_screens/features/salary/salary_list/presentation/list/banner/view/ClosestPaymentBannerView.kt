/*
 * Builds, entirely in code, a banner for the nearest payment: a title, an amount, a date, a
 * request button and a cancel action. The constructor adds the children, paints a vertical
 * gradient background with rounded bottom corners and sets the ConstraintSet rules once. After
 * that, bind reads a BannerModel, derives a PaymentState (NO_PLANNED when closestPayment is null)
 * and passes it to the title, value, date and button binders in turn. The cancel listener is
 * attached straight to its view. The info and request listeners are kept in fields and read only
 * when the request button is tapped, so they may be set before or after bind.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BASELINE
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import java.util.Date
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.defaultButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.motivation_common.R
import ru.gardetra.sbis.motivation_common.closest_payment.PaymentState
import ru.gardetra.sbis.motivation_common.money.Money
import ru.gardetra.sbis.motivation_common.money.toDisplayWithPrefix
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle
import ru.gardetra.sbis.motivation_common.utils.formatDayMonthShort

private const val START_OF_SCREEN = 0F
private const val TRANSPARENTNESS = 0.40F
/**
 * Вью баннера ближайшей выплаты.
 *
 * @property context контекст.
 * @property attrs атрибуты вью.
 * @property defStyle дефолтный стиль.
 * @property useLargePadding учитывать ли слева паддинг под пиктограмму. По умолчанию нет.
 */
internal class ClosestPaymentBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    useLargePadding: Boolean = false,
) : ConstraintLayout(context, attrs, defStyle) {

    /** Слушатель нажатия на кнопку-информацию. */
    private var infoButtonClickListener: ((message: String, detailMessage: String) -> Unit)? = null

    /** Слушатель нажатия на кнопку "Запросить ещё". */
    private var wantMoreListener: (() -> Unit)? = null

    /**
     * Start padding used when useLargePadding is false.
     */
    private val smallStartPadding = Offset.M.getDimenPx(context)

    /**
     * Start padding that leaves room for a pictogram: the XS offset, the X2L icon size and the XL
     * offset added together in pixels.
     */
    private val largeStartPadding = Offset.XS.getDimenPx(context) +
        IconSize.X2L.getDimenPx(context) + Offset.XL.getDimenPx(context)

    /**
     * Only initial settings; bindTitle resets the line count, text size and text on every bind.
     */
    private val titleView = SbisTextView(context).apply {
        id = ru.gardetra.sbis.motivation_screens.R.id.motivation_salary_list_closest_payment_title
        setTextColor(TextColor.DEFAULT.getValue(context))
        textSize = FontSize.XL.getScaleOffDimen(context)
    }

    /**
     * Single line with an end ellipsis, so a long amount is cut rather than wrapped; font padding
     * is off so baseline alignment with the date stays tight.
     */
    private val valueView = SbisTextView(context).apply {
        id = ru.gardetra.sbis.motivation_screens.R.id.motivation_salary_list_closest_payment_value
        setTextColor(TextColor.DEFAULT.getValue(context))
        setTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD.style)
        textSize = FontSize.X8L.getScaleOffDimen(context)
        includeFontPadding = false
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Its width is set to MATCH_CONSTRAINT in addChildren, so it fills the space between the
     * amount and the parent end.
     */
    private val paymentDateView = SbisTextView(context).apply {
        id = ru.gardetra.sbis.motivation_screens.R.id.motivation_salary_list_closest_payment_subtitle
        setTextColor(TextColor.DEFAULT.getValue(context))
        textSize = FontSize.X3L.getScaleOffDimen(context)
    }

    /**
     * The title set here is the default; bindButtons switches it between the "early" and "more"
     * strings and replaces the click listener on every bind.
     */
    private val wantPaymentButton = SbisButton(context).apply {
        id = ru.gardetra.sbis.motivation_screens.R.id.motivation_salary_list_closest_payment_want_button
        setBackgroundType(SbisButtonBackground.Contrast)
        style = defaultButtonStyle
        size = SbisButtonSize.XS
        scaleOn = false
        setTitle(context.getString(R.string.motivation_early_advance_request_button_request_early))
    }

    /**
     * A text view in the danger color acting as a button; its click handler comes from
     * setListenerCancelEarlyAdvanceButton.
     */
    private val cancelPayment = SbisTextView(context).apply {
        id = ru.gardetra.sbis.motivation_screens.R.id.motivation_salary_list_closest_payment_cancel_button
        text = context.getString(R.string.motivation_closest_payment_button_cancel)
        setTextColor(StyleColor.DANGER.getTextColor(context))
        textSize = FontSize.M.getScaleOffDimen(context)
    }

    /**
     * Order matters: ids and padding first, then children, then background and padding, then
     * constraints, because ConstraintSet.clone reads the children present at that moment.
     */
    init {
        id = ru.gardetra.sbis.motivation_screens.R.id.motivation_salary_list_closest_payment_banner
        // Only the left padding is chosen here; configure later replaces top and bottom but keeps
        // paddingLeft, so this choice survives.
        setPadding(
            if (useLargePadding) largeStartPadding else smallStartPadding,
            paddingTop,
            paddingRight,
            paddingBottom
        )
        // Must run before constrainViews, since constraints can only be cloned and applied for
        // views already added.
        addChildren()
        configure()
        constrainViews()
    }

    /**
     * Метод для добавления детей.
     */
    private fun addChildren() {
        // Views added without params get ConstraintLayout's default wrap-content size in both
        // directions.
        addView(titleView)
        addView(valueView)
        // MATCH_CONSTRAINT (0) width lets the date stretch between the start and end constraints
        // set in constrainPaymentDate.
        addView(paymentDateView, ViewGroup.LayoutParams(LayoutParams.MATCH_CONSTRAINT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(wantPaymentButton)
        addView(cancelPayment)
    }

    /**
     * Model flags are applied first and the payment state overrides them. Example:
     * requestButtonVisible = true, cancelButtonVisible = true and state NO_PLANNED leave both
     * hidden.
     */
    private fun bindButtons(paymentState: PaymentState, model: BannerModel) {
        val buttonProperties = model.bannerButtonsProperties
        wantPaymentButton.isVisible = buttonProperties.requestButtonVisible
        wantPaymentButton.state =
            if (buttonProperties.requestButtonEnabled) SbisButtonState.ENABLED
            else SbisButtonState.DISABLED

        cancelPayment.isVisible = buttonProperties.cancelButtonVisible

        // The title says "more" only when the button is enabled and isEarlyAdvance is true; a
        // disabled button, or a model that is not an early advance, gets the "early" title.
        if (paymentState == PaymentState.NO_PLANNED) {
            wantPaymentButton.isVisible = false
            cancelPayment.isVisible = false
        } else if(buttonProperties.requestButtonEnabled && model.isEarlyAdvance) {
            wantPaymentButton.setTitle(context.getString(R.string.motivation_early_advance_request_button_request_more))
        } else {
            wantPaymentButton.setTitle(context.getString(R.string.motivation_early_advance_request_button_request_early))
        }

        // Rebuilt on every bind so the click handler captures the current earlyAdvance texts.
        configureClickListenerOnWantButton(model.earlyAdvance)
    }

    /**
     * Метод для применения модели даты выплаты к вью.
     * @param state состояние расчета.
     * @param date дата выплаты
     */
    private fun bindPaymentDate(state: PaymentState, date: Date?) {
        // GONE rather than INVISIBLE, so a missing date takes no space and the amount can use the
        // full width.
        if (state == PaymentState.NO_PLANNED || date == null) {
            paymentDateView.visibility = GONE
        } else {
            paymentDateView.text = formatDayMonthShort(date)
            paymentDateView.visibility = VISIBLE
        }
    }

    /**
     * Метод для применения заголовка к вью.
     * @param state состояние расчета.
     */
    private fun bindTitle(state: PaymentState) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        // NO_PLANNED uses up to two lines at XL size with its title from the screens module
        // resources; any other state uses one line at X2L with the common module title.
        val title: Int = if (state == PaymentState.NO_PLANNED) {
            titleView.maxLines = 2
            titleView.textSize =
                FontSize.XL.getScaleOffDimen(context)
            titleView.setTextColor(TextColor.DEFAULT.getValue(context))
            ru.gardetra.sbis.motivation_screens.R.string.motivation_closest_payment_no_planned_title
        } else {
            titleView.setTextColor(TextColor.DEFAULT.getValue(context))
            titleView.maxLines = 1
            titleView.textSize =
                FontSize.X2L.getScaleOffDimen(context)
            R.string.motivation_closest_payment_title
        }

        titleView.text = context.getString(title)

        constraintSet.applyTo(this)
    }

    /**
     * Метод для применения модели суммы выплаты к вью.
     * @param state состояние расчета.
     * @param value сумма выплаты
     */
    private fun bindValue(state: PaymentState, value: Money?) {
        // A missing amount or NO_PLANNED hides the view. PLANNED shows the amount with a "~"
        // prefix; every other state uses the styled display.
        if (state == PaymentState.NO_PLANNED || value == null) {
            valueView.visibility = GONE
        } else {
            valueView.text = if (state == PaymentState.PLANNED) {
                value.toDisplayWithPrefix(context, "~")
            } else {
                value.toDisplayWithStyle(context)
            }
            valueView.visibility = VISIBLE
        }
    }

    /**
     * Метод для конфигурации.
     */
    private fun configure() {
        // Replaces top and bottom padding with the M and L offsets while keeping the left padding
        // chosen in init and the current right padding.
        setPadding(
            paddingLeft,
            Offset.M.getDimenPx(context),
            paddingRight,
            Offset.L.getDimenPx(context),
        )

        // Base color for the lower stop of the gradient.
        val color = Color.parseColor("#0C94FF")
        val gradientDrawable = GradientDrawable()
        gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM

        // Alpha 102 of 255 gives about 40% opacity.
        val alphaColor = ColorUtils.setAlphaComponent(color, 102)

        // The theme flag selects which header color is used, so the top of the gradient matches
        // the header in either toolbar design.
        val isOldToolbarDesign =
            ThemeUtil.getThemeBoolean(context, ru.gardetra.sbis.design.topNavigation.R.attr.SbisTopNavigation_isOldToolbarDesign)

        // On API 29 and above the offsets place the header color at 0 and the translucent color at
        // 0.4 of the height, so the lower 60% stays the translucent color. Older versions spread
        // the two colors evenly over the full height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            gradientDrawable.setColors(
                intArrayOf(
                    ThemeUtil.getHeaderColor(context, isOldToolbarDesign),
                    alphaColor,
                ),
                floatArrayOf(0.0f, 0.4f),
            )
        } else {
            gradientDrawable.colors = intArrayOf(
                ThemeUtil.getHeaderColor(context, isOldToolbarDesign),
                alphaColor,
            )
        }

        val bottomCornerRadius = BorderRadius.X3S.getDimen(context)

        // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so only the two bottom corners are rounded.
        gradientDrawable.cornerRadii = floatArrayOf(
            0f, // top-left radius
            0f,
            0f, // top-right radius
            0f,
            bottomCornerRadius, // bottom-right radius
            bottomCornerRadius,
            bottomCornerRadius, // bottom-left radius
            bottomCornerRadius,
        )
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

        background = gradientDrawable
    }

    /**
     * функция для конфигурации слушателя клика на кнопку "Запросить ещё"
     * @param earlyAdvance данные расчётного снимка
     */
    private fun configureClickListenerOnWantButton(earlyAdvance: EarlyAdvanceModel?) {
        // A null earlyAdvance or a null message gives an empty message, which routes the tap to
        // wantMoreListener. A non-empty message sends both texts to the info listener.
        val message = earlyAdvance?.message ?: ""
        val detailMessage = earlyAdvance?.detailMessage ?: ""
        // Listeners are read at tap time, so one that is still null makes the tap do nothing.
        wantPaymentButton.setOnClickListener {
            if (message.isEmpty()) {
                wantMoreListener?.invoke()
            } else {
                infoButtonClickListener?.invoke(message, detailMessage)
            }
        }
    }

    /**
     * Метод для констрейна кнопки отмены выплаты [cancelPayment].
     * @param constraintSet констрейсет.
     */
    private fun constrainCancelPayment(constraintSet: ConstraintSet) {
        // Placed below the amount, pinned to the bottom and ending X3L before the request button's
        // start. It has no start constraint, so it hugs the button from the left.
        constraintSet.connect(cancelPayment.id, TOP, valueView.id, BOTTOM, Offset.L.getDimenPx(context))
        constraintSet.connect(cancelPayment.id, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM)
        constraintSet.connect(
            cancelPayment.id,
            END,
            wantPaymentButton.id,
            START,
            Offset.X3L.getDimenPx(context),
        )
    }

    /**
     * Метод для констрейна вью блока [paymentDateView].
     * @param constraintSet констрейсет.
     */
    private fun constrainPaymentDate(constraintSet: ConstraintSet) {
        // Baseline-aligned with the amount, so both texts share one baseline despite their
        // different font sizes.
        constraintSet.connect(paymentDateView.id, START, valueView.id, END, Offset.L.getDimenPx(context))
        constraintSet.connect(paymentDateView.id, END, ConstraintSet.PARENT_ID, END, Offset.XL.getDimenPx(context))
        constraintSet.connect(paymentDateView.id, BASELINE, valueView.id, BASELINE)
    }

    /**
     * Метод для констрейна заголовка [titleView].
     * @param constraintSet констрейсет.
     */
    private fun constrainTitle(constraintSet: ConstraintSet) {
        // constrainedWidth with a 0 horizontal bias keeps the title left-aligned and inside its
        // constraints instead of overflowing the end margin.
        constraintSet.connect(titleView.id, START, ConstraintSet.PARENT_ID, START)
        constraintSet.connect(titleView.id, END, ConstraintSet.PARENT_ID, END, Offset.XL.getDimenPx(context))
        constraintSet.connect(titleView.id, TOP, ConstraintSet.PARENT_ID, TOP, Offset.M.getDimenPx(context))
        constraintSet.constrainedWidth(titleView.id, true)
        constraintSet.setHorizontalBias(titleView.id, 0f)
    }

    /**
     * Метод для констрейна вью блока [valueView].
     * @param constraintSet констрейсет.
     */
    private fun constrainValue(constraintSet: ConstraintSet) {
        // The amount and the date point at each other horizontally; constrainedWidth makes a long
        // amount ellipsize before it can push into the date.
        constraintSet.connect(valueView.id, TOP, titleView.id, BOTTOM, Offset.XS.getDimenPx(context))
        constraintSet.connect(valueView.id, START, ConstraintSet.PARENT_ID, START)
        constraintSet.connect(valueView.id, END, paymentDateView.id, START)
        constraintSet.constrainedWidth(valueView.id, true)
        constraintSet.setHorizontalBias(valueView.id, 0f)
    }

    /**
     * Метод для констрейна всех вью.
     */
    private fun constrainViews() {
        // All five helpers write to one cloned set, which is applied once at the end.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        constrainTitle(constraintSet)

        constrainValue(constraintSet)

        constrainPaymentDate(constraintSet)

        constrainWantPaymentButton(constraintSet)

        constrainCancelPayment(constraintSet)

        constraintSet.applyTo(this)
    }

    /**
     * Метод для констрейна вью блока "Хочу раньше".
     * @param constraintSet констрейсет.
     */
    private fun constrainWantPaymentButton(constraintSet: ConstraintSet) {
        // Pinned to the end with an L margin, below the amount and at the bottom, which also fixes
        // the cancel action's vertical position beside it.
        constraintSet.connect(wantPaymentButton.id, END, ConstraintSet.PARENT_ID, END, Offset.L.getDimenPx(context))
        constraintSet.connect(wantPaymentButton.id, TOP, valueView.id, BOTTOM, Offset.L.getDimenPx(context))
        constraintSet.connect(wantPaymentButton.id, BOTTOM, ConstraintSet.PARENT_ID, BOTTOM)
    }

    /**
     * Метод для биндинга модели [BannerModel] к вью [ClosestPaymentBannerView].
     * @param model модель.
     */
    fun bind(model: BannerModel) {
        val paymentModel = model.closestPayment
        val closestPaymentDate = paymentModel?.closestPaymentDate
        // A missing closestPayment is treated as NO_PLANNED, which hides the amount, the date and
        // both buttons.
        val paymentState = paymentModel?.paymentState ?: PaymentState.NO_PLANNED

        bindTitle(paymentState)

        bindValue(paymentState, paymentModel?.value)

        bindPaymentDate(paymentState, closestPaymentDate)

        // Runs last because its state check overrides the visibility flags taken from the model.
        bindButtons(paymentState, model)
    }

    /**
     * Метод для установки слушателя клика на кнопку отмены выплаты.
     */
    fun setListenerCancelEarlyAdvanceButton(listener: () -> Unit) {
        // Each call replaces the previous click handler on the cancel view.
        cancelPayment.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Метод для установки слушателя клика на кнопку-информацию.
     */
    fun setListenerInfoButton(listener: (message: String, detailMessage: String) -> Unit) {
        // Stored only; the request button's click handler from configureClickListenerOnWantButton
        // reads it when the message is non-empty.
        infoButtonClickListener = listener
    }

    /**
     * Метод для установки слушателя клика на кнопку "Запросить ещё".
     * @param listener обрабатыватель нажатия.
     */
    fun setListenerWantMoreButton(listener: () -> Unit) {
        // Stored only; called when the request button is tapped and earlyAdvance has no message.
        wantMoreListener = listener
    }
}
