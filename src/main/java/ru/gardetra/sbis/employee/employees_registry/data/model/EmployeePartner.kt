/*
 * Describes one partner choice as either a fixed preset, whose label is a string resource, or an
 * organization, whose label is its own name. The companion holds the OUR and UR presets, with ids
 * -2 and -1, and maps a stored partner id back to one of them.
 */
package ru.gardetra.sbis.employee.employees_registry.data.model

import android.content.Context
import kotlin.jvm.JvmField
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFilterOrganizationItem.EmployeeOrganization

data class EmployeePartner(
    private val itemStringRes: Int,
    val partnerId: Int,
    val organization: EmployeeOrganization? = null
) {
    /**
     * Set once at construction; because organization is a val, this flag always matches it.
     */
    val isOrganization: Boolean = organization != null

    /**
     * An organization entry gets partnerId -1 and string resource 0; the resource is never read
     * because isOrganization is true.
     */
    constructor(organization: EmployeeOrganization) : this(0, -1, organization)

    fun getPartnerName(context: Context): String {
        return if (isOrganization) {
            // The non-null assertion cannot fail, since isOrganization is true only when
            // organization is non-null.
            organization!!.name
        } else {
            context.getString(itemStringRes)
        }
    }

    companion object {
        @JvmField
        val OUR = EmployeePartner(R.string.employees_registry_item_sort_by_our, -2)
        @JvmField
        val UR = EmployeePartner(R.string.employees_registry_item_sort_by_ur, -1)
        /**
         * Evaluates to -1, the partnerId of UR.
         */
        val FILTER_DEFAULT_PARTNER_ID = UR.partnerId
        /**
         * Only -2 yields OUR; every other id, including -1 or an unknown value, yields UR.
         */
        fun getDefaultValueFromPartnerId(partnerId: Int): EmployeePartner {
            return if (partnerId == -2) {
                OUR
            } else UR
        }
    }
}
