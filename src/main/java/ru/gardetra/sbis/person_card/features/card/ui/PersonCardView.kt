/*
 * Defines the MVI contract for the person card screen. The view renders a Model that combines
 * toolbar data, activity-status data, optional stub content and a loaded flag, and it sends Events
 * back for a back tap or a status tap. ActivityModel and ToolbarModel each provide an Empty
 * placeholder, and isEmpty checks a model against it with data-class equality. Factory creates the
 * view from an Android View.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus

internal interface PersonCardView : MviView<PersonCardView.Model, PersonCardView.Event> {

    data class Model(
        val activityModel: ActivityModel,

        val toolbarModel: ToolbarModel,

        val stub: StubViewContent?,

        val isDataLoaded: Boolean,
    ){
        /**
         * This is computed once from toolbarModel. Because it is declared in the class body, it is
         * left out of the generated equals, hashCode and copy, and copy recomputes it from the new
         * toolbarModel.
         */
        val isDarkTheme: Boolean = toolbarModel.isDarkTheme
    }

    fun interface Factory : (View) -> PersonCardView

    data class ActivityModel(
        val statusText: CharSequence,
        val statusTextNoteType: String?,
        val activityStatus: ActivityStatus
    ) {
        /**
         * This compares all three fields with Empty. statusText is a CharSequence, and a String is
         * never equal to a non-String, so an empty spanned text does not match Empty and leaves
         * this false.
         */
        val isEmpty get() = this == Empty

        companion object {
            val Empty = ActivityModel(
                statusText = "",
                statusTextNoteType = null,
                activityStatus = ActivityStatus.UNKNOWN
            )
        }
    }

    data class ToolbarModel(
        val personUUID: UUID,

        val fullName: String,

        val collapsedToolbarColor: String?,


        val isStubPhoto: Boolean,

        val isDarkTheme: Boolean,

        val photoUrl: String,

        val workPosition: String,

        val canChangeStatusBar: Boolean,

        val textColorForStatusView: SbisColor.Res
    ) {
        val isEmpty get() = this == Empty

        /**
         * This compares only the fields that shape the header. Two models that differ only in
         * isStubPhoto, canChangeStatusBar or textColorForStatusView count as equal here, even
         * though == would report them as different.
         */
        fun equalsGraphicHeader(other: ToolbarModel) =
            personUUID == other.personUUID &&
                    fullName == other.fullName &&
                    workPosition == other.workPosition &&
                    photoUrl == other.photoUrl &&
                    collapsedToolbarColor == other.collapsedToolbarColor &&
                    isDarkTheme == other.isDarkTheme

        companion object {
            val Empty = ToolbarModel(
                personUUID = UUIDUtils.NIL_UUID,
                fullName = "",
                collapsedToolbarColor = null,
                isStubPhoto = true,
                isDarkTheme = false,
                photoUrl = "",
                workPosition = "",
                canChangeStatusBar = true,
                textColorForStatusView = SbisColor.Res(ru.gardetra.sbis.design.R.color.palette_color_black2)
            )
        }
    }

    /**
     * These are the user actions the view sends on for the store to handle.
     */
    sealed interface Event {
        object RouteBackClick: Event
        object ActivityStatusClick : Event
    }
}
