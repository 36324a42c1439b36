/*
 * Shows the overtime document in a document card list as one section holding one item. The
 * sections flow starts with the required placeholder, and onDocChanged replaces it only when the
 * first document arrives. bindUIHost installs the callback that the view holder helper runs on
 * each bind. That callback builds a Dagger component from the host fragment, a view wrapping the
 * inflated binding, and the document, then injects into the fragment. bindUIHost must run before
 * any item is bound, because the helper's callback is lateinit.
 */
package ru.gardetra.sbis.calendar.create_overtime.edo_config.view_extension

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.calendar.create_overtime.di.DaggerOvertimeComponent
import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeViewImpl
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument

/**
 * View extension for the Overtime document card.
 *
 * Displays the overtime application in the document card list with position = 101.
 */
class OvertimeExtension(
    initialConfig: Config
) : DocCardExtension<OvertimeDocument, OvertimeExtension.Config>(
    initialConfig
), DocCardListExtension {

    /**
     * Configuration for [OvertimeExtension]. Currently empty.
     */
    class Config

    private val overtimeViewHolderHelper = OvertimeViewHolderHelper()

    /**
     * Orders this extension among the other list extensions on the card.
     */
    override val orderInList = 101

    override val sections: MutableStateFlow<List<Section>> =
        createMutableSectionsFlow(DocCardListExtension.requiredSectionsPlaceholder)

    override fun bindUIHost(uiHost: UIHost) {
        overtimeViewHolderHelper.onBindViewHolder = { binding, document ->
            uiHost.fragment?.also {
                DaggerOvertimeComponent.factory().create(
                    it,
                    { OvertimeViewImpl(binding) },
                    document
                )
                    .injector()
                    .inject(it)
            }
        }
    }

    override fun onConfigChanged(oldConfig: Config, newConfig: Config) = Unit

    override fun onDocChanged(oldDoc: OvertimeDocument?, newDoc: OvertimeDocument) {
        // Only the first document builds the list; later document updates leave the existing
        // section as it is.
        if (oldDoc != null) return
        val items = listOf(
            Item(
                data = newDoc,
                viewHolderHelper = overtimeViewHolderHelper,
                options = Options(null, null, 0, false, false, true)
            )
        )
        // Setting the value emits the new list to observers, replacing the placeholder with a
        // single section that has no margins or dividers.
        sections.value = listOf(
            Section(
                items,
                ru.gardetra.sbis.list.view.section.Options(hasTopMargin = false, hasDividers = false, hasBottomMargin = false)
            )
        )
    }

    override fun onStateChanged(
        oldState: DocCardExtensionState<OvertimeDocument>,
        newState: DocCardExtensionState<OvertimeDocument>
    ) = Unit
}
