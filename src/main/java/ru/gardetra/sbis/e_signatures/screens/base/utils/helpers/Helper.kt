package ru.gardetra.sbis.e_signatures.screens.base.utils.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor

/**
 * Вспомогательный класс.
 */
interface Helper {

    /**
     * Интерактор для работы с сущностью.
     */
    val entityInteractor: CertificateEntityInteractor

    /**
     * Извлекатель ресурсов.
     */
    val resourceProvider: ResourceProvider

    /**
     * Функция для показа диалоговых окон.
     */
    val showDialog: (ConfirmationDialog<*>) -> Unit

    /**
     * Функция для создания новой запущенной корутины [Job].
     */
    val request: (suspend CoroutineScope.() -> Unit) -> Job

    /**
     * Функция обратного вызова, выполняемая в случае успеха операции.
     */
    val onSuccess: () -> Unit

    /**
     * Функция обратного вызова, выполняемая в случае ошибки операции.
     */
    val onFailure: () -> Unit

    /**
     * Сущность (сертификат или заявка) для взаимодействия.
     */
    var entity: CertificateOrPetition?
}
