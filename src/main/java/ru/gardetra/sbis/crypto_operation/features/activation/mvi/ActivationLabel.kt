package ru.gardetra.sbis.crypto_operation.features.activation.mvi

import android.net.Uri

import ru.gardetra.sbis.crypto_common.models.Label
import ru.gardetra.sbis.crypto_operation.features.activation.base.ActivationUseCase

/**
 * События.
 */
internal interface ActivationLabel : Label {

    /**
     * Событие: отрисовать [вариант использования][useCase].
     */
    class ShowUseCase(val useCase: ActivationUseCase) : ActivationLabel

    /**
     * Событие: открыть [uri] в отдельном приложении.
     */
    class RunBrowser(val uri: Uri) : ActivationLabel

    /**
     * Событие: хост должен сбросить активационную операцию.
     */
    object Reset : ActivationLabel

    /**
     * Событие: хост должен удалить фичу.
     */
    data object Detach : ActivationLabel
}
