/*
 * Reads the BaseInputView styleable once, at construction, and keeps the resulting colors, sizes,
 * nested title, accessory and validation style holders, and the initial field properties. Each
 * value starts from a theme default taken from the global design variables. Most values are
 * replaced only when their attribute is present, because the current value is passed to the
 * TypedArray getter as the fallback. The init block loads colors, then properties, then recycles
 * the array. Style fields with private setters can be read from outside but changed only by the
 * loaders.
 */
package ru.gardetra.sbis.design.view.input.base

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.design.view.input.base.accessory.InputViewAccessoryStyleHolder
import ru.gardetra.sbis.design.view.input.base.title.InputViewTitleStyleHolder
import ru.gardetra.sbis.design.view.input.base.validation.DEFAULT_VALIDATION_STATUS_MAX_LINES
import ru.gardetra.sbis.design.view.input.base.validation.InputViewValidationStyleHolder

/**
 * Хранит стили и начальные свойства [BaseInputView], прочитанные из атрибутов и темы.
 *
 * @param themedContext контекст с темой поля ввода.
 * @param attrs атрибуты поля ввода.
 * @param defStyleAttr атрибут стиля по умолчанию.
 * @param defStyleRes ресурс стиля по умолчанию.
 */
class BaseStyleHolder(
    val themedContext: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int
) {

    /** Цвет значения. */
    @ColorInt
    var valueColor: Int = TextColor.DEFAULT.getValue(themedContext)
        /**
         * The private setter lets loadColors replace the theme default while the value stays
         * read-only outside this class.
         */
        private set

    /** Цвет выделения значения. */
    @ColorInt
    var valueColorHighlight: Int = 0
        /**
         * Defaults to 0, a fully transparent color, unless the valueColorHighlight attribute is
         * given.
         */
        private set

    /** Размер шрифта значения. */
    @Px
    var valueSize: Float = FontSize.M.getScaleOnDimen(themedContext)
        /**
         * Starts from the M font size scaled for the theme; a valueSize attribute replaces it
         * through getDimension, which returns pixels.
         */
        private set

    /** Цвет подсказки. */
    @ColorInt
    var placeholderColor: Int = TextColor.LABEL.getValue(themedContext)
        private set

    /** Цвет звезды обязательного поля. */
    @ColorInt
    val requiredStarColor: Int = TextColor.DANGER.getValue(themedContext)

    /** Цвет контрастного фона. */
    @ColorInt
    val backgroundContrastColor: Int = BackgroundColor.CONTRAST.getValue(themedContext)

    /** Горизонтальные отступы значения на контрастном фоне. */
    @Px
    val contrastBackgroundHorizontalPaddings: Int = Offset.S.getDimenPx(themedContext)

    /** Внутренний отступ между частями поля. */
    @Px
    val innerSpacing: Int = Offset.M.getDimenPx(themedContext)

    /** Толщина нижней границы. */
    @Px
    var underlineSize: Float = BorderThickness.S.getDimen(themedContext)
        private set

    /** Толщина нижней границы поля в фокусе. */
    @Px
    var underlineSizeFocus: Float = BorderThickness.M.getDimen(themedContext)
        /**
         * By default the focused underline uses the thicker M border and the normal underline uses
         * S, so focus makes the line thicker unless attributes change that.
         */
        private set

    /** Отступ нижней границы от значения. */
    @Px
    var bottomOffsetUnderline: Int = Offset.X2S.getDimenPx(themedContext)
        /**
         * Read with getDimensionPixelSize, so an attribute value is turned into whole pixels,
         * unlike the float underline sizes.
         */
        private set

    /** Размер шрифта счётчика символов. */
    @Px
    val counterTextSize: Float = FontSize.X3S.getScaleOnDimen(themedContext)

    /** Цвет счётчика символов. */
    @ColorInt
    val counterTextColor: Int = TextColor.LABEL.getValue(themedContext)

    /** Шрифт значения. */
    val typeface: Typeface? = TypefaceManager.getRobotoRegularFont(themedContext)

    /** Стили заголовка. */
    internal var title: InputViewTitleStyleHolder = InputViewTitleStyleHolder(themedContext)
        /**
         * Internal, unlike accessory and validation, so only code in this module can read the
         * title styles.
         */
        private set

    /** Стили аксессуаров. */
    var accessory: InputViewAccessoryStyleHolder = InputViewAccessoryStyleHolder(themedContext)
        /**
         * Replaced in loadColors by a holder that copies this default and applies the accessory
         * color attributes.
         */
        private set

    /** Стили статуса валидации. */
    var validation: InputViewValidationStyleHolder = InputViewValidationStyleHolder(themedContext)
        private set

    /** Начальные свойства поля. */
    val properties: Properties by nonSyncLazy { Properties() }

    /** Начальные свойства поля, заданные атрибутами. */
    class Properties {
        /**
         * Empty strings are kept when the title, value or placeholder attribute is absent.
         */
        var title: String = ""
        var value: String = ""
        var placeholder: String = ""
        var isRequiredField: Boolean = false
        var readOnly: Boolean = false
        var isClearVisible: Boolean = true
        var isProgressVisible: Boolean = false
        var isAccent: Boolean = true
        var showPlaceholderAsTitle: Boolean = false
        var showSoftInputOnFocus: Boolean = true
        var onHideKeyboard: Boolean = false
        var clearFocusOnBackPressed: Boolean = false
        /**
         * Int.MAX_VALUE sets no practical length limit unless the maxLength attribute is given.
         */
        var maxLength: Int = Int.MAX_VALUE
        var minEms: Int = 0
        /**
         * Null when the attribute is absent, so that case differs from a set value of zero;
         * loadProperties assigns it only after hasValue returns true.
         */
        var inputType: Int? = null
        /**
         * The two gravity flags are combined with a bitwise or.
         */
        var gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL
        var textStyle: Int = Typeface.NORMAL
        /**
         * Null when android:digits is absent.
         */
        var digits: String? = null
        var imeOptions: Int? = null
        /**
         * The focus target ids are null when unset; getResourceIdOrNull turns the zero id that
         * means no resource into null.
         */
        var nextFocusDownId: Int? = null
        var nextFocusForwardId: Int? = null
        var nextFocusLeftId: Int? = null
        var nextFocusRightId: Int? = null
        var nextFocusUpId: Int? = null
        var nextClusterForwardId: Int? = null
    }

    init {
        // The default style attribute and resource are passed, so values from the theme and style
        // apply as well as XML attributes.
        val array = themedContext.obtainStyledAttributes(attrs, R.styleable.BaseInputView, defStyleAttr, defStyleRes)
        loadColors(array)
        // Reading properties here creates the lazy Properties instance during construction.
        loadProperties(array)
        // Recycled once both loaders have finished; the array must not be used after this.
        array.recycle()
    }

    /**
     * with(array) lets every getter below call the TypedArray directly.
     */
    private fun loadColors(array: TypedArray) = with(array) {
        valueColor = getColor(R.styleable.BaseInputView_inputView_valueColor, valueColor)
        valueColorHighlight = getColor(R.styleable.BaseInputView_inputView_valueColorHighlight, valueColorHighlight)
        // getDimension converts the attribute's unit to pixels as a float.
        valueSize = getDimension(R.styleable.BaseInputView_inputView_valueSize, valueSize)
        placeholderColor = getColor(R.styleable.BaseInputView_inputView_placeholderTextColor, placeholderColor)
        underlineSize = getDimension(R.styleable.BaseInputView_inputView_validationUnderlineSize, underlineSize)
        underlineSizeFocus =
            getDimension(R.styleable.BaseInputView_inputView_validationUnderlineSizeFocus, underlineSizeFocus)
        bottomOffsetUnderline =
            getDimensionPixelSize(R.styleable.BaseInputView_inputView_bottomOffsetUnderline, bottomOffsetUnderline)

        // The theme-based holder built when the field was initialised is kept as the source of
        // fallbacks.
        val defaultTitle = title
        // Title colors and text sizes come from attributes; left-position size, paddings, offset
        // and typeface are copied unchanged.
        title = InputViewTitleStyleHolder(
            titleColor = getColor(R.styleable.BaseInputView_inputView_titleTextColor, defaultTitle.titleColor),
            titleColorAccent = getColor(
                R.styleable.BaseInputView_inputView_titleTextColorAccent,
                defaultTitle.titleColorAccent
            ),
            titleTopPositionSize = getDimension(
                R.styleable.BaseInputView_inputView_titleTextSize,
                defaultTitle.titleTopPositionSize
            ),
            titleTopPositionSizeAccent = getDimension(
                R.styleable.BaseInputView_inputView_titleTextSizeAccent,
                defaultTitle.titleTopPositionSizeAccent
            ),
            titleLeftPositionSize = defaultTitle.titleLeftPositionSize,
            titleTopPositionPaddingTop = defaultTitle.titleTopPositionPaddingTop,
            titleLeftPositionOffsetRight = defaultTitle.titleLeftPositionOffsetRight,
            titleTopPositionPaddingBottom = defaultTitle.titleTopPositionPaddingBottom,
            typeface = defaultTitle.typeface
        )

        val defaultAccessory = accessory
        // Only the icon, clear and progress colors are read from attributes; spacing, sizes and
        // typeface come from the default holder.
        accessory = InputViewAccessoryStyleHolder(
            innerSpacing = defaultAccessory.innerSpacing,
            iconTextSize = defaultAccessory.iconTextSize,
            clearTextSize = defaultAccessory.clearTextSize,
            iconColor = getColor(R.styleable.BaseInputView_inputView_iconColor, defaultAccessory.iconColor),
            iconColorAccent = getColor(
                R.styleable.BaseInputView_inputView_iconColorAccent,
                defaultAccessory.iconColorAccent
            ),
            clearColor = getColor(R.styleable.BaseInputView_inputView_clearColor, defaultAccessory.clearColor),
            progressColor = getColor(R.styleable.BaseInputView_inputView_progressColor, defaultAccessory.progressColor),
            progressSize = defaultAccessory.progressSize,
            iconTypeface = defaultAccessory.iconTypeface
        )

        val defaultValidation = validation
        // All validation colors and both text sizes come from attributes, while padding and
        // typeface are copied from the default holder.
        validation = InputViewValidationStyleHolder(
            validationDefaultColor = getColor(
                R.styleable.BaseInputView_inputView_validationDefaultColor,
                defaultValidation.validationDefaultColor
            ),
            validationDefaultColorReadOnly = getColor(
                R.styleable.BaseInputView_inputView_validationDefaultColorReadOnly,
                defaultValidation.validationDefaultColorReadOnly
            ),
            validationErrorColor = getColor(
                R.styleable.BaseInputView_inputView_validationErrorColor,
                defaultValidation.validationErrorColor
            ),
            validationWarningColor = getColor(
                R.styleable.BaseInputView_inputView_validationWarningColor,
                defaultValidation.validationWarningColor
            ),
            validationSuccessColor = getColor(
                R.styleable.BaseInputView_inputView_validationSuccessColor,
                defaultValidation.validationSuccessColor
            ),
            validationTextDefaultColor = getColor(
                R.styleable.BaseInputView_inputView_validationTextDefaultColor,
                defaultValidation.validationTextDefaultColor
            ),
            validationTextErrorColor = getColor(
                R.styleable.BaseInputView_inputView_validationTextErrorColor,
                defaultValidation.validationTextErrorColor
            ),
            validationTextWarningColor = getColor(
                R.styleable.BaseInputView_inputView_validationTextWarningColor,
                defaultValidation.validationTextWarningColor
            ),
            validationTextSuccessColor = getColor(
                R.styleable.BaseInputView_inputView_validationTextSuccessColor,
                defaultValidation.validationTextSuccessColor
            ),
            validationTextSize = getDimension(
                R.styleable.BaseInputView_inputView_validationTextSize,
                defaultValidation.validationTextSize
            ),
            validationTextSizeAccent = getDimension(
                R.styleable.BaseInputView_inputView_validationTextSizeAccent,
                defaultValidation.validationTextSizeAccent
            ),
            validationTextPaddingTop = defaultValidation.validationTextPaddingTop,
            validationTypeface = defaultValidation.validationTypeface,
            validationMaxLines = getInt(
                R.styleable.BaseInputView_inputView_validation_maxLines,
                DEFAULT_VALIDATION_STATUS_MAX_LINES
            )
        )
    }

    /**
     * Fills the lazily created Properties. Every field falls back to its current default except
     * digits, which becomes null when absent.
     */
    private fun loadProperties(array: TypedArray) = with(array) {
        properties.also {
            // getString returns null for an absent attribute, so the elvis operator keeps the
            // default.
            it.title = getString(R.styleable.BaseInputView_inputView_title) ?: it.title
            it.value = getString(R.styleable.BaseInputView_inputView_value) ?: it.value
            it.placeholder = getString(R.styleable.BaseInputView_inputView_placeholder) ?: it.placeholder
            it.isRequiredField = getBoolean(R.styleable.BaseInputView_inputView_isRequiredField, it.isRequiredField)
            it.readOnly = getBoolean(R.styleable.BaseInputView_inputView_readOnly, it.readOnly)
            it.isClearVisible = getBoolean(R.styleable.BaseInputView_inputView_isClearVisible, it.isClearVisible)
            it.isProgressVisible =
                getBoolean(R.styleable.BaseInputView_inputView_isProgressVisible, it.isProgressVisible)
            it.isAccent = getBoolean(R.styleable.BaseInputView_inputView_isAccent, it.isAccent)
            it.showPlaceholderAsTitle =
                getBoolean(R.styleable.BaseInputView_inputView_showPlaceholderAsTitle, it.showPlaceholderAsTitle)
            it.showSoftInputOnFocus =
                getBoolean(R.styleable.BaseInputView_inputView_showSoftInputOnFocus, it.showSoftInputOnFocus)
            it.onHideKeyboard = getBoolean(R.styleable.BaseInputView_inputView_onHideKeyboard, it.onHideKeyboard)
            it.clearFocusOnBackPressed =
                getBoolean(R.styleable.BaseInputView_inputView_clearFocusOnBackPressed, it.clearFocusOnBackPressed)
            it.maxLength = getInt(R.styleable.BaseInputView_inputView_maxLength, it.maxLength)
            it.minEms = getInt(R.styleable.BaseInputView_inputView_minEms, it.minEms)
            // hasValue tells an absent attribute apart from any set value, so inputType stays null
            // unless the layout or style sets it.
            if (hasValue(R.styleable.BaseInputView_inputView_type)) {
                it.inputType = getInt(R.styleable.BaseInputView_inputView_type, 0)
            }
            // Gravity is read as int flags, so the combined default is kept only when
            // android:gravity is absent.
            it.gravity = getInt(R.styleable.BaseInputView_android_gravity, it.gravity)
            it.textStyle = getInt(R.styleable.BaseInputView_android_textStyle, it.textStyle)
            // No fallback is given here: an absent attribute sets digits to null.
            it.digits = getString(R.styleable.BaseInputView_android_digits)
            if (hasValue(R.styleable.BaseInputView_android_imeOptions)) {
                it.imeOptions = getInt(R.styleable.BaseInputView_android_imeOptions, 0)
            }
            // For example, an unset nextFocusDown makes getResourceId return 0, which is stored as
            // null.
            it.nextFocusDownId = getResourceIdOrNull(R.styleable.BaseInputView_android_nextFocusDown)
            it.nextFocusForwardId = getResourceIdOrNull(R.styleable.BaseInputView_android_nextFocusForward)
            it.nextFocusLeftId = getResourceIdOrNull(R.styleable.BaseInputView_android_nextFocusLeft)
            it.nextFocusRightId = getResourceIdOrNull(R.styleable.BaseInputView_android_nextFocusRight)
            it.nextFocusUpId = getResourceIdOrNull(R.styleable.BaseInputView_android_nextFocusUp)
            it.nextClusterForwardId = getResourceIdOrNull(R.styleable.BaseInputView_android_nextClusterForward)
        }
    }

    /**
     * A zero id from getResourceId becomes null, so callers never get 0 as a target id.
     */
    private fun TypedArray.getResourceIdOrNull(index: Int): Int? =
        getResourceId(index, 0).takeIf { it != 0 }
}
