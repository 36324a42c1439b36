package ru.gardetra.sbis.motivation_decl.features.payslip

import android.os.Parcelable
import java.util.UUID
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType

/**
 * Результат действия в расчётном листе, который экран возвращает родителю.
 */
interface PayslipSelectionResult : Parcelable {

    /**
     * Фабрика результатов, её задаёт родитель экрана.
     */
    interface Factory : Parcelable {

        /** Открыть документ достижения [docUUID] типа [type]. */
        fun getResultForClickOnAchievement(docUUID: UUID, type: AchievementsType): PayslipSelectionResult
    }
}
