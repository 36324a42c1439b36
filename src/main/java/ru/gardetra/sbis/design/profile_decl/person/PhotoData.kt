package ru.gardetra.sbis.design.profile_decl.person

import android.os.Parcelable
import java.util.UUID

/**
 * Данные фото для отображения в компонентах профиля (персона, компания, подразделение, группа, изображение).
 */
interface PhotoData : Parcelable {

    /**
     * Идентификатор того, чьё это фото; у данных без владельца (изображение) его нет.
     */
    val uuid: UUID?
        get() = null
}
