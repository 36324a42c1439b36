package ru.gardetra.sbis.clients_suggestion.ui

import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel

/**
 * Контракт, который должен реализовать родитель для экрана выбора контрагента
 */
interface ClientsContractorSelectionContract {
    /**
     * Метод обработки клика по контрагенту
     */
    fun onClickContractor(contractor: ClientsContractorsViewModel)

    /**
     * Метод обработки клика по кнопке "Закрыть"(кнопка назад или крестик на экране с форматом FULL_SCREEN)
     */
    fun onClickCloseScreenButton()
}
