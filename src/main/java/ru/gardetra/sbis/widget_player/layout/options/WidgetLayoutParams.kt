package ru.gardetra.sbis.widget_player.layout.options

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import ru.gardetra.sbis.widget_player.converter.style.FloatPosition
import ru.gardetra.sbis.widget_player.converter.style.TextAlignment

/**
 * Параметры для вьюшек плеера виджета, указывающие на то, по какому принципу View
 * должна разместиться внутри плеера виджета.
 * Помимо размеров и отступов хранят позицию обтекания [floatPosition] и выравнивание [alignment].
 *
 * @property floatPosition Позиция которую рендереру стоит принять в родительском плеере в случае, если рендереру задан стиль позиционирования float.
 * @property alignment Выравнивание для рендерера. Значение по умолчанию - слева.
 *
 * @see TextAlignment
 * @see FloatPosition
 */
open class WidgetLayoutParams : ViewGroup.MarginLayoutParams {

    /**
     * Конструктор для создания лейаут-параметров вьюшки с заданными шириной и высотой.
     */
    constructor(width: Int, height: Int): super(width, height)

    /**
     * Конструктор, который используется при создании вьюшки из разметки.
     */
    constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

    /**
     * Конструктор для приведения из [ViewGroup.MarginLayoutParams] к [WidgetLayoutParams].
     */
    constructor(source: ViewGroup.MarginLayoutParams) : super(source)

    /**
     * Конструктор для приведения из [ViewGroup.LayoutParams] к [WidgetLayoutParams].
     */
    constructor(source: ViewGroup.LayoutParams) : super(source)

    /**
     * Конструктор копирования, переносящий также [floatPosition] и [alignment].
     */
    constructor(source: WidgetLayoutParams) : super(source) {
        // The superclass copy takes only size and margins, so these two fields must be copied here
        // or a copy loses its float position and alignment.
        floatPosition = source.floatPosition
        alignment = source.alignment
    }

    /**
     * Stays null unless set after construction; only the copy constructor fills it in.
     */
    var floatPosition: FloatPosition? = null

    /**
     * Every constructor except the copy one leaves this at LEFT.
     */
    var alignment: TextAlignment = TextAlignment.LEFT

    /**
     * Size constants match the ViewGroup.LayoutParams values, so they pass straight to the
     * platform constructors. With a 1000 px parent, MAX_FLOAT_WIDTH_FACTOR caps a float view at
     * 400 px.
     */
    companion object {

        /**
         * Константа размера, которая указывает, что размер вьюшки должен быть равен размеру родителя
         * (за вычетом отступов).
         */
        const val MATCH_PARENT = -1

        /**
         * Константа размера, которая указывает, что размер вьюшки должен быть равен размеру содержимого
         * (за вычетом отступов).
         */
        const val WRAP_CONTENT = -2

        /**
         * Ширина float-элементов не может превышать ширину родителя, умноженную на это число.
         */
        const val MAX_FLOAT_WIDTH_FACTOR = 0.4f

        /**
         * Возвращает лейаут параметры для вьюшки, с шириной равной размеру родителя и высотой, равной размеру контента.
         *
         * @return [WidgetLayoutParams] с шириной, равной [MATCH_PARENT],
         * и высотой, равной [WRAP_CONTENT].
         */
        fun default() = WidgetLayoutParams(MATCH_PARENT, WRAP_CONTENT)

        /**
         * Возвращает лейаут параметры, которые задают вьюшке размеры по контенту.
         */
        fun wrapContent() = WidgetLayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }


}
