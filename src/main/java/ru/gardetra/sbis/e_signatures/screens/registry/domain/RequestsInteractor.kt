package ru.gardetra.sbis.e_signatures.screens.registry.domain

import ru.gardetra.sbis.cryptography.generated.RegistryResult
import ru.gardetra.sbis.e_signatures_decl.card.IssueType

/**
 * Интерактор, обрабатывающий запросы на получение учетных записей ФНС/УЭС.
 */
interface RequestsInteractor {

    /**
     * Получить учетную запись ГосКлюч.
     * @param onSuccess Колбек, вызываемый при успешном получении УЗ.
     * @param onPetitionExists Колбек, вызываемый, когда заявка уже существует.
     * @param onCertificateExists Колбек, вызываемый, когда уже существует сертификат.
     */
    suspend fun requestGoskey(
        onSuccess: (issueType: IssueType, certificateProlongationResult: RegistryResult) -> Unit,
        onPetitionExists: (issueType: IssueType, issueRequests: String?) -> Unit,
        onCertificateExists: (issueType: String?, certificatesCount: Long?) -> Unit
    )

    /**
     * Получить учетную запись УЭС.
     * @param contractorId Идентификатор организации участника электронного документооборота.
     * @param onSuccess Колбек, вызываемый при успешном получении УЗ.
     * @param onContractorRequired Колбек, вызываемый, когда требуется идентификатор организации-участника.
     * @param onPetitionExists Колбек, вызываемый, когда заявка уже существует.
     * @param onCertificateExists Колбек, вызываемый, когда уже существует сертификат.
     */
    suspend fun requestUes(
        contractorId: Int?,
        onSuccess: (issueType: IssueType, certificateProlongationResult: RegistryResult) -> Unit,
        onContractorRequired: (contractors: List<Long>) -> Unit,
        onPetitionExists: (issueType: IssueType, issueRequests: String?) -> Unit,
        onCertificateExists: (issueType: String?, certificatesCount: Long?) -> Unit
    )

    /**
     * Проверить доступность возможности получения учетных записей.
     * @param type Тип учетных записей.
     */
    suspend fun checkIfCanIssue(type: IssueType): Boolean
}
