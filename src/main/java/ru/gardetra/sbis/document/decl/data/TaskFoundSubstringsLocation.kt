package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Позиция результата поиска.
 */
@Parcelize
enum class TaskFoundSubstringsLocation : Parcelable {

    // найденная подстрока находится в описании
    DESCRIPTION,

    // найденная подстрока находится в личности
    FACE,

    // найденная подстрока находится в названии регламента
    REGULATIONS_NAME

}
