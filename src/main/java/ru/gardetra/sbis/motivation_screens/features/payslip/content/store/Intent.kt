/*
 * Each intent only publishes a matching label through the executor and never sends a message, so
 * handling an intent leaves this store's state unchanged. All side effects happen later, when the
 * label's handle runs with LabelArgs. Intents are handed in through the store as MVIKotlin
 * intents, and the labels they publish come out of the same store.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.store

import java.util.UUID

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_common.mvi.executor.DefaultExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType

sealed interface Intent : BaseIntent<DefaultExecutor<BaseMessage<PayslipStore.State, PayslipStore.State>, Label>> {
    object NavigateBack : Intent {
        override fun handle(arg: DefaultExecutor<BaseMessage<PayslipStore.State, PayslipStore.State>, Label>) {
            arg.publishLabel(Label.RouteBack)
        }
    }

    /**
     * The next show-more status is not computed here; the label works it out from the host store's
     * status when it is handled.
     */
    object ToggleShowMore : Intent {
        override fun handle(arg: DefaultExecutor<BaseMessage<PayslipStore.State, PayslipStore.State>, Label>) {
            arg.publishLabel(Label.ToggleShowMore)
        }
    }

    /**
     * The menu always offers these three settlement types in this order, whatever type is
     * currently selected.
     */
    object HandleClickOnChangeSettlementType : Intent {
        override fun handle(arg: DefaultExecutor<BaseMessage<PayslipStore.State, PayslipStore.State>, Label>) {
            arg.publishLabel(
                Label.OpenChangeSettlementTypeMenu(
                    listOf(SettlementType.TOTAL, SettlementType.WITH_NDFL, SettlementType.WITHOUT_NDFL)
                )
            )
        }
    }

    /**
     * The document UUID and achievement type are passed to the label unchanged, to build the
     * screen's result there.
     */
    class SelectAchievement(
        private val docUUID: UUID,
        private val type: AchievementsType
    ) : Intent {
        override fun handle(arg: DefaultExecutor<BaseMessage<PayslipStore.State, PayslipStore.State>, Label>) {
            arg.publishLabel(Label.SendSelectedAchievementToResult(docUUID, type))
        }
    }
}
