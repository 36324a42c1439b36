package ru.gardetra.sbis.e_signatures.screens.base.presentation.options

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures_decl.card.OperationData

/**
 * Действие над сертификатом или заявкой.
 */
sealed interface CertificateEntityOption : Option {

    /** Выполнить операцию [operationData]. */
    @Parcelize
    class ExecuteOperation(val operationData: OperationData) : CertificateEntityOption

    /** Ввести лицензию. */
    @Parcelize
    data object EnterLicense : CertificateEntityOption

    /** Скопировать сертификат. */
    @Parcelize
    data object Copy : CertificateEntityOption

    /** Открыть ссылку. */
    @Parcelize
    data object HandleUrl : CertificateEntityOption

    /** Продолжить оформление заявки [entity]. */
    @Parcelize
    class RunPetition(val entity: CertificateOrPetition) : CertificateEntityOption

    /** Доверить сертификат [entity]. */
    @Parcelize
    class Entrust(val entity: CertificateOrPetition) : CertificateEntityOption

    /** Приостановить сертификат [entity]. */
    @Parcelize
    class Pause(val entity: CertificateOrPetition) : CertificateEntityOption

    /** Возобновить сертификат [entity]. */
    @Parcelize
    class Resume(val entity: CertificateOrPetition) : CertificateEntityOption

    /** Отозвать сертификат [entity] по причине [reason]. */
    @Parcelize
    class Revoke(val entity: CertificateOrPetition, val reason: Reason? = null) : CertificateEntityOption

    /** Удалить сертификат или заявку [entity]. */
    @Parcelize
    class Delete(val entity: CertificateOrPetition) : CertificateEntityOption

    /** Удалить сертификат [entity] с устройства. */
    @Parcelize
    class LocalRemove(val entity: CertificateOrPetition) : CertificateEntityOption

    /** Включить или выключить отчётность по сертификату [entity]. */
    @Parcelize
    class SetReporting(val entity: CertificateOrPetition, val isEnabled: Boolean) : CertificateEntityOption

    /** Включить или выключить автоиспользование сертификата [entity]. */
    @Parcelize
    class SetAutousage(val entity: CertificateOrPetition, val isEnabled: Boolean) : CertificateEntityOption
}
