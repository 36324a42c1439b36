/*
 * Checks how two profile load results are compared. Only two successes with equal person cards and
 * the same refresh flag compare as equal, and an error result never does, even against itself. All
 * cards share one fixed uuid, so only the name and the refresh flag vary.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import java.util.UUID
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileLoadedResult

/**
 * Сравнение результатов загрузки профиля: совпадают только два успешных результата
 * с равным профилем и одинаковым признаком рефреша.
 */
class ProfileLoadedResultComparisonTest {

    private val uuid = UUID.fromString("00000000-0000-0000-0000-000000000001")

    private fun success(name: String = "Ivan", fromRefresh: Boolean = false) =
        ProfileLoadedResult.SuccessLoaded(PersonCard(personUuid = uuid, name = name), fromRefresh)

    @Test
    fun `two successes with equal profiles and the same refresh flag match`() {
        assertTrue(ProfileLoadedResultComparison(success(), success()))
        assertTrue(ProfileLoadedResultComparison(success(fromRefresh = true), success(fromRefresh = true)))
    }

    @Test
    fun `a different profile or refresh flag does not match`() {
        assertFalse(ProfileLoadedResultComparison(success(name = "Ivan"), success(name = "Petr")))
        assertFalse(ProfileLoadedResultComparison(success(fromRefresh = false), success(fromRefresh = true)))
    }

    @Test
    fun `error results never match, even the same one`() {
        val error = ProfileLoadedResult.NetworkError
        // The same NetworkError object on both sides still gives false, so identity alone never
        // makes a match.
        assertFalse(ProfileLoadedResultComparison(error, error))
        assertFalse(ProfileLoadedResultComparison(success(), error))
        assertFalse(ProfileLoadedResultComparison(error, success()))
    }
}
