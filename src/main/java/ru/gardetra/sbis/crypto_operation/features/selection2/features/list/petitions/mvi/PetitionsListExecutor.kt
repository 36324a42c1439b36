/*
 * Maps petitions list intents to labels only: a click on a petition with a usable URL publishes a
 * label to open its card.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.cryptography.generated.UesPetition
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig

internal class PetitionsListExecutor : CoroutineExecutor<PetitionsListIntent, Unit, PetitionsListState,
        Unit, PetitionsListLabel>() {

    override fun executeIntent(intent: PetitionsListIntent, getState: () -> PetitionsListState) {
        // The intent interface is not sealed, so other implementations fall to the else branch and
        // throw.
        when (intent) {
            is PetitionsListIntent.HandlePetitionClick -> onPetitionClick(intent.petition)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Обработать нажатие по "Заявке".
     *
     * @param petition [UesPetition] Пользователя, по которому выполнено нажатие.
     */
    private fun onPetitionClick(petition: UesPetition) {
        // A null, empty or blank URL such as "  " publishes nothing.
        petition.uRL?.takeIf(String::isNotBlank)?.let { url ->
            publish(PetitionsListLabel.ShowCardScreen(
                CertificateEntityCardConfig.Petition.Unqualified(url)
            ))
        }
    }
}
