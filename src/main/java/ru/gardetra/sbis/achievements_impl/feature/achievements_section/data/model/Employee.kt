/*
 * Models one employee's identity, photo, workplace and reward figures as a parcelable value, with
 * nullable amounts but a required reward model.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData

@Parcelize
data class Employee (
    val id: Long,
    val uuid: UUID,
    val firstName: String,
    val lastName: String,
    val patronymicName: String,
    val photoUrl: String,
    val photoDecoration: InitialsStubData?,
    val department: String,
    val position: String,
    val personalComment: String,
    val money: Double?,
    val percent: Double?,
    val quantity: Long?,
    val virtualCoin: Long?,
    val amountLevel: AmountLevel?,
    val rewardModel: RewardModel,
    val canEdit: Boolean
) : Parcelable {

    /**
     * Joins the first and last name with one space and leaves out the patronymic, so "Ann" and
     * "Lee" give "Ann Lee"; it is computed on each read and is not written to the Parcel.
     */
    val credentials get() = firstName + " " + lastName

}
