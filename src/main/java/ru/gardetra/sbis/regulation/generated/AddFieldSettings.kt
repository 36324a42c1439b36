package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Настройки отображения папки дополнительных полей.
 *
 * @property folderUuid папка полей
 * @property tab вкладка
 */
@Keep
@Parcelize
data class AddFieldSettings(
    var folderUuid: UUID = UUID(0L, 0L),
    var tab: String = ""
) : Parcelable
