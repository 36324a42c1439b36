/*
 * Tests VacationWidgetElementUpdater.onDataRefreshed with data whose WorkUUID cannot be parsed as
 * a UUID. The element starts with empty attributes and zero dimension and colour resources. The
 * update must still succeed, set the model's id from WorkID and leave its uuid null.
 */
package ru.gardetra.sbis.calendar_vacation_widget.player_components

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetMapAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.MapAttributesStore
import ru.gardetra.sbis.widget_player.converter.style.StyleProperties
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.valueInt
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.valueInt

/**
 * Виджет графика отпусков: битый WorkUUID не срывает обновление, модель обновляется без uuid.
 */
class VacationWidgetElementUpdaterTest {

    /**
     * Empty attributes and zero-valued style resources are the least an element needs to be built.
     * Only the model set by the update is checked.
     */
    private val element = VacationWidgetElement(
        tag = "vacation",
        attributes = WidgetMapAttributes(MapAttributesStore(emptyMap())),
        resources = WidgetResources(StyleProperties(DimenRes.valueInt(0), ColorRes.valueInt(0), ColorRes.valueInt(0)))
    )

    @Test
    fun `битый WorkUUID не срывает обновление виджета`() = runBlocking {
        // WorkID is the bare text "7". WorkUUID is a quoted string that does not parse as a UUID.
        val data = MapAttributesStore(mapOf("WorkID" to "7", "WorkUUID" to "\"not-a-uuid\""))

        val refreshed = VacationWidgetElementUpdater().onDataRefreshed(element, data)

        // A true result means the bad uuid did not stop the refresh.
        assertTrue(refreshed)
        assertEquals(7, element.model?.id)
        // The model exists with id 7 parsed from WorkID, while its uuid stays null.
        assertNull(element.model?.uuid)
    }
}
