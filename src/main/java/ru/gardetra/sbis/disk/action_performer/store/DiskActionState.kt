package ru.gardetra.sbis.disk.action_performer.store

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Бизнес-логика. диск. действие. состояние.
 */
@Parcelize
class DiskActionState : Parcelable
