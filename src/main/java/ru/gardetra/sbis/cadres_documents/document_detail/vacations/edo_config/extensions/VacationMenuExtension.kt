/*
 * Builds the document card menu for a vacation document, showing up to two actions depending on
 * flags in the document's menu info and, for one of them, the extension state. The cached
 * working-day periods are written both by repository Calculate/Update events and by every menu
 * rebuild, so a click always reads the latest list rather than the one present when the item was
 * created. Factory resolves its lazy dependencies only when create is called.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions

import androidx.lifecycle.viewModelScope

import dagger.Lazy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.VacationActionsHandler
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationEvent
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.data.VacationRepository
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.createMutableMenuItemsFlow
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Расширение меню, содержащее действия отпуска.
 */
internal class VacationMenuExtension(
    repository: VacationRepository,
    private val actionHandler: VacationActionsHandler
) : DocCardExtension<VacationModel, Unit>(Unit),
    DocCardMenuExtension {

    override val orderInMenu: Int = 449
    override val menuItems: MutableStateFlow<List<DocCardMenuItem>> = createMutableMenuItemsFlow()

    /**
     * Shared by the event collector and the click lambda; null until set, and a null value is
     * passed on as an empty list.
     */
    private var workingDaysPeriod: List<Period>? = null

    init {
        // Only Calculate and Update events pass the filter. A success replaces the cached periods,
        // while a failure leaves them unchanged. flowOn makes filter and onEach run on Main, so
        // the field is written on the main thread.
        repository.vacationEventFlow
            .filter { it is VacationEvent.Calculate || it is VacationEvent.Update }
            .onEach {
                when (val result = it.result) {
                    is Result.Success -> {
                        workingDaysPeriod = result.value.menuInfo.workingDaysPeriods
                    }

                    is Result.Failure -> result.throwable
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) = Unit
    override fun onStateChanged(
        oldState: DocCardExtensionState<VacationModel>,
        newState: DocCardExtensionState<VacationModel>
    ) {
        // State changes can arrive before any document exists, in which case nothing is rebuilt. A
        // rebuild is needed here because the edit-mode check depends on the state.
        val doc = document ?: return
        updateMenuItems(doc)
    }
    override fun onDocChanged(oldDoc: VacationModel?, newDoc: VacationModel) = updateMenuItems(newDoc)
    override fun bindUIHost(uiHost: UIHost) = Unit

    private fun updateMenuItems(doc: VacationModel) {
        val menuInfo = doc.menuInfo
        val items = mutableListOf<DocCardMenuItem>()
        // Overwrites any value that came from an event; the document's list is used until the next
        // event arrives.
        workingDaysPeriod = menuInfo.workingDaysPeriods
        // With showWorkingDaysPeriods true but a state other than InEditMode, the item is omitted.
        // When it is shown, it always opens the editor with isReadOnly false.
        if (menuInfo.showWorkingDaysPeriods && state is DocCardExtensionState.Active.InEditMode) {
            items += DocCardMenuItem(
                title = PlatformSbisString.Res(R.string.cadres_documents_vacations_menu_working_days_periods),
                icon = SabyIcon.Icon.trade,
                click = {
                    actionHandler.openWorkingDaysPeriods(
                        isReadOnly = false,
                        periods = workingDaysPeriod ?: emptyList(),
                        startDate = menuInfo.vacationPeriod.start,
                        endDate = menuInfo.vacationPeriod.end
                    )
                }
            )
        }
        // Shown whenever the flag is set, regardless of the state.
        if (menuInfo.showPeriods) {
            items += DocCardMenuItem(
                title = PlatformSbisString.Res(R.string.cadres_documents_vacations_menu_working_periods),
                icon = SabyIcon.Icon.tFDocument,
                click = {
                    actionHandler.openWorkingPeriods(doc.document)
                }
            )
        }
        // Publishes a copy so the emitted list is not the mutable builder; StateFlow skips
        // emission when the new list equals the current one.
        menuItems.value = items.toList()
    }

    /**
     * Holds the input for updateMenuItems; a null workingDaysPeriods is treated as empty on click.
     */
    data class MenuInfo(
        val showWorkingDaysPeriods: Boolean,
        val vacationPeriod: Period,
        val workingDaysPeriods: List<Period>?,
        val showPeriods: Boolean
    )

    class Factory(
        private val repository: Lazy<VacationRepository>,
        private val actionsHandler: Lazy<VacationActionsHandler>
    ) {
        /**
         * Each call builds a new extension, which starts its own event collector.
         */
        fun create() = VacationMenuExtension(repository.get(), actionsHandler.get())
    }
}
