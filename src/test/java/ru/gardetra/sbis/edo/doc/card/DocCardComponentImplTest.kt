package ru.gardetra.sbis.edo.doc.card

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.list.view.section.Section

/**
 * Список карточки собирается из видимых дополнений списка по их порядку.
 */
@RunWith(RobolectricTestRunner::class)
class DocCardComponentImplTest {

    private class ListExtension(override val orderInList: Int, sections: List<Section>) : DocCardListExtension {
        override val sections: StateFlow<List<Section>> = MutableStateFlow(sections)
    }

    @Test
    fun `sections follow extension order and skip extensions without sections yet`() {
        val component = DocCardComponentImpl(
            initialModeProvider = object : DocCardModeProvider<String> {
                override suspend fun getDocCardMode(): DocCardMode<String>? = null
            },
            rpDocExtractor = { null },
            isTransparentBackground = false
        )
        val first = Section()
        val second = Section()
        val third = Section()
        val extensions = arrayOf<DocCardListExtension?>(
            ListExtension(2, listOf(third)),
            null,
            ListExtension(1, listOf(first, second)),
            ListExtension(0, DocCardListExtension.requiredSectionsPlaceholder)
        )

        val sections = component.transformToSections(component.filterVisible(extensions))

        assertEquals(3, sections.size)
        assertSame(first, sections[0])
        assertSame(second, sections[1])
        assertSame(third, sections[2])
    }
}
