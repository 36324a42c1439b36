package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import java.util.UUID

/**
 * Параметры для открытия блока достижений на экране.
 *
 * @param documentUUID UUID документа
 * @param screenState  состояние экрана
 */
@Parcelize
data class AchievementsSectionShowArgs(
    val documentUUID: UUID? = null,
    val screenState: AchievementsScreenState
) : AchievementsSectionOpenArgs(), Parcelable
