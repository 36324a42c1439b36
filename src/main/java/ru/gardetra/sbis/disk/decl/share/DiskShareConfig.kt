package ru.gardetra.sbis.disk.decl.share

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Конфигурация для отправки файлов в Диск.
 *
 * @param uris Uri с контентом для отправки. Может быть как одному файлу, так и нескольким.
 * @param target При необходимости задаёт конкретное место для отправки.
 *
 * @property uris Uri с контентом для отправки. Может быть как одному файлу, так и нескольким.
 * @property target При необходимости задаёт конкретное место для отправки.
 */
@Parcelize
data class DiskShareConfig(
    val uris: List<String>,
    val target: DiskShareTarget? = null
) : Parcelable
