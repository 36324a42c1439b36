/*
 * Marker annotation whose use raises a deprecation warning and names CryptoOperationComponent as
 * the replacement.
 */
package ru.gardetra.sbis.certificate_activation_decl.domain

@Deprecated(
    level = DeprecationLevel.WARNING,
    message = "Удалить при переходе на компонент криптооперации",
    replaceWith = ReplaceWith("ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent")
)
annotation class UseCryptoOperationComponent
