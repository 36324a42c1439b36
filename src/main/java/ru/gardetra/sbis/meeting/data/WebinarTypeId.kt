package ru.gardetra.sbis.meeting.data

import android.os.Parcelable

/**
 * Базовый тип идентификатора вебинара: [IdAsUUID] или [IdAsName].
 */
sealed class WebinarTypeId : Parcelable
