/*
 * Repository with constant answers: isSingleOrgMode always returns true and
 * haveAccessAddSubscription always returns false, with no stored state.
 */
package ru.gardetra.sbis.crud.reporting.eo_service_controller

import ru.gardetra.sbis.reporting.eo_service_controller.EoServiceRepository

class EoServiceRepositoryImpl : EoServiceRepository {
    override fun isSingleOrgMode(): Boolean {
        return true
    }

    override fun haveAccessAddSubscription(): Boolean {
        return false
    }
}
