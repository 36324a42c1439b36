/*
 * Describes a partner organization for the filter, named either by a string resource or by free
 * text, and identified by partnerId. A defaultName of 0 means there is no resource, so customName
 * is used instead. There are two built-in partners with negative ids. areTheSamePartner compares
 * only partnerId, while data-class equality also compares both names.
 */
package ru.gardetra.sbis.employee.employee_register.features.filter.domain

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import java.io.Serializable
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.employee.employee_register.R

@Parcelize
data class EmployeePartner(
    @StringRes private val defaultName: Int = 0,
    private val customName: String = "",
    val partnerId: Int
) : Parcelable, Serializable {

    /**
     * Gives a name that the filter UI resolves later. getPartnerName below makes the same choice
     * but resolves it to a String at once.
     */
    val partnerName: SbisFilterStringProvider
        get() = if (defaultName == 0) {
            SbisFilterStringProvider.Value(customName)
        } else {
            SbisFilterStringProvider.Res(defaultName)
        }

    fun getPartnerName(context: Context): String = if (defaultName == 0) {
        customName
    } else {
        context.getString(defaultName)
    }

    /**
     * Matches by id alone, so a partner with a renamed customName still counts as the same
     * partner.
     */
    fun areTheSamePartner(otherItem: EmployeePartner): Boolean =
        this.partnerId == otherItem.partnerId

    companion object {
        @JvmField
        val OUR =
            EmployeePartner(
                defaultName = R.string.employees_registry_item_sort_by_our,
                partnerId = -2
            )
        @JvmField
        val UR =
            EmployeePartner(
                defaultName = R.string.employees_registry_item_sort_by_ur,
                partnerId = -1
            )
        val FILTER_DEFAULT_PARTNER_ID: Int
            get() = UR.partnerId

        /**
         * Any id other than OUR's, including real partner ids, maps to UR. For example, an id of
         * 42 returns UR.
         */
        fun getPartnerFromPartnerId(id: Int): EmployeePartner = when(id) {
            OUR.partnerId -> OUR
            else -> UR
        }
    }
}
