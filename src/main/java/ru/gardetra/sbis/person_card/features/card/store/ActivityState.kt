package ru.gardetra.sbis.person_card.features.card.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * Состояние текущего статуса активности пользователя.
 *
 * @property currentActivityStatus текущий статус активности пользователя.
 */
@Parcelize
internal data class ActivityState(
    val currentActivityStatus: ProfileActivityStatus = ProfileActivityStatus(
        activityStatus = ActivityStatus.UNKNOWN,
        time = -1,
        timeOffset = -1
    )
) : Parcelable
