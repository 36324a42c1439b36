package ru.gardetra.sbis.design.widget_template.api

import android.view.View

/** Базовые интерфейсы для API шаблонного макета виджета. */
interface BaseWidgetTemplateView {

    /**
     * Задать видимость шаблона.
     *
     * @param visible true - показать, false - скрыть
     */
    fun setVisibility(visible: Boolean)

    /**
     * Задать обработчик нажатия на шаблон виджета.
     *
     * @param listener обработчик
     */
    fun setOnClickListener(listener: View.OnClickListener?)

    /**
     * Задать включение/выключение эффекта загрузки.
     *
     * @param enabled true - показать, false - убрать
     */
    fun setSkeletonEnabled(enabled: Boolean)

}
