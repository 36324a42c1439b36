package ru.gardetra.sbis.calendar.calendar_map.domain.interactor

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.crud.map_controller.CalendarMapCommandWrapper
import ru.gardetra.sbis.crud.map_controller.CalendarMapFilter
import ru.gardetra.sbis.plugin_manager.FeatureStandIns

/**
 * Карта активностей: фильтр запрашивает активности открытого профиля, а без профиля - владельца.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarMapInteractorImplTest {

    @Suppress("UNCHECKED_CAST")
    private fun personOfFilter(profileUuid: UUID?, personId: String?): UUID {
        val filter = CalendarMapFilter()
        CalendarMapInteractorImpl(
            FeatureStandIns.standIn(CalendarMapCommandWrapper::class.java) as CalendarMapCommandWrapper<ActivityOnMap>,
            filter,
            profileUuid,
            personId
        )
        // Read after construction; the interactor itself is discarded.
        return filter.personUuid
    }

    @Test
    fun `the map filter takes the shown profile, else the owner, else the nil uuid`() {
        val profile = UUID.randomUUID()
        val owner = UUID.randomUUID()

        assertEquals(profile, personOfFilter(profile, owner.toString()))
        assertEquals(owner, personOfFilter(null, owner.toString()))
        // An unparseable owner string falls back to NIL_UUID instead of throwing.
        assertEquals(UUIDUtils.NIL_UUID, personOfFilter(null, "not a uuid"))
    }
}
