package ru.gardetra.sbis.pushnotification.notification.decorator.impl

import androidx.core.app.NotificationCompat
import ru.gardetra.sbis.pushnotification.notification.decorator.NotificationDecorator

/**
 * Декоратор содержимого уведомления.
 *
 * @param content текст уведомления
 * @param title заголовок уведомления
 * @param cs бегущая строка уведомления (ticker)
 */
class ContentDecorator(
    private val content: CharSequence?,
    private val title: CharSequence?,
    private val cs: CharSequence?
) : NotificationDecorator {

    override fun decorate(builder: NotificationCompat.Builder) {
        builder.setContentTitle(title)
            .setContentText(content)
            .setTicker(cs)
    }
}
