/*
 * Intents of the scheme filter window. SaveChanges and ShowContent publish labels for the outside
 * to handle. ChangeSelection and ResetFilter change the selection through Message.ChangeSelection.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.motivation_screens.features.common.kpi.KpiScheme

/**
 * Набор возможных событий, которые посылает Вью в стор.
 */
internal sealed interface Intent : BaseIntent<IntentArgs> {

    /** Сохранить выбранную схему. */
    object SaveChanges : Intent {
        override fun handle(arg: IntentArgs) {
            // The selection is read from the state snapshot held in IntentArgs.
            val scheme = arg.state.filterData.selectedScheme
            // Only the id and name of the selected scheme leave the store in the label.
            arg.executor.publishLabel(Label.SaveChanges(scheme.id, scheme.name))
        }
    }

    /** Показать список схем. */
    object ShowContent : Intent {
        override fun handle(arg: IntentArgs) {
            // Only a label is published; the state is left unchanged.
            arg.executor.publishLabel(Label.ShowContent)
        }
    }

    /**
     * Выбрать схему.
     * @property scheme выбранная схема
     */
    class ChangeSelection(private val scheme: KpiScheme) : Intent {
        override fun handle(arg: IntentArgs) {
            // The change is applied by the message, not here.
            arg.executor.dispatchMessage(Message.ChangeSelection(scheme))
        }
    }

    /** Вернуть выбор исходной схемы. */
    object ResetFilter : Intent {
        override fun handle(arg: IntentArgs) {
            // Reset sends the same message as a manual pick, but with the initial scheme taken
            // from the state.
            arg.executor.dispatchMessage(Message.ChangeSelection(arg.state.filterData.initialScheme))
        }
    }
}
