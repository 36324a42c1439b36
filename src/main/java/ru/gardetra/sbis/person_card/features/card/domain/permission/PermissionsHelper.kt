/*
 * Answers access questions for a person card from the current account, the optional permission
 * checker and the optional motivation and badges features. checkInitialPermissions needs only a
 * person UUID, so it can run before a card is loaded. hasCurrentUserAccessPermission uses the
 * loaded card's own flag and reads the account through the plugin's singleton provider instead of
 * the constructor dependency.
 */
package ru.gardetra.sbis.person_card.features.card.domain.permission

import java.util.UUID

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.person_card.EmployeeCardPermissionScope
import ru.gardetra.sbis.person_card.PersonCardPlugin
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

internal class PermissionsHelper(private val dependency: PersonCardDependency) {

    /**
     * Проверим доступ на открытие карточки сотрудника еще до отрисовки UI.
     */
    fun checkInitialPermissions(uuid: UUID): Boolean {
        val currentAccount = dependency.loginInterface.currentAccount
        // Access is granted to a physical account, to a user opening their own card (personId
        // equals the UUID string), or to a scope permission level other than NONE. A missing
        // account or permission feature makes that branch false instead of throwing.
        return currentAccount?.isPhysic == true
                || currentAccount?.personId == uuid.toString()
                || dependency.permissionFeature?.permissionChecker
            ?.checkPermissionNow(EmployeeCardPermissionScope, PermissionLevel.NONE)
            ?.let { it.level != PermissionLevel.NONE } == true
    }

    /**
     * Проверяем есть ли у текущего пользователя доступ к профилю сотрудника.
     */
    fun hasCurrentUserAccessPermission(card: PersonCard): Boolean {
        // A null hasPermission counts as no permission.
        val hasPermissionA = card.hasPermission == true
        return hasPermissionA || PersonCardPlugin.employeeCommonSingletonComponentProvider.get()
            .dependency.loginInterface.currentAccount?.isPhysic == true
    }

    fun isBadgesFeatureAvailable(): Boolean =
        dependency.motivationFeature != null && dependency.badgesListFeature != null

    /**
     * Always false when no account is logged in, since null never equals a non-null id.
     */
    fun isEmployeeMyself(id: String): Boolean =
        dependency.loginInterface.currentAccount?.personId == id
}
