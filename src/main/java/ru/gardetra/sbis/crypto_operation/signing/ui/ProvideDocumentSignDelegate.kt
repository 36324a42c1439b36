package ru.gardetra.sbis.crypto_operation.signing.ui

import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.crypto_common.exception_utils.safeIse

/**
 * Проверяет, может ли [LifecycleOwner] обрабатывать согласование с помощью [DocumentSignDelegate].
 * Если да, то вернёт сам [LifecycleOwner], если нет, то вернёт заглушку [StubDelegate] и сообщит об ошибке через safeIse
 */
internal fun LifecycleOwner.provideDocumentSignDelegate(): DocumentSignDelegate =
    this as? DocumentSignDelegate ?: StubDelegate().also {
        // Reached only when the cast fails. An owner implementing the interface is returned as
        // itself, without a report.
        safeIse(this, "${javaClass.canonicalName} не реализует DocumentSignDelegate")
    }
