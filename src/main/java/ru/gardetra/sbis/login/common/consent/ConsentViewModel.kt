/*
 * Keeps the agreements shown on the consent screen and the user's two checkbox choices, and turns
 * those choices into the list of agreements the user accepted. Agreements come from the
 * constructor or, when none are passed, are loaded once from the repository in the background;
 * until then, and after a failed load, the flow holds null.
 */
package ru.gardetra.sbis.login.common.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository
import ru.gardetra.sbis.verification_decl.auth.consent.Agreement
import ru.gardetra.sbis.verification_decl.auth.consent.Agreements

/** ViewModel согласий пользователя. */
internal class ConsentViewModel(
    private val consentRepository: ConsentRepository,
    externalAgreements: Agreements?
) : ViewModel() {

    /** Соглашения для отображения. */
    private val _agreements = MutableStateFlow(externalAgreements)
    val agreements: StateFlow<Agreements?> = _agreements.asStateFlow()

    /** Согласие с рассылкой рекламной информации. */
    var advertAccepted = false

    /** Согласие с политиками ПД. */
    var policiesAccepted = false

    init {
        if (externalAgreements == null) {
            viewModelScope.launch {
                // A failed result becomes null through getOrNull, so the screen sees no agreements
                // rather than an error.
                _agreements.value = consentRepository.getAgreements().getOrNull()
            }
        }
    }

    /** Признак активности кнопки "Next". */
    val isNextEnabled get() = policiesAccepted

    /** Согласия, к которым пользователь дал свое согласие. */
    fun selectedAgreements(): List<Agreement> = buildList {
        // This reads the current flow value, so before loading finishes or after a failed load the
        // list is empty. Accepted policies add up to two agreements and the advert choice adds a
        // third, each one skipped when null.
        agreements.value?.apply {
            if (policiesAccepted) {
                personalDataProcessingPolicy?.let(::add)
                privacyPolicy?.let(::add)
            }
            if (advertAccepted) {
                advert?.let(::add)
            }
        }
    }

    /** Фабрика для создания экземпляра [ConsentViewModel]. */
    internal class Factory(
        private val consentRepository: ConsentRepository,
        private val externalAgreements: Agreements?
    ) : ViewModelProvider.Factory {

        /**
         * The cast is unchecked because the factory builds a ConsentViewModel whatever class is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ConsentViewModel(consentRepository, externalAgreements) as T
        }
    }
}
