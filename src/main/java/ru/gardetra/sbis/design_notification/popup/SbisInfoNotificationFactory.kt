package ru.gardetra.sbis.design_notification.popup

import android.content.Context
import android.view.View
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Фабрика стандартного информационного уведомления: иконка [icon] и текст [message] на фоне
 * цвета стиля [style]. Нажатие на уведомление вызывает [action] и закрывает его.
 */
data class SbisInfoNotificationFactory(
    val style: SbisPopupNotificationStyle,
    val message: CharSequence,
    val action: (() -> Unit)? = null,
    val icon: SabyFontIcon? = null
) : SbisNotificationFactory {

    override fun createView(context: Context, onRequestClose: (() -> Unit)?): View =
        SbisInfoView(context).apply {
            setContent(style, message, icon?.symbol, icon?.getTypeface(context))
            setOnClickListener {
                action?.invoke()
                onRequestClose?.invoke()
            }
        }
}

/**
 * Поместится ли текст уведомления [info] целиком, без обрезки, при ширине экрана.
 */
fun ru.gardetra.sbis.design_notification.SbisPopupNotification.willInfoTextFitCompletelyWithoutTrimming(
    info: SbisInfoNotificationFactory,
    context: Context
): Boolean {
    val view = info.createView(context, null) as SbisInfoView
    val width = context.resources.displayMetrics.widthPixels
    view.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return !view.isEllipsized()
}
