/*
 * Declares the navigation actions of the profile screen as a Router over Fragment, with each
 * method taking the person's UUID plus any optional display data that the target screen needs.
 */
package ru.gardetra.sbis.person_card.features.host

import android.content.Context

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature

/**
 * Роутер экрана профиля.
 */
internal interface PersonHostRouter : Router<Fragment> {

    fun navigateBack(): Boolean

    fun openCalendar(params: CalendarOpeningParams)

    fun openTasks(personUuid: UUID)

    fun openRecordBook(personUuid: UUID, profileId: String?, fullName: String?, imageUrl: String?)

    fun openPersonCard(personUuid: UUID)

    fun startCall(personUuid: UUID, numbers: List<String>, isInstantCheckVisible: Boolean)

    /**
     * Defaults let callers pass only personUuid; the flags then default to an opened person card,
     * no accountant mode and location approval on.
     */
    fun openSalary(
        personUuid: UUID,
        profileId: String? = null,
        fullName: String? = null,
        imageUrl: String? = null,
        isPersonCardOpened: Boolean = true,
        isSalaryOpenedByAccountant: Boolean = false,
        isLocationApproval: Boolean = true
    )

    fun openConversation(uuid: UUID)

    fun closePersonCard()

    fun showComplainUserScreen(personUuid: UUID)

    /**
     * Unlike the nullable name, photo and position, badgesListFilterOpenArgs has no default, so
     * every caller must pass it, even as null.
     */
    fun openBadges(
        personUuid: UUID,
        firstRefreshCheckTimestamp: Long,
        userName: String? = null,
        userPhotoUrl: String? = null,
        userPosition: String? = null,
        badgesListFilterOpenArgs: BadgesListFeature.BadgesListFilterOpenArgs?
    )

    fun openCreateAchievements(personUuid: UUID, firstRefreshCheckTimestamp: Long)

    /**
     * The Context comes from the caller and is not part of the router's own state.
     */
    fun showToast(context: Context, copyMessageText: UiText)
}
