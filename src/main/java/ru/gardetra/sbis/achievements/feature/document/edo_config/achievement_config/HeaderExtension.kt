/*
 * Builds the header section of an achievement document card and publishes it to the card list
 * through sections. Document changes and edit-mode changes both write into one shared
 * HeaderExtensionState. While the host view is started, each new state becomes a single section of
 * header items made by the factory, or the required placeholder while no document is present. Taps
 * on the calculation month in those items reach the event listener as ClickOnCalculationMonth
 * events.
 */
package ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.store.EventListener
import ru.gardetra.sbis.achievements.feature.document.ui.factories.HeaderFactory
import ru.gardetra.sbis.achievements.feature.document.ui.view.Event
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section

@ExcludeFromCoverageGenerated
internal class HeaderExtension(
    private val factory: HeaderFactory,
    private val editInteractor: AchievementEditInteractor,
    private val eventListener: EventListener = EventListener {},
    override val orderInList: Int = 148,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : DocCardExtension<AchievementDocument, Unit>(Unit), DocCardListExtension {

    // Starts as the required placeholder, so the list holds a slot for this extension before any
    // header is built.
    override val sections = createMutableSectionsFlow(
        DocCardListExtension.requiredSectionsPlaceholder,
    )

    // Shared header state: onDocChanged writes the document fields and canEdit, onStateChanged
    // writes isEdit, and bindUIHost turns each value into sections.
    private val additionalState = MutableStateFlow(HeaderExtensionState())

    override fun bindUIHost(uiHost: UIHost) {
        uiHost.viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts on return; a
            // StateFlow re-emits its current value then, so the section is rebuilt from the latest
            // state.
            uiHost.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flowOn below runs this mapping, including factory.create, on ioDispatcher,
                // while the collector that assigns sections.value stays on the lifecycle scope's
                // context.
                additionalState
                    .map { state ->
                        if (document == null) DocCardListExtension.requiredSectionsPlaceholder
                        else listOf(
                            Section(
                                items = factory.create(state) { date -> eventListener.handle(Event.ClickOnCalculationMonth(date)) },
                                options = Options(hasTopMargin = false, hasDividers = false, isSticky = false),
                            )
                        )
                    }
                    .flowOn(ioDispatcher).collect { sections.value = it }
            }
        }
    }

    // The config type is Unit, so a config change carries nothing to react to.
    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) = Unit

    override fun onStateChanged(
        oldState: DocCardExtensionState<AchievementDocument>,
        newState: DocCardExtensionState<AchievementDocument>
    ) = viewModelScope.modeChanged(newState) { isEditMode ->
        additionalState.update { it.copy(isEdit = isEditMode) }
    }

    override fun onDocChanged(oldDoc: AchievementDocument?, newDoc: AchievementDocument) {
        viewModelScope.launch {
            // The interactor is called only when the document allows editing the calculation
            // month; for example, canEditCalculationMonth false gives canEdit false without any
            // call.
            val canEdit = newDoc
                .takeIf { it.canEditCalculationMonth }
                ?.let { doc -> withContext(ioDispatcher) { editInteractor.canEdit(doc.doc) } }
                ?: false

            // update keeps isEdit, which onStateChanged sets, while replacing the document
            // fields.
            additionalState.update {
                it.copy(
                    achievementName = newDoc.name,
                    regulationName = newDoc.regulationName,
                    calculationMonth = newDoc.calculationMonth,
                    companyName = newDoc.companyName,
                    badgeUrl = newDoc.badgeUrl,
                    canEdit = canEdit,
                )
            }
        }
    }

    companion object {
        /**
         * Same value as the default orderInList constructor argument.
         */
        const val orderInList = 148
    }
}
