package ru.gardetra.sbis.motivation_decl.features.achievements

import android.os.Parcelable
import java.util.UUID

/**
 * Результат действия в списке достижений, который список возвращает родителю.
 */
interface AchievementsResult : Parcelable {

    /**
     * Фабрика результатов, её задаёт родитель списка.
     */
    interface Factory : Parcelable {

        /** Открыть создание достижения для сотрудника [personUUID]. */
        fun createResultForCreateNewAchievements(personUUID: UUID): AchievementsResult

        /** Открыть документ достижения. */
        fun createResultForOpenAchievementDocument(documentUUID: UUID, docType: String): AchievementsResult

        /** Открыть поощрения. */
        fun createResultForOpenIncentives(): AchievementsResult
    }
}
