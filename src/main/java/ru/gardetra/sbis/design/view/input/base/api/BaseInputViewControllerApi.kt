package ru.gardetra.sbis.design.view.input.base.api

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.text.method.KeyListener
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.BaseInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.base.InputViewClickListener
import ru.gardetra.sbis.design.view.input.base.InputViewFocusChangedListener
import ru.gardetra.sbis.design.view.input.base.InputViewTouchListener
import ru.gardetra.sbis.design.view.input.base.MaskEditText
import ru.gardetra.sbis.design.view.input.base.accessory.InputViewAccessoryHolder
import ru.gardetra.sbis.design.view.input.base.background.InputViewBackgroundManager
import ru.gardetra.sbis.design.view.input.base.border.InputViewBorderDrawer
import ru.gardetra.sbis.design.view.input.base.border.InputViewBorderManager
import ru.gardetra.sbis.design.view.input.base.title.InputViewTitleHolder
import ru.gardetra.sbis.design.view.input.base.title.InputViewTitlePositionHelper
import ru.gardetra.sbis.design.view.input.base.utils.UpdateState
import ru.gardetra.sbis.design.view.input.base.utils.UpdateValueState
import ru.gardetra.sbis.design.view.input.base.validation.InputViewValidationStatusHolder
import ru.gardetra.sbis.design.view.input.inputfilter.BaseInputViewMaxLengthFilter

/**
 * Внутренний API контроллера поля ввода: состояние и части, которыми управляет [BaseInputView].
 */
internal interface BaseInputViewControllerApi : BaseInputViewApi {

    /** Контекст поля ввода. */
    val context: Context

    /** Поле ввода, к которому подключен контроллер. */
    var baseInputView: BaseInputView

    /** Внутреннее поле редактирования. */
    val inputView: MaskEditText

    /** Аксессуары: кнопка очистки, иконка и индикатор ожидания. */
    val accessoryHolder: InputViewAccessoryHolder

    /** Заголовок. */
    val titleHolder: InputViewTitleHolder

    /** Расположение заголовка. */
    val titlePositionHelper: InputViewTitlePositionHelper

    /** Статус валидации. */
    val validationStatusHolder: InputViewValidationStatusHolder

    /** Фон. */
    val backgroundManager: InputViewBackgroundManager

    /** Границы. */
    val borderManager: InputViewBorderManager

    /** Нижняя граница. */
    val bottomBorderDrawer: InputViewBorderDrawer

    /** Счётчик символов, null если не отображается. */
    val characterLengthCounter: TextLayout?

    /** Короткая подсказка, null если не задана. */
    val shortPlaceholderLayout: TextLayout?

    /** Обработчик касаний текстовых разметок поля. */
    val touchManager: TextLayoutTouchManager

    /** Слушатель нажатий поля. */
    val clickListener: InputViewClickListener

    /** Слушатель касаний поля. */
    val touchListener: InputViewTouchListener

    /** Слушатель фокуса поля. */
    val focusChangedListener: InputViewFocusChangedListener

    /** Наблюдатель изменения значения. */
    val valueChangedWatcher: BaseInputViewTextWatcher

    /** Фильтр максимальной длины значения. */
    val lengthFilter: BaseInputViewMaxLengthFilter

    /** Обработчик клавиатуры, действующий пока поле в фокусе. */
    var actualKeyListener: KeyListener

    /** Внутренний отступ между частями поля. */
    @get:Px
    val innerSpacing: Int

    /** Максимальная ширина поля в пикселях, 0 - без ограничения. */
    @get:Px
    val maxWidthPx: Int

    /** Высота частей поля без значения: отступы, заголовок сверху, статус валидации. */
    @get:Px
    val heightMainParts: Int

    /** Ширина частей поля без значения: отступы, заголовок слева, аксессуары. */
    @get:Px
    val widthMainParts: Int

    /** Отступ значения сверху, если заголовка сверху нет. */
    @get:Px
    val topOffsetWithoutTopTitle: Int

    /** Обновление многоточия. */
    var updateEllipsisCallback: UpdateState

    /** Обновление свойств. */
    var updatePropertyCallback: UpdateState

    /** Обновление по фокусу. */
    var updateFocusCallback: UpdateState

    /** Обновление подсказки. */
    var updateHintCallback: UpdateState

    /** Обновление допустимых символов. */
    var updateDigitsCallback: UpdateValueState<String>

    /** Подключить контроллер к полю [baseInputView] и прочитать стили. */
    fun attach(
        baseInputView: BaseInputView,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    )

    /** Обновить многоточие значения по фокусу [isFocus]. */
    fun updateEllipsis(isFocus: Boolean)

    /** Обновить состояние по фокусу [isFocus]. */
    fun updateOnFocusChanged(isFocus: Boolean)

    /**
     * Обновить части поля по изменившимся свойствам.
     * @return true, если запрошена разметка.
     */
    fun updateOnPropertiesChanged(): Boolean

    /** Обновить подсказку поля по фокусу [isFocus]. */
    fun updateInputViewHint(isFocus: Boolean)

    /** Получить пару подсказки и заголовка для отображения с учётом фокуса. */
    fun getPlaceholderAndTitle(
        isFocus: Boolean,
        placeholder: CharSequence = this.placeholder,
        title: CharSequence = this.title
    ): Pair<CharSequence, CharSequence>

    /** Применить подсказку и заголовок. */
    fun updatePlaceholderAndTitle(updatePlaceholder: CharSequence, updateTitle: CharSequence)

    /** Установить допустимые символы ввода. */
    fun setDigits(digits: String?)

    /** Спецификация измерения ширины внутреннего поля для доступной ширины [horizontalAvailableSpace]. */
    fun getDefaultWidthChildMeasureSpec(horizontalAvailableSpace: Int, widthMode: Int): Int

    /** Спецификация измерения высоты внутреннего поля для доступной высоты [verticalAvailableSpace]. */
    fun getDefaultHeightChildMeasureSpec(verticalAvailableSpace: Int, heightMode: Int): Int

    /** Ширина значения [text]. */
    fun getValueWidth(text: CharSequence): Int

    /** Ограничить ширину текстовых разметок доступной шириной [availableWidth]. */
    fun configureMaxWidthTextLayouts(availableWidth: Int)

    /** Не меньше минимальной ширины содержимого. */
    fun coerceAtLeastMinimumContentWidth(width: Int): Int

    /** Расположить части поля: заголовок, внутреннее поле, статус валидации, аксессуары. */
    fun layoutMainParts()

    /** Задать горизонтальные границы поля: нижней границы и фона. */
    fun configureFieldBounds(fieldStart: Int, fieldEnd: Int)

    /** Нарисовать части поля. */
    fun drawMainParts(canvas: Canvas)

    /** Состояние отрисовки поля изменилось. */
    fun onViewStateChanged(drawableState: IntArray)

    /** Сохранить состояние. */
    fun onSaveInstanceState(bundle: Bundle)

    /** Восстановить состояние. */
    fun onRestoreInstanceState(state: Parcelable?)
}
