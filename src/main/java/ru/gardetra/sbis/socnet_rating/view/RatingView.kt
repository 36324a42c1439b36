package ru.gardetra.sbis.socnet_rating.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.socnet_common.util.SocnetCounterFormatter
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.RatingType

/**
 * Рейтинг-виджет, который умеет следующее:
 *  1. Отображать счетчик и меняет его значение при изменении состояния
 *  2. Подстраивать размер кнопки под размер иконки
 *  3. Изменять состояние сам и сам отображаться по состоянию.
 */
class RatingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), CompoundButton.OnCheckedChangeListener {

    /** форматтер для счетчика */
    private var counterFormatter: SocnetCounterFormatter = SocnetCounterFormatter(context)
    /** параметр, дает возможно показывать или нет счетчик */
    private var withCounter = true
    /** получить кликабельность */
    override fun isClickable(): Boolean = toggleIcon.isEnabled
    /** текущий тип рейтинга */
    var type: RatingType = RatingType.NONE
        private set
    /** состояния для цветов текста */
    private val textColorStates: Array<IntArray> =
            arrayOf(
                    intArrayOf(-android.R.attr.state_pressed, -android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed, -android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_pressed, android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed, android.R.attr.state_checked)
            )
    /** слушатель изменений состояния */
    private var listener: OnCheckedChangeListener? = null
    /** цвет иконки и текста (для счетчика) */
    private var extraTextColor = 0
    /** размер иконки */
    private var extraIconSize = 0f
    /** цвет иконки по умолчанию */
    @ColorInt
    private var defaultIconColor = StyleColor.SECONDARY.getIconColor(context)
    /** кнопка рейтинга */
    private lateinit var toggleIcon: ToggleButton
    /** счетчик рейтинга */
    private lateinit var counterView: SbisTextView
    /** ширина иконки по-умолчанию, взятая из верстки */
    private var initialToggleWidth = 0
    /** высота иконки по-умолчанию, взятая из верстки */
    private var initialToggleHeight = 0
    /** Размер иконки до применения всех стилей */
    private var initialIconSize = 0f

