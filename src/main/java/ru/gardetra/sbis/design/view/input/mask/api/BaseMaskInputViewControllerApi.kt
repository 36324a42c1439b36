package ru.gardetra.sbis.design.view.input.mask.api

import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.view.input.mask.BaseMaskInputViewTextWatcher
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewControllerApi

/**
 * Интерфейс для внутренней реализации [BaseMaskInputView].
 */
internal interface BaseMaskInputViewControllerApi : SingleLineInputViewControllerApi, BaseMaskInputViewApi {

    /**
     * Возвращает Watcher для управлениями маской, в том числе ограничениями на вводы.
     *
     * @param typedArray массив атрибутов.
     * @param attrs набор атрибутов, переданных представлению.
     * @param defStyleAttr ссылка на стиль по умолчанию, применяемый к представлению. Может быть 0. или ссылкой
     * на стиль по умолчанию.
     * @param defStyleRes ссылка на стиль ресурс по умолчанию, применяемый к представлению. Может быть 0.
     * или ссылкой на ресурс стиля, определяющий значения по умолчанию.
     */
    fun createMaskTextWatcher(
        typedArray: TypedArray,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) : BaseMaskInputViewTextWatcher

}
