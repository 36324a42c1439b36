/*
 * Lists the error cases of the event information section and turns each one into something to
 * display. toOutputType decides whether an error goes to an inform panel or to a full stub.
 * toStubCaseContent then gives the stub's image, title and details, either from a shared
 * StubViewCase or built by createStubView. Because EventStubs is Parcelable, a value can be stored
 * in EventStubState and restored.
 */
package ru.gardetra.sbis.meeting.cards.base.errors.stubs

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorOutputType
import ru.gardetra.sbis.meeting.cards.base.errors.InformPanelOutputType
import ru.gardetra.sbis.meeting.cards.base.errors.StubOutputType
import ru.gardetra.sbis.meetings_common.R

/**
 * Заглушки для секции информации
 */
@Parcelize
enum class EventStubs : Parcelable {
    NO_INTERNET_CONNECTION,
    NO_PERMISSIONS,
    NOT_FOUND,
    EVENT_DELETED,
    NOT_CREATED,
    UPDATING_IN_PROCESS,
    NETWORK_IS_UNAVAILABLE,
    LAST_SPEAKER_IN_WEBINAR,
    PRIVACY,
    NOT_AVAILABLE_IN_COUNTRY,
    PARTICIPANT_LIMIT_EXCEEDED,
    DEFAULT;

    /**
     * Defaults to the ERROR image, and only PRIVACY overrides it, with ETC. Callers that have no
     * detail text pass 0 as details instead of a string resource.
     */
    private fun createStubView(imageType: StubViewImageType = StubViewImageType.ERROR,
                                @StringRes title: Int, @StringRes details: Int): StubViewContent {
        return ImageStubContent(imageType, title, details)
    }

    /**
     * This when has no else branch, so adding a constant fails to compile until it is placed in
     * one of these branches.
     */
    fun toOutputType(): ErrorOutputType = when (this) {
        // Only this case goes to an inform panel with its own message. Every other value wraps
        // itself in StubOutputType.
        LAST_SPEAKER_IN_WEBINAR -> InformPanelOutputType(R.string.meetings_common_error_last_speaker_in_webinar)
        PARTICIPANT_LIMIT_EXCEEDED,
        NO_INTERNET_CONNECTION,
        NO_PERMISSIONS,
        NOT_FOUND,
        EVENT_DELETED,
        NOT_CREATED,
        UPDATING_IN_PROCESS,
        NETWORK_IS_UNAVAILABLE,
        NOT_AVAILABLE_IN_COUNTRY,
        PRIVACY,
        DEFAULT -> StubOutputType(this)
    }

    /**
     * Unlike toOutputType, this has an else branch. It is reached by LAST_SPEAKER_IN_WEBINAR and
     * DEFAULT, and by any constant added later, and all of them silently get the SBIS_ERROR
     * content.
     */
    fun toStubCaseContent(): StubViewContent = when (this) {
        PARTICIPANT_LIMIT_EXCEEDED -> createStubView(title = R.string.meetings_common_participant_limit_exceeded_title, details = 0)
        NO_INTERNET_CONNECTION -> StubViewCase.NO_CONNECTION.content
        NO_PERMISSIONS -> createStubView(title = R.string.meetings_common_error_no_permissions_description, details = 0)
        // Both a missing event and a deleted one show the same page-not-found stub.
        NOT_FOUND,
        EVENT_DELETED -> StubViewCase.PAGE_NOT_FOUND.content
        NOT_CREATED -> createStubView(title = R.string.meetings_common_error_not_created_title, details = R.string.meetings_common_error_not_created_description)
        UPDATING_IN_PROCESS -> createStubView(title = R.string.meetings_common_error_updating_in_process_title, details = R.string.meetings_common_error_updating_in_process_description)
        // Shares the no-connection stub with NO_INTERNET_CONNECTION, so the user sees the same
        // content for both cases.
        NETWORK_IS_UNAVAILABLE -> StubViewCase.NO_CONNECTION.content
        // Reuses the no-permissions title but pairs it with its own details text.
        NOT_AVAILABLE_IN_COUNTRY -> createStubView(title = R.string.meetings_common_error_no_permissions_title,
                details = R.string.meetings_common_error_unavailable)
        // The only case with a non-default image. Its details argument is passed by position as 0.
        PRIVACY -> createStubView(StubViewImageType.ETC, title =  R.string.meetings_common_error_privacy_title,
                0)
        else -> StubViewCase.SBIS_ERROR.content
    }
}
