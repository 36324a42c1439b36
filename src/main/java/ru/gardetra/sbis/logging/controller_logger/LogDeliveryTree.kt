package ru.gardetra.sbis.logging.controller_logger

import android.annotation.SuppressLint
import android.util.Log
import io.reactivex.Completable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import ru.gardetra.sbis.common.exceptions.getForbidCancellationCatchingMessage
import timber.log.Timber

/**
 * Класс, предназначенный для отправки логов в контроллер.
 *
 * @param logDeliveryProvider класс-обертка над [UiLogProvider], позволяет отправлять логи в контроллер
 *
 */
open class LogDeliveryTree(
    private val logDeliveryProvider: ControllerLogDeliveryProvider
) : Timber.Tree() {

    /**
     * Паттерн, помогающий определить анонимные классы.
     */
    private val anonymousClassPattern: Pattern by lazy { Pattern.compile("(\\$[\\d]+)+$") }

    /**
     * Пытается определить источник вызова последнего метода перед вызовом Timber для определения места в котором произошел вызов метода [Timber.d], для которого включается logging
     *
     * @param stackTrace массив элементов стека вызовов
     */
    private fun detectSourceLine(stackTrace: Array<StackTraceElement>): String {
        val index = findIndexBeforeTimber(stackTrace)

        // Если мы не смогли найти источник вызова, то возвращаем "source unknown"
        if (index == -1) {
            // -1 means every frame belongs to this tree or to Timber.
            return "source unknown"
        }
        return "(${extractClassName(stackTrace[index])}.java:${stackTrace[index].lineNumber})"
    }

    /**
     * Выделяет имя класса из элемента стека. Используется в методе [detectSourceLine]
     *
     * @param element Элемент стека
     */
    private fun extractClassName(element: StackTraceElement): String {
        // Получаем имя класса, который вызвал метод
        // Анонимные классы (в том числе вложенные) имеют в конце имени шаблон $[\d],
        // поэтому отбрасываем эту часть
        val fqClassName = element.className
        val matcher = anonymousClassPattern.matcher(fqClassName)
        // Only trailing numeric suffixes are dropped. For example, "a.b.Foo$1$2" becomes "a.b.Foo"
        // and then "Foo", while "a.b.Foo$Bar" stays "Foo$Bar".
        val classNamePart = if (matcher.find()) matcher.replaceAll("") else fqClassName

        // Получаем простое имя класса
        val lastDotPos = classNamePart.lastIndexOf('.')
        return classNamePart.substring(lastDotPos + 1)
    }

    /**
     * Пытается найти индекс перед вызовом Timber для определения места в котором произошел вызов метода [Timber.d], для которого включается logging
     *
     * @param stackTrace массив элементов стека вызовов
     */
    private fun findIndexBeforeTimber(stackTrace: Array<StackTraceElement>): Int {
        val stackIterator = stackTrace.withIndex().iterator()
        while (stackIterator.hasNext()) {
            val (index, element) = stackIterator.next()
            // startsWith on the runtime class name also skips nested classes of this tree,
            // including anonymous ones such as "$1". Timber's own frames are skipped too, so the
            // first remaining frame is the caller.
            if (!element.className.startsWith(javaClass.name) && !element.className.startsWith(Timber::class.java.name)) {
                return index
            }
        }
        return -1
    }

    /**
     * Получить отформатированное сообщение для логирования.
     *
     * @param tag тэг, для объяснения контекста логирования и переходов по коду.
     * @param message сообщение для логов.
     * @param currentStackTrace текущий стек с методом, который вызвал логи.
     * @param throwable ошибка, которая подтягивается из [Timber].
     * @return отформатированное сообщение для логирования согласно паттерну:
     * [<$tag>] (<MyClass.java:63>) - message content
     */
    private fun getFormattedMessage(
        tag: String?,
        message: String,
        currentStackTrace: Array<StackTraceElement>?,
        throwable: Throwable?
    ): String = buildString {

        // Если тэг передан - отображаем его
        tag?.let {
            append("[$it] ")
        }

        // With a throwable, the message is followed by one line per stack frame. The throwable's
        // own message and cause are not written, and no source-line prefix is added.
        if (throwable != null) {
            // выписываем throwable в лог полностью
            append(message)
            append('\n')
            append(throwable.stackTrace.joinToString(separator = "\n"))
        } else {
            // Если передан стек вызовов - добавляем источник вызова перед сообщением
            val messagePrefix = currentStackTrace?.let { "${detectSourceLine(it)} - " } ?: ""
            append(messagePrefix + message)
        }
    }

    @SuppressLint("CheckResult")
    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {

        var priorityInternal = priority
        var errorInternal = throwable
        var messageInternal = message

        // Если есть throwable и это cancel exception - перезаписываем нормальным, чтобы все правильно обрезалось
        if (errorInternal is CancellationException) {
            // A CancellationException is always sent as an error, whatever priority it was logged
            // with.
            priorityInternal = Log.ERROR // переопределяем уровень логирования на ошибку

            // Оборачиваем ошибку в IllegalStateException, чтобы было понятно, что это определенно ошибка приложения
            errorInternal = IllegalStateException(getForbidCancellationCatchingMessage(), errorInternal)

            // The wrapping exception takes its stack here, so its top frames belong to log() and
            // Timber. They are cut off so the trace starts at the caller. If every frame matches,
            // the trace is left whole.
            val stackTrace = errorInternal.stackTrace
            // Определяем индекс первого элемента, не относящегося к этому классу и к Timber
            val index =
                stackTrace.indexOfFirst { !it.className.startsWith(javaClass.name) && !it.className.startsWith(Timber::class.java.name) }

            // Обрезаем стек вызовов до найденного элемента
            if (index != -1) {
                errorInternal.stackTrace = stackTrace.copyOfRange(index, stackTrace.size)
            }
            // Переопределяем сообщение на наше - чтобы писать лог правильно
            messageInternal = errorInternal.message!!
        }

        // Formatting and delivery run on Schedulers.single(), so entries reach the controller in
        // call order and the caller is not blocked. If delivery fails, the entry goes to
        // Log.println with the original priority, not the rewritten one. The trace printed there
        // is the logged throwable or, if there is none, the delivery error.
        Completable.fromAction {
            // Создаем итоговое сообщение для логов для того, чтобы записать его в единиственном месте (устранение копирования кода)
            val finalMessage = getFormattedMessage(tag, messageInternal, null, errorInternal)

            // Отправляем логи в контроллер в зависимости от уровня логов
            when (priorityInternal) {
                Log.ERROR -> logDeliveryProvider.error(finalMessage)
                Log.WARN -> logDeliveryProvider.warning(finalMessage)
                else -> logDeliveryProvider.message(finalMessage, priorityInternal)
            }
        }
            .subscribeOn(Schedulers.single()) // выполняем в одном потоке
            .subscribe(Functions.EMPTY_ACTION) { error ->
                // Если отправить лог в контроллер не удалось - пишем его в системный лог
                Log.println(priority, tag, "$messageInternal\n${Log.getStackTraceString(errorInternal ?: error)}")
            }
    }
}
