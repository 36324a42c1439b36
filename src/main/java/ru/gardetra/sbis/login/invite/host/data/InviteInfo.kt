package ru.gardetra.sbis.login.invite.host.data

import ru.gardetra.sbis.auth_register.generated.InvitationInfo
import ru.gardetra.sbis.auth_register.generated.PasswordComplexity
import ru.gardetra.sbis.auth_register.generated.RegistrationOperation

/**
 * Класс для хранения данных о полученном приглашении. При отсутствии приглашения - все поля имеют пустые значения.
 *
 * @property resourceId идентификатор ресурса.
 * @property digitalSignLink ссылка на получение ЭП на телефон.
 * @property minPasswordComplexity сложность пароля для регистрации.
 * @property minPasswordLength минимальная длина пароля для регистрации.
 * @property invitedByCompany организация, пригласившая пользователя.
 *
 * @param invitationInfo данные о полученном приглашении.
 *
 * @constructor данные для UI, связанно состоянии полученном приглашения.
 */
data class InviteInfo(
    private val invitationInfo: InvitationInfo?
) {

    /**
     * Если [invitationInfo] не содержит никакой информации.
     */
    val isEmpty: Boolean = invitationInfo == null

    /**
     * Пуст ли список действий в [invitationInfo].
     */
    val isEmptyOperations: Boolean = invitationInfo?.requiredOperations?.isEmpty() ?: true

    /**
     * ФИО пользователя, которому поступило приглашение.
     */
    val userName: String = invitationInfo?.let { "${it.lastName} ${it.firstName}," } ?: ""

    /**
     * Компания, пригласившия в СБИС.
     */
    val invitedByCompany: String = invitationInfo?.invitedByCompany ?: ""

    /**
     * Идентификатор ресурса.
     */
    val resourceId: String? = invitationInfo?.resourceId

    /**
     * Должен ли пользователь подтвердить приглашение.
     */
    val shouldAcceptInvitation: Boolean =
        invitationInfo?.requiredOperations?.firstOrNull() == RegistrationOperation.ASK_TO_ACCEPT_INVITATION_AND_SWITCH

    /**
     * Должен ли пользователю выполнить выход из аккаунта.
     */
    val shouldShowLogOffDialog: Boolean =
        invitationInfo?.requiredOperations?.firstOrNull() == RegistrationOperation.ASK_TO_LOG_OFF_BEFORE_ACCEPTING_INVITATION

    /**
     * Должен ли пользователь активировать номер телефона для завершения регистрации.
     */
    val shouldValidatePhone: Boolean = invitationInfo?.requiredOperations?.let { operations ->
        operations.firstOrNull() == RegistrationOperation.VALIDATE_PHONE
                || operations.onlyPhoneValidationNeeded()
    } ?: false

    /**
     * Ссылка на получение ЭП на мобильном телефоне.
     */
    val digitalSignLink: String = invitationInfo?.unqualifiedSignatureInfo?.createLink ?: ""

    /**
     * Минимальная сложность пароля, заданная для СБИС.
     */
    val minPasswordComplexity: PasswordComplexity? = invitationInfo?.minPasswordComplexity

    /**
     * Минимальная длина пароля, заданная для СБИС.
     */
    val minPasswordLength: Int? = invitationInfo?.minPasswordLength

    /**
     * Требуется ли только подтверждение номера телефона после уведомления об объединении с существующим аккаунтом.
     */
    private fun List<RegistrationOperation>.onlyPhoneValidationNeeded(): Boolean {
        // Only the first two operations are checked, in order:
        // [INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT, VALIDATE_PHONE, anything else] gives true,
        // while the reverse order gives false. An empty list or a single merge operation gives
        // false, because firstOrNull and getOrNull return null. A list starting with
        // VALIDATE_PHONE is already covered by shouldValidatePhone itself, and a null invitation
        // makes that flag false without calling this.
        return this.firstOrNull() == RegistrationOperation.INFORM_WILL_BE_MERGED_WITH_EXISTING_ACCOUNT &&
                this.getOrNull(1) == RegistrationOperation.VALIDATE_PHONE
    }
}
