/*
 * Decides whether the current account may see or use parts of a person card, using the login
 * account and optional features from the injected dependency. Each method reads that state afresh
 * on every call, so results follow whoever is logged in at the moment.
 */
package ru.gardetra.sbis.person_card.features.card.domain

import java.util.UUID

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.person_card.EmployeeCardPermissionScope
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Вспомогательном класс для управления доступоми
 */
internal class PermissionsHelper(
    private val dependency: PersonCardDependency,
) {

    /**
     * Проверка прав доступа к карточке при первичной загрузке
     */
    fun checkInitialPermissions(uuid: UUID): Boolean {
        //все физические лица имеют доступ
        val currentAccount = dependency.loginInterface.currentAccount
        // A null account fails both checks, so the decision falls through to the permission
        // feature. A person opening their own card passes through the personId match.
        if (currentAccount?.isPhysic == true || currentAccount?.personId == uuid.toString()) return true

        // Without the permission feature, access is denied. With it, any level other than NONE
        // grants access.
        dependency.permissionFeature?.apply {
            val ret = permissionChecker.checkPermissionNow(
                EmployeeCardPermissionScope,
                PermissionLevel.NONE
            )
            return ret.level != PermissionLevel.NONE
        }
        return false
    }

    fun hasCurrentUserAccessPermission(
        personCard: PersonCard
    ): Boolean {
        val userIsPhysic = dependency.loginInterface.currentAccount?.isPhysic ?: false
        // A null hasPermission counts the same as false, so only a physical-person account gets
        // through then.
        return if (personCard.hasPermission != true && !userIsPhysic) {
            false
        } else {
            true
        }
    }

    fun isBadgesFeatureAvailable(): Boolean = dependency.motivationFeature != null &&
            dependency.actualBadgeListFeature != null

    fun isEmployeeMyself(uuid: String): Boolean =
        dependency.loginInterface.currentAccount?.personId == uuid
}
