package ru.gardetra.sbis.design.cloud_view.content.utils

/**
 * Тип сообщения, для которого запрашиваются ресурсы облака.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class MessageType
