package ru.gardetra.sbis.document.decl.data.faces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Типы лиц.
 */
@Parcelize
enum class FaceType : Parcelable {

    /**
     * Частное лицо.
     */
    PRIVATE_FACE,

    /**
     * Подразделение.
     */
    DEPARTMENT,

    /**
     * Контрагент.
     */
    CONTRACTOR,

    /**
     * Лицо сделки.
     */
    DEAL_FACE
}
