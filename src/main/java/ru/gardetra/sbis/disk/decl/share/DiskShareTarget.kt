package ru.gardetra.sbis.disk.decl.share

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Перечисление, которое задаёт место назначения для отправки в Диск.
 *
 * @property MY_DISK Отправить в папку на Моём диске.
 * @property COMPANY_DISK Отправить в папку на Диске компании.
 */
@Parcelize
enum class DiskShareTarget : Parcelable {
    /**
     * A null DiskShareConfig.target, the default, selects neither of these destinations.
     */
    MY_DISK,
    COMPANY_DISK
}
