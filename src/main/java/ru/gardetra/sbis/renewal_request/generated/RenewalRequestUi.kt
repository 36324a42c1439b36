package ru.gardetra.sbis.renewal_request.generated

import androidx.annotation.Keep

/**
 * Основной интерфейс модуля.
 *
 */
@Keep
interface RenewalRequestUi {
    /**
     * Нет лицензии.
     */
    abstract fun noLicense()

    /**
     * Запросить ИНН.
     */
    abstract fun requestInn()

    /**
     * Предложить перейти к оплате.
     */
    abstract fun offerToPay()

    /**
     * Требование немедленной оплаты.
     *
     */
    abstract fun demandForImmediatePayment()

    /**
     * Получение ошибки при создании заявления.
     *
     * @param message Текст ошибки.
     *
     */
    abstract fun showPetitionError(message: String)

    /**
     * Показать комментарий с ответственным лицом.
     *
     */
    abstract fun showCommentWithResponsiblePerson()

    /**
     * Переход к подписанию заявления на перевыпуск.
     *
     */
    abstract fun signRenewalStatement()

    /**
     * Переход к подписанию списка выдачи документов.
     *
     */
    abstract fun signReferenceList()

    /**
     * Заявление на перевыпуск прикреплено.
     *
     */
    abstract fun renewalStatementAttached()

    /**
     * Переход к подписанию доверенности.
     */
    abstract fun signPowerOfAttorney()

    /**
     * Подготовка к выпуску сертификата.
     */
    abstract fun readyToGenerateCertificate()

    /**
     * Сертификат установлен.
     */
    abstract fun certificateInstalled()

    /**
     * Показать веб приложение.
     */
    abstract fun goToWebApplication(title: String, message: String)
}
