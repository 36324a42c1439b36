package ru.gardetra.sbis.design.view.input.base.api

import android.graphics.Typeface
import android.text.InputFilter
import android.text.method.MovementMethod
import android.view.KeyEvent
import android.view.View
import androidx.annotation.Px
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.base.InputViewBorderColor
import ru.gardetra.sbis.design.view.input.base.InputViewBorderVisibility
import ru.gardetra.sbis.design.view.input.base.InputViewReadOnlyViewMode
import ru.gardetra.sbis.design.view.input.base.InputViewTagStyle

/**
 * API базового поля ввода [BaseInputView].
 */
interface BaseInputViewApi :
    InputViewTitleApi,
    InputViewValidationApi,
    InputViewAccessoryApi,
    InputViewRequiredApi,
    InputViewAccentApi,
    InputViewBeginSelectionBehaviorApi {

    /** Значение поля ввода. */
    var value: CharSequence

    /** Значение поля ввода в том виде, в котором оно введено, без форматирования. */
    val rawValue: CharSequence

    /** Цвет значения. */
    var valueColor: SbisColor

    /** Размер шрифта значения в пикселях. */
    var valueSize: Float

    /** Межбуквенный интервал значения. */
    var valueLetterSpacing: Float

    /** Высота строки значения в пикселях. */
    @get:Px
    val valueHeight: Int

    /** Подсказка, отображаемая в пустом поле. */
    var placeholder: CharSequence

    /** Цвет подсказки. */
    var placeholderColor: SbisColor

    /** Короткая подсказка, отображаемая в конце поля при заполненном значении. */
    var shortPlaceholder: String

    /** Отображать ли подсказку в виде заголовка, когда поле заполнено или в фокусе. */
    var showPlaceholderAsTitle: Boolean

    /** Только для чтения: значение можно выделить и скопировать, но нельзя изменить. */
    var readOnly: Boolean

    /** Режим отображения поля только для чтения. */
    var readOnlyViewMode: InputViewReadOnlyViewMode

    /** Максимальная длина значения. */
    var maxLength: Int

    /** Тип ввода. @see android.widget.TextView.setInputType */
    var inputType: Int

    /** Параметры клавиатуры. @see android.widget.TextView.setImeOptions */
    var imeOptions: Int

    /** Закрытые параметры клавиатуры. @see android.widget.TextView.setPrivateImeOptions */
    var privateImeOptions: String

    /** Фильтры ввода. */
    var filters: Array<InputFilter>

    /** Способ перемещения по тексту. */
    var movementMethod: MovementMethod?

    /** Выравнивание значения. */
    var gravity: Int

    /** Цвет границы поля. */
    var borderColor: InputViewBorderColor

    /** Отображение нижней границы поля. */
    var borderVisibility: InputViewBorderVisibility

    /** Максимальная ширина поля. */
    var maxWidth: SbisDimen

    /** Отключить вызов виртуальной клавиатуры. */
    var isDisableSoftInput: Boolean

    /** Показывать ли клавиатуру при получении фокуса. */
    var showSoftInputOnFocus: Boolean

    /** Снимать ли фокус с поля при нажатии "назад". */
    var clearFocusOnBackPressed: Boolean

    /** Снимать ли фокус с поля при скрытии клавиатуры. */
    var onHideKeyboard: Boolean

    /** Показывать ли курсор. */
    var isCursorVisible: Boolean

    /** Контрастный фон поля. */
    var contrastBackground: Boolean

    /** Показывать контрастный фон только в фокусе. */
    var enableContrastBackgroundOnFocus: Boolean

    /** Показывать ли счётчик символов. */
    var counterVisibility: Boolean

    /** Дополнительная View в конце поля. */
    var endAdditionalView: View?

    /** Стиль тега (метки в правом верхнем углу поля). */
    var tagStyle: InputViewTagStyle

    /** Слушатель нажатия на тег. */
    var onTagClickListener: View.OnClickListener?

    /** Слушатель изменения значения. */
    var onValueChanged: ((view: BaseInputView, value: String) -> Unit)?

    /** Слушатель действий клавиатуры. */
    var onEditorActionListener: ((view: BaseInputView, actionId: Int, event: KeyEvent?) -> Boolean)?

    /** Слушатель нажатия на поле. */
    var onFieldClickListener: View.OnClickListener?

    /** Слушатель касаний поля. */
    var onFieldTouchListener: View.OnTouchListener?

    /** Начало выделения. */
    val selectionStart: Int

    /** Конец выделения. */
    val selectionEnd: Int

    /** Находится ли поле в фокусе. */
    val isInputViewFocused: Boolean

    /** Установить курсор в позицию [index]. */
    fun setSelection(index: Int)

    /** Выделить текст от [start] до [stop]. */
    fun setSelection(start: Int, stop: Int)

    /** Установить шрифт значения. */
    fun setTypeface(typeface: Typeface?, style: Int)

    /** Установить Zen-тему, null - сбросить. */
    fun setZenTheme(themeModel: ZenThemeModel?)

    /** Установить отступ нижней границы от значения. */
    fun setBottomOffsetUnderline(@Px verticalOffset: Int)
}
