package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle

/**
 * Панель плавающих кнопок, расположенных в ряд.
 */
class FloatingButtonsBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Текстовая кнопка панели.
     *
     * @property id идентификатор кнопки
     * @property text текст кнопки
     * @property isPrimary акцентная ли кнопка
     * @property onClick действие по нажатию
     */
    class FloatingTextButton(
        val id: Int,
        val text: String,
        val isPrimary: Boolean,
        val onClick: () -> Unit
    )

    /** Добавляет на панель кнопку [button] и возвращает её вью. */
    fun addButton(button: FloatingTextButton): SbisButton =
        SbisButton(context).apply {
            id = button.id
            title = SbisButtonTitle(button.text)
            style = if (button.isPrimary) primaryButtonStyle else unaccentedButtonStyle
            setOnClickListener { button.onClick() }
        }.also(::addView)
}
