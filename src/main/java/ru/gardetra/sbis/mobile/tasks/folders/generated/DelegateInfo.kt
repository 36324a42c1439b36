package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 Информация о делегате.
 */

@Keep
data class DelegateInfo(
    /**
     Идентификатор персоны
     */
    var personId: UUID,
    /**
     ФИО
     */
    var personName: String = "",
    /**
     Url фотографии
     */
    var photoUrl: String = "",
    /**
     Инициалы
     */
    var initials: String = "",
    /**
     Цвет фона аватарки
     */
    var backgroundColorHex: String = ""
)
