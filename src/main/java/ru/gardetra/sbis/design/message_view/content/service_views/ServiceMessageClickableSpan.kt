package ru.gardetra.sbis.design.message_view.content.service_views

import android.text.style.ClickableSpan

/**
 * Кликабельный спан текста сервисного сообщения.
 */
abstract class ServiceMessageClickableSpan : ClickableSpan()
