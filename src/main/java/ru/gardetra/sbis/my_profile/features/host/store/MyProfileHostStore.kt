/*
 * Defines the profile host store contract: a Parcelable State with the person's UUID, id, name,
 * department, image URL, dark theme flag and back-stack count. It also has helpers that only
 * construct Intent values, leaving it to the caller to send them to the store. Parcelable lets the
 * factory save and restore State through the StateKeeper.
 */
package ru.gardetra.sbis.my_profile.features.host.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

/**
 * Store контейнера-хоста Профиля.
 */

internal interface MyProfileHostStore : Store<Intent, MyProfileHostStore.State, Label> {

    /**
     * [State] контейнера-хоста.
     */
    @Parcelize
    data class State(
        val personUUID: UUID = UUIDUtils.NIL_UUID,
        val personId: Long? = null,
        val userName: String? = null,
        val userDepartment: String? = null,
        val userImageURL: String? = null,
        val isDarkTheme: Boolean = false,
        val backStackCount: Int = 0
    ): Parcelable

    /**
     * Reads the store's current state on each call; a default State gives 0.
     */
    fun getBackStackEntryCount() = state.backStackCount

    fun getOpenBusinessCardIntent(personUuid: UUID) = Intent.OpenBusinessCard(personUuid)

    fun getOpenSalaryIntent(): Intent.OpenSalary = Intent.OpenSalary

    fun getOpenMotivationIntent(): Intent.OpenMotivation = Intent.OpenMotivation

    fun getOpenRecordBookIntent(): Intent.OpenRecordBook = Intent.OpenRecordBook

    /**
     * Takes a non-null id while State.personId is nullable, so the caller must resolve null first.
     */
    fun getOpenViolationIntent(personId: Long) = Intent.OpenViolation(personId)

    fun getOpenVerificationScreenIntent(
        contact: Contact,
        verificationKeys: VerificationResultKeys
    ) = Intent.OpenVerificationScreen(contact, verificationKeys)

    /**
     * Carries only the display fields; personUUID and backStackCount are not part of this intent.
     */
    fun getCommonPersonDataUpdatedIntent(
        personId: Long?,
        userName: String?,
        userDepartment: String?,
        userImageURL: String?,
        isDarkTheme: Boolean
    ) = Intent.CommonPersonDataUpdated(
        personId,
        userName,
        userDepartment,
        userImageURL,
        isDarkTheme
    )
}
