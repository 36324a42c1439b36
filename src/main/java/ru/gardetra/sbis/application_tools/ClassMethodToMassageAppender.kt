package ru.gardetra.sbis.application_tools

import timber.log.Timber

/**
 * Дополняет сообщение лога местом вызова: классом, методом и строкой.
 */
class ClassMethodToMassageAppender {

    /**
     * Возвращает [message] с местом вызова — первым элементом [stackTrace] вне логгеров и Timber.
     */
    fun createMessage(message: String, stackTrace: Array<StackTraceElement>): String {
        val caller = stackTrace.firstOrNull { element ->
            !element.className.startsWith(Timber::class.java.name) &&
                !element.className.startsWith(StackTraceLogger::class.java.name) &&
                !element.className.startsWith(ClassMethodToMassageAppender::class.java.name)
        } ?: return message
        return "${caller.className.substringAfterLast('.')}.${caller.methodName}(${caller.fileName}:${caller.lineNumber}): $message"
    }
}
