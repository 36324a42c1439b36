package ru.gardetra.sbis.cadres_docs_decl.achievements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Действия, разрешённые на экране поощрения или взыскания.
 *
 * @property editingPermissible разрешено ли редактирование.
 * @property deletionPermissible разрешено ли удаление.
 */
@Parcelize
data class AchievementsActionSettings(
    val editingPermissible: Boolean = true,
    val deletionPermissible: Boolean = true
) : Parcelable
