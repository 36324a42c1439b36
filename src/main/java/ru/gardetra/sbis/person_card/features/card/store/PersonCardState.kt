/*
 * Holds the parcelable, immutable state of a person card and turns it into the view's Model. The
 * state gathers activity status, toolbar data, the person's identifiers, subscription, contacts
 * and a flag for whether the primary data has loaded. mapToModel reads that flag first, so nothing
 * else in the state reaches the view until it is set. Empty is the default instance, and
 * hasPersonId compares personId against its -1.
 */
package ru.gardetra.sbis.person_card.features.card.store

import android.content.res.Resources
import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView.ActivityModel
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView.Model
import ru.gardetra.sbis.person_card.features.card.ui.PersonCardView.ToolbarModel
import ru.gardetra.sbis.person_card.features.utils.mapLastActivityStatusTime
import ru.gardetra.sbis.person_decl.profile.model.Gender

/** Слой хранения данных карточки лица. */
@Parcelize
internal data class PersonCardState(
    /** Данные о статусе активности пользователя. */
    internal val activityState: ActivityState = ActivityState(),
    /** Данные кастомного тулбара. */
    val toolbarState: ToolbarState = ToolbarState(),
    /** Идентификатор лица. */
    val personId: Long = -1L,
    /** UUID лица. */
    val personUUID: UUID = UUIDUtils.NIL_UUID,
    /** Текущая страница лица. */
    val personUrl: String = "",
    /** Флаг, отражающий состояние подписки для лица. */
    val isSubscribed: Boolean = false,
    /** Данные о контактах лица. */
    val contacts: List<Contact>? = null,
    /** true - карточка лица сформирована, данные основной части для всех типов лица загружены. */
    val hasPrimaryPersonData: Boolean = false
) : Parcelable {

    /**
     * Kept out of the parcel, but it is copied from toolbarState at construction, so it is set
     * again when the state is restored.
     */
    @IgnoredOnParcel
    val isDarkTheme = toolbarState.isDarkTheme

    /** Проверить наличие идентификатора лица. */
    fun hasPersonId(): Boolean = personId != Empty.personId

    /** Преобразовать данные стора в модельку. */
    internal fun mapToModel(
        resources: Resources,
        gender: Gender,
        stubViewContent: StubViewContent?,
        backStackCount: Int
    ): Model {
        // Before the primary data loads, every other field is ignored and the view gets empty
        // models plus the stub content, with isDataLoaded false.
        return if (!hasPrimaryPersonData) {
            Model(ActivityModel.Empty, ToolbarModel.Empty, stubViewContent, false)
        } else {

            // Text, note type and status all come from the same currentActivityStatus, and the
            // text's wording also depends on gender.
            val activityModel = ActivityModel(
                statusText = mapLastActivityStatusTime(resources, activityState.currentActivityStatus, gender),
                statusTextNoteType = activityState.currentActivityStatus.activityTypeNote,
                activityStatus = activityState.currentActivityStatus.activityStatus
            )

            // canChangeStatusBar is true only when backStackCount equals 1, so a count of 2 gives
            // false. The status text is black2 on a dark theme and white1 otherwise.
            val toolbarModel = ToolbarModel(
                personUUID = personUUID,
                fullName = toolbarState.credentials,
                collapsedToolbarColor = toolbarState.dominantColor,
                isStubPhoto = toolbarState.isStubPhoto,
                isDarkTheme = toolbarState.isDarkTheme,
                photoUrl = toolbarState.photoUrl,
                workPosition = toolbarState.currentWorkPosition,
                canChangeStatusBar = backStackCount == DEFAULT_ENTRY_COUNT,
                textColorForStatusView = SbisColor.Res(if (toolbarState.isDarkTheme) R.color.palette_color_black2 else R.color.palette_color_white1)
            )

            // Only this branch reports isDataLoaded as true.
            Model(
                activityModel = activityModel,
                toolbarModel = toolbarModel,
                stub = stubViewContent,
                isDataLoaded = true
            )
        }
    }

    companion object {
        /**
         * The back stack count at which the card may change the status bar.
         */
        const val DEFAULT_ENTRY_COUNT = 1

        /** Пустой стор. */
        val Empty = PersonCardState()
    }
}
