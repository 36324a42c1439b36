package ru.gardetra.sbis.clients_suggestion.ui

import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Реализация роутера, выполняющего навигацию по экрану выбора
 * контрагента
 */
class ClientsContractorRouter : FragmentRouter() {

    /**
     * Метод, закрывающий экран выбора контрагента
     *
     * @param isCloseButtonClicked Кликнутая кнопка на тулбаре выбора контрагента(кнопка назад, или крестик)
     */
    fun navigateBack(isCloseButtonClicked: Boolean) {
        // With the close button, the screen's parent is asked to close it; otherwise the system
        // back press is simulated.
        execute { fr ->
            if (isCloseButtonClicked) {
                fr.parentFragment?.let {
                    // The contract is looked up on the grandparent fragment first, then on the
                    // parent's activity. If neither implements it, the click is silently ignored.
                    val parent = (it.parentFragment as? ClientsContractorSelectionContract)
                        ?: it.activity as? ClientsContractorSelectionContract
                    parent?.onClickCloseScreenButton()
                }
            } else {
                // Goes through the dispatcher so registered back callbacks get the press before
                // the activity does.
                fr.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Метод, возвращающий выбранного контрагента на экран редактирования клиента
     */
    fun sendSelectedContractor(contractor: ClientsContractorsViewModel) {
        execute { fr ->
            fr.parentFragment?.let {
                // Same lookup as in navigateBack. Without an implementer, the selected contractor
                // is dropped.
                val parent = (it.parentFragment as? ClientsContractorSelectionContract)
                    ?: it.activity as? ClientsContractorSelectionContract
                parent?.onClickContractor(contractor)
            }
        }
    }
}
