package ru.gardetra.sbis.crypto_operation.decl.annotations

/**
 * Аннотация для функций, в которых происходит запуск криптоопераций.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RunsCryptoOperation
