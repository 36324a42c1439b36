/*
 * Tests two ways DocCardComponentImpl combines list extensions. The first test calls filterVisible
 * and then transformToSections on an array holding a null slot and an extension still holding
 * requiredSectionsPlaceholder. It expects the remaining extensions' sections joined in ascending
 * orderInList. The second test goes through the full path: add a mode handler, call onNewDocument,
 * drain the main looper, and read the Content state. Its bottom fill attribute must come from the
 * extension with the highest orderInList.
 */
package ru.gardetra.sbis.edo.doc.card

import android.os.Looper
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarConfig
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.mode_handler.DocCardModeHandler
import ru.gardetra.sbis.list.view.section.Section

/**
 * Список карточки собирается из видимых дополнений списка по их порядку.
 */
@RunWith(RobolectricTestRunner::class)
class DocCardComponentImplTest {

    /**
     * A minimal list extension whose sections are fixed at construction; orderInList decides its
     * place in the merged list.
     */
    private class ListExtension(override val orderInList: Int, sections: List<Section>) : DocCardListExtension {
        override val sections: StateFlow<List<Section>> = MutableStateFlow(sections)
    }

    /** Дополнение карточки без поведения; годится в тулбар. */
    private open class PlainExtension : DocCardToolbarExtension<String, Unit>(Unit) {
        /**
         * The toolbar config is null and every hook does nothing, so all state changes in the test
         * come from the component itself.
         */
        override val toolbarConfig: StateFlow<DocCardToolbarConfig?> = MutableStateFlow(null)
        override fun bindUIHost(uiHost: UIHost) = Unit
        override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) = Unit
        override fun onStateChanged(oldState: DocCardExtensionState<String>, newState: DocCardExtensionState<String>) = Unit
        override fun onDocChanged(oldDoc: String?, newDoc: String) = Unit
    }

    /** Дополнение списка с одной секцией и атрибутом цвета заливки низа списка. */
    private class FilledListExtension(override val orderInList: Int, fillAttr: Int) : PlainExtension(), DocCardListExtension {
        override val sections: StateFlow<List<Section>> = MutableStateFlow(listOf(Section()))
        override val bottomFillColorAttr: StateFlow<Int?> = MutableStateFlow(fillAttr)
    }

    /** Режим, отдающий заданные дополнения и не меняющий состояние карточки. */
    private class PlainModeHandler(component: DocCardComponentImpl<String>, extensions: DocCardExtensions<String>) :
        DocCardModeHandler<String>(UIHost.from(Fragment()), component, { extensions }) {
        // There is no refresher and no back handling. Activation asks not to reapply the document,
        // and transformState returns the state unchanged.
        override val refresher: (suspend () -> Unit)? = null
        override fun handleBack(): Boolean = false
        override fun activateInternal(): ActivationResult = ActivationResult(isNeedReapplyDoc = false)
        override fun transformState(state: DocCardScreenState<String>): DocCardScreenState<String> = state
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
        // Distinct instances let assertSame tell their order apart.
        val first = Section()
        val second = Section()
        val third = Section()
        // These are declared out of order as 2, null, 1, 0. The order-0 extension is dropped
        // because its sections are still the placeholder, and the null slot is dropped too. Order
        // 1 then gives first and second, and order 2 gives third.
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

    @Test
    fun `bottom fill comes from the extension last in list order, not last declared`() {
        val component = DocCardComponentImpl(
            initialModeProvider = object : DocCardModeProvider<String> {
                override suspend fun getDocCardMode(): DocCardMode<String>? = null
            },
            rpDocExtractor = { null },
            isTransparentBackground = false
        )
        // Declared as order 2 with fill 101, then order 1 with fill 202. Sorted by orderInList,
        // the 101 extension comes last, so 101 is expected even though 202 is declared last.
        val extensions = DocCardExtensions(
            toolbar = PlainExtension(),
            messagePanel = null,
            other = listOf(FilledListExtension(2, fillAttr = 101), FilledListExtension(1, fillAttr = 202)),
            hiddenIds = component.hiddenExtsIds
        )
        component.addModeHandler(PlainModeHandler(component, extensions))

        component.onNewDocument("doc", isFirstDocumentLoad = true)
        // Draining the main looper lets the work started by onNewDocument run before state is
        // read; otherwise the state may not yet be Content.
        shadowOf(Looper.getMainLooper()).idle()

        @Suppress("UNCHECKED_CAST")
        val content = component.state.value as DocCardScreenState.Content<String>
        assertEquals(101, content.bottomFillColorAttrFlow.value)
    }
}
