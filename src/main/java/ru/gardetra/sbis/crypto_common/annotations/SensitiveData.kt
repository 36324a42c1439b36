package ru.gardetra.sbis.crypto_common.annotations

/**
 * Аннотация означает, что возвращаемое значение метода содержит секретные данные.
 * Используется для аннотирования методов для подсказок для разработчиков,
 * чтобы предотвратить случайную утечку.
 */
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
    message = "Возвращаемое значение содержит секретные данные. Использовать метод ответственно."
)
/**
 * Callers must opt in or compilation fails. BINARY retention keeps the marker visible to other
 * modules compiled against this one.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class SensitiveData
