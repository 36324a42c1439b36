package ru.gardetra.sbis.certificate_copying.mvi

/**
 * Исключение на случай неудачного завершения копирования сертификата.
 */
sealed class CopyingException : Exception() {

    /** Отменено пользователем. */
    object CanceledByUser : CopyingException()

    /** Импортируемый сертификат уже существует в хранилище. */
    class Doubled(val thumbprint: String? = null, val password: String? = null) : CopyingException()

    /** Неизвестная причина. */
    class General(override val message: String = "") : CopyingException()

    /** Некорректный путь к pfx-контейнеру. */
    object IncorrectPfxPath : CopyingException()

    /** Нечего импортировать. */
    object NothingToCopy : CopyingException()

    /** Некорректный pin-код(для импорта сертификатов по qr-коду). */
    object WrongPassword : CopyingException()

    /** Импортируемый сертификат и ключ к нему имеют различающиеся отпечатки. */
    class ThumbprintMismatch(
        val thumbprint: String? = null,
        val password: String? = null
    ) : CopyingException()

    /** Импортированный сертификат не соответствует выбранному фильтру. */
    object DoesNotMatchTheFilter : CopyingException()
}