    init {
        id = R.id.socnet_rating_view
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Поехали парсить разметку и получать все нужные дочерние элементы
        val view = LayoutInflater.from(context).inflate(R.layout.socnet_rating_view, this, true)
        toggleIcon = view.findViewById<ToggleButton>(R.id.rating_toggle)!!
        // The checked state is not restored by the system. The owner sets it through setChecked.
        toggleIcon.isSaveEnabled = false
        toggleIcon.setOnCheckedChangeListener(this)
        counterView = view.findViewById<SbisTextView>(R.id.rating_counter)!!

        // запоминаем размеры основных элементов, это именно их мы подстраиваем под остальные
        initialToggleWidth = toggleIcon.layoutParams.width
        initialToggleHeight = toggleIcon.layoutParams.height
        initialIconSize = toggleIcon.textSize

        // установка стиля по атрибутам, определенным в разметке
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.RatingView, 0, 0)
                    .let(this::setStyledAttrs)
        }
    }

    /** using for updating counter text view with given state of rating */
    private fun changeCounter(isChecked: Boolean) {
        // The count is read back from the displayed text, so each state change shifts the shown
        // value by one.
        counter += if (isChecked) 1 else -1
    }

    /** нужно подогнать размер иконки под элемент в котором она лежит, чтобы не оказалось так, что иконка была как
     *  маленькая или большая точка в большой вьюшке */
    private fun correctToggleSize(targetIconSize: Float): Boolean {
        // если 1, то влиять на размер нет смысла, размер меньше и вьюшка не доступна - оставляем как есть
        val fittingMultiplier = initialIconSize / targetIconSize
        // fittingMultiplier is the starting icon size divided by the target. With a starting size
        // of 24 and a target of 48 it is 0.5, and a 40 px toggle width becomes 80. A larger icon
        // on a non-clickable view leaves the toggle box unchanged. Returns true only when the
        // layout params were changed.
        return if (fittingMultiplier == 1.0f || (fittingMultiplier < 1.0f && !isClickable)) {
            false
        } else {
            toggleIcon.layoutParams.width = getToggleSize(initialToggleWidth, fittingMultiplier)
            toggleIcon.layoutParams.height = getToggleSize(initialToggleHeight, fittingMultiplier)
            true
        }
    }

    /** Значение счётчика рейтинга. */
    var counter: Int
        get() {
            val text = counterView.text
            // Returns 0 when the counter is hidden or has no text.
            return if (!withCounter || text.isNullOrEmpty()) 0 else text.toString().toInt()
        }
        set(counter) {
            counterView.text = counterFormatter.formatNotEmpty(counter)
        }

    private fun getTextColor(@ColorInt accentColor: Int): ColorStateList {
        // Colours pair with textColorStates by index. Unpressed gives the accent colour and
        // pressed gives white, whether or not the view is checked.
        val textColors = intArrayOf(accentColor, Color.WHITE, accentColor, Color.WHITE)
        val textColorList = ColorStateList(textColorStates, textColors)
        return textColorList
    }

    private fun setIconSizeInternal(iconSize: Float, preventRequestLayout: Boolean, fromStyle: Boolean) {
        // Only sizes set from outside are remembered. setStyledAttrs prefers this value over the
        // style's, so a later setStyle keeps it.
        if (!fromStyle) extraIconSize = iconSize
        // If the size is unchanged there is no resize. The explicit size is still recorded above.
        if (toggleIcon.textSize == iconSize) return

        // Pixels are used so that the value matches the textSize comparison above.
        toggleIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize)
        if (correctToggleSize(iconSize) && !preventRequestLayout) {
            // Reassigning the same params triggers a relayout with the new width and height.
            toggleIcon.layoutParams = toggleIcon.layoutParams
        }
    }

    /** уствновка параметров, информация нужна из-за того что атрибуты берутся как из разметки, так и как из стилей */
    private fun setStyledAttrs(attrArray: TypedArray) {
        val backgroundColor = attrArray.getColor(R.styleable.RatingView_background_color, 0)
        val iconColor = attrArray.getColor(R.styleable.RatingView_icon_color, defaultIconColor)
        val type = attrArray.getInt(R.styleable.RatingView_type, Int.MIN_VALUE)
        // Defaults to the current state, so a style without this attribute keeps the clickability.
        val clickable = attrArray.getBoolean(R.styleable.RatingView_clickable, isClickable)
        val iconSize = if (extraIconSize > 0) extraIconSize else attrArray.getDimension(R.styleable.RatingView_icon_size, initialIconSize)
        withCounter = attrArray.getBoolean(R.styleable.RatingView_with_counter, withCounter)
        // All reads must happen before recycle, because the array cannot be read afterwards.
        attrArray.recycle() // по-хорошему для TypedArray нужно вызывать этот метод

        // проверка на установленность типа рейтинга, и если установлен то применяем иконки
        // если кастомно не установлены цвета текста, то ставим из стилей
        this.type = RatingType.fromValue(type)
        // With type NONE the icons set earlier stay in place.
        if (this.type != RatingType.NONE) {
            val icons = DefaultRatingStyleFactory().createIcons(this.type)
            setIcons(icons.iconOff, icons.iconOn)
        }
        // A colour from setColor only takes effect here, that is on the next setStyle or
        // updateStyle.
        if (extraTextColor != 0) {
            toggleIcon.setTextColor(extraTextColor)
            counterView.setTextColor(extraTextColor)
        } else {
            toggleIcon.setTextColor(getTextColor(iconColor))
            counterView.setTextColor(StyleColor.UNACCENTED.getTextColor(context))
        }

        // отдельно установить заданные в стилях дефолтные параметры
        // дополнительно все подсчитать: размеры, цвет и полученные в стиле иконки
        ratingClickable = clickable
        // fromStyle keeps this value from overwriting an explicitly set size. A relayout is
        // skipped here.
        setIconSizeInternal(iconSize, true, true)
        // This assumes the layout gives the toggle a RippleDrawable background. mutate stops the
        // colour change from reaching other views that share the drawable's state.
        val rippleBackground = toggleIcon.background as RippleDrawable
        rippleBackground.mutate()
        rippleBackground.setColor(ColorStateList.valueOf(backgroundColor))

        counterView.visibility = if (withCounter) View.VISIBLE else View.GONE
    }

    /** Установить рейтингу состояние "на нем лайкнули" */
    fun check() {
        if (!isChecked) {
            // Because setChecked suppresses the callback, the counter is adjusted by hand and the
            // outer listener is not called.
            isChecked = true
            changeCounter(true)
        }
    }

    /** слушатель для состояния рейтинга */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        changeCounter(isChecked)
        listener?.onCheckedChanged(this, isChecked)
    }

    /**
     * Если рейтинг не кликабелен, перехватываем touch события, чтобы они не доходили до дочерних вью
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
            !isClickable || super.onInterceptTouchEvent(ev)

    /** using for changing rating state */
    var isChecked: Boolean
        get() = toggleIcon.isChecked
        set(checked) {
            // The callback is detached so that a programmatic change neither adjusts the counter nor
            // notifies the outer listener. check() and uncheck() adjust the counter themselves.
            toggleIcon.setOnCheckedChangeListener(null) // IMPORTANT! here comes removing of callback
            toggleIcon.isChecked = checked
            // The listener is reattached after the programmatic change, so user taps update the
            // counter and notify the listener.
            toggleIcon.setOnCheckedChangeListener(this)
        }

    /** using for updating text color */
    fun setColor(@ColorInt color: Int) {
        // This only stores the colour. It is applied the next time a style is applied.
        this.extraTextColor = color
    }

    /** using for icon size changing*/
    fun setIconSize(iconSize: Float) {
        setIconSize(iconSize, false)
    }

    /** using for changing toggle button icons */
    fun setIcons(iconOff: SabyFontIcon, iconOn: SabyFontIcon) {
        toggleIcon.typeface = iconOff.getTypeface(context)
        toggleIcon.textOff = iconOff.symbol
        toggleIcon.textOn = iconOn.symbol
    }

    /** навешиваем слушателя состояния */
    fun setOnCheckedChangeListener(checkedChangeListener: OnCheckedChangeListener?) {
        this.listener = checkedChangeListener
    }

    /** set clickable/unclickable rating */
    var ratingClickable: Boolean
        get() = toggleIcon.isEnabled
        set(clickable) {
            toggleIcon.isEnabled = clickable
        }

    /** using for styles */
    fun setStyle(@StyleRes style: Int) {
        val styledAttrs = context.theme.obtainStyledAttributes(style, R.styleable.RatingView)
        setStyledAttrs(styledAttrs)
    }

    /** set with counter param flag */
    fun setWithCounter(withCounter: Boolean) {
        if (this.withCounter != withCounter) {
            this.withCounter = withCounter
            counterView.visibility = if (withCounter) VISIBLE else GONE
        }
    }

    /** переключает состояние рейтинга, а именно "лайкнули/не лайкнули" */
    fun switchCheckedState() {
        // Unlike check and uncheck, this goes through the toggle's callback once it is attached,
        // so the counter and listener are updated too.
        toggleIcon.toggle()
    }

    /** Проверяет что рейтинг находится в состоянии "на нем лайкнули" и если это так, переводит его в состояние
     * "на нем не лайкнули" */
    fun uncheck() {
        if (isChecked) {
            isChecked = false
            changeCounter(false)
        }
    }

    /** Обновляет стили для вью виджета и восстанавливает внутренее состояние */
    fun updateStyle(@StyleRes style: Int) {
        setStyle(style)
        // Re-applying the current state reattaches this view as the toggle's listener without
        // changing the counter.
        isChecked = isChecked
    }

    /**
     * WRAP_CONTENT and MATCH_PARENT are kept as they are. Only fixed sizes are scaled.
     */
    private fun getToggleSize(size: Int, relation: Float) =
            if (size == LayoutParams.WRAP_CONTENT || size == LayoutParams.MATCH_PARENT)
                size
            else
                (size / relation).toInt()

    /**
     * set icon size
     *
     * @param iconSize - desired icon size in pixels
     * @param preventRequestLayout - prevent relayouting the widget (if we know something will define needed size)
     */
    fun setIconSize(iconSize: Float, preventRequestLayout: Boolean) {
        setIconSizeInternal(iconSize, preventRequestLayout, false)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(ratingView: RatingView, isChecked: Boolean)
    }
}
