package ru.gardetra.sbis.crypto_operation.ui

import androidx.lifecycle.LifecycleOwner

import timber.log.Timber

/**
 * Предоставляем делегат для работы с активити, содержащей процесс подписи документа.
 *
 * Если владелец жизненного цикла не реализует [DocumentSignDelegate],
 * предоставляется пустой делегат, не содержащий обработчиков.
 */
fun provideDocumentSignDelegate(lifecycleOwner: LifecycleOwner): DocumentSignDelegate {
    // Instead of crashing, a mismatched owner is logged as an error and gets a no-op StubDelegate.
    return (lifecycleOwner as? DocumentSignDelegate) ?: run {
        Timber.e(IllegalStateException("${lifecycleOwner.javaClass.canonicalName} for document sign " +
                "should implement DocumentSignDelegate, but it doesn't"))
        StubDelegate()
    }
}
