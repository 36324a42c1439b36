/*
 * Acts as a terminal collector: for a result carrying docInfo, it asks the view model to open that
 * document and then to close the card.
 */
package ru.gardetra.sbis.calendar.events.vacation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

/**
 * Обработчик результата: открывает документ и закрывает карточку.
 */
internal class OpenDocCollector(
    private val viewModel: VacationViewModel
) : FlowCollector<CreateVSChangeResult> {

    override suspend fun emit(value: CreateVSChangeResult) {
        // A result without docInfo is ignored.
        value.docInfo?.let { docInfo ->
            viewModel.clickOpenDoc.onNext(docInfo.uuid to docInfo.type)
            viewModel.onCloseCard.onNext(true)
        }
    }
}
