/*
 * Contract giving edit-control code a stream of the achievement document and a stream of timeline
 * message counts.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.domain

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument

interface AchievementsEditControlInteractor {
    fun observeDocument(): Observable<AchievementDocument>

    /**
     * The four arguments pick which timeline is counted.
     */
    fun observeTimelineMessageCount(id: Long, uuid: UUID, typeT: String, typeN: String): Observable<Int>
}
