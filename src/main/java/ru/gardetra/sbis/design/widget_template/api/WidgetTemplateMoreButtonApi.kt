package ru.gardetra.sbis.design.widget_template.api

import android.view.View

/** Api для менеджмента кнопки Подробнее. */
interface WidgetTemplateMoreButtonApi {

    /**
     * Задать видимость кнопки Подробнее.
     *
     * @param visible true - показать, false - скрыть
     */
    fun setVisibility(visible: Boolean)

    /**
     * Задать обработчик нажатия на кнопку Подробнее.
     *
     * @param listener обработчик
     */
    fun setOnClickListener(listener: View.OnClickListener?)

}
