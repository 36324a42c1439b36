/*
 * Decides whether two load results count as equal. It returns true only when both results are
 * SuccessLoaded with equal profiles and the same fromRefresh flag, so any pair that includes an
 * error compares as different.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileLoadedResult

/**
 * Вспомогательный класс для сравнения результата загрузки информации о текущем пользователе.
 */
internal object ProfileLoadedResultComparison : ((ProfileLoadedResult, ProfileLoadedResult) -> Boolean) {

    override fun invoke(
        old: ProfileLoadedResult,
        new: ProfileLoadedResult
    ): Boolean = old is ProfileLoadedResult.SuccessLoaded
            && new is ProfileLoadedResult.SuccessLoaded
            && old.profile == new.profile
            && old.fromRefresh == new.fromRefresh
}
