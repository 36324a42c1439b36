package ru.gardetra.sbis.my_profile.features.contacts.store

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView

/** Разрешение совершать видеозвонок */
@Parcelize
internal data class VideoCallState(
    val isAvailable: Boolean = false,
    val visibility: VisibilityStatus = VisibilityStatus.NONE
) : Parcelable {

    /** Трансформация стейта [VideoCallState] в [ContactsMviView.VideoCallModel] */
    fun toVideoCallModel(context: Context) : ContactsMviView.VideoCallModel = ContactsMviView.VideoCallModel(
        isAvailable,
        visibility.toUiString(context.resources)
    )
}
