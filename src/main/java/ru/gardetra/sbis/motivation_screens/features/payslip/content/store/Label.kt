/*
 * Labels carry out side effects using the dependencies bundled in LabelArgs. The selected
 * settlement type and the show-more status live in the host store, not in this store's State. So
 * handlers build a new view model from store.state plus the new host value, render it, and then
 * write that value back to the host store.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.store

import java.util.UUID

import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType

sealed interface Label {
    fun handle(args: LabelArgs)

    object RouteBack : Label {
        override fun handle(args: LabelArgs) {
            with(args) {
                router.navigateBack()
            }
        }
    }

    object ToggleShowMore : Label {
        override fun handle(args: LabelArgs) {
            with(args) {
                // The next status comes from the host store's current status, so toggling twice
                // returns to the starting value.
                val nextStatus = hostStore.state.showMoreStatus.reverseStatus
                // The model is built with nextStatus passed in directly, so rendering does not
                // depend on the host store update on the next line.
                view.render(store.state.toModel(hostStore.state.settlementType, nextStatus))

                hostStore.changeShowMoreStatus(nextStatus)
            }
        }
    }

    class OpenChangeSettlementTypeMenu(
        val menuItems: List<SettlementType>
    ) : Label {
        override fun handle(args: LabelArgs) {
            with(args) {
                // The callback runs only once the user picks an item. It renders with the chosen
                // type, keeps the host's show-more status, and then records the choice in both the
                // host store and storage.
                router.openChangeSettlementMenu(menuItems) { selectedSettlementType ->
                    view.render(store.state.toModel(selectedSettlementType, hostStore.state.showMoreStatus))

                    hostStore.changeSettlementType(selectedSettlementType)
                    storage.setSettlementType(selectedSettlementType)
                }
            }
        }
    }

    class SendSelectedAchievementToResult(
        private val docUUID: UUID,
        private val type: AchievementsType
    ) : Label {
        override fun handle(args: LabelArgs) {
            with(args) {
                // The factory turns the document UUID and type into a PayslipSelectionResult,
                // which returnResultHelper hands back as this screen's result.
                returnResultHelper.setResult(resultFactory.getResultForClickOnAchievement(docUUID, type))
            }
        }
    }
}
