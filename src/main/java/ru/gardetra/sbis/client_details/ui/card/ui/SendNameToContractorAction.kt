package ru.gardetra.sbis.client_details.ui.card.ui

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Отправка имени в слушатель для дальнейшего поиска и отображения найденных контрагентов.
 *
 * @param name Имя которое необходимо искать в списке контрагентов после обработки слушателем на другой стороне
 */
internal class SendNameToContractorAction(
    private val name: String
) : (Fragment) -> Unit {

    override fun invoke(receiver: Fragment) {
        // Only a listener registered on this child fragment manager under the same request key
        // receives the name. Both keys must match on the listening side.
        receiver.childFragmentManager.setFragmentResult(
            "REQUEST_SUGGESTION_SEARCH",
            Bundle().apply { putString("RESULT_SUGGESTION_SEARCH", name) }
        )
    }
}
