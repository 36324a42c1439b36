package ru.gardetra.sbis.certificate_copying_decl.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Направление копирования сертификата.
 */
@Parcelize
sealed class Direction : Parcelable {

    /**
     * Импорт сертификата.
     */
    @Parcelize object Import: Direction()

    /**
     * Экспорт сертификата.
     */
    @Parcelize object Export: Direction()
}
