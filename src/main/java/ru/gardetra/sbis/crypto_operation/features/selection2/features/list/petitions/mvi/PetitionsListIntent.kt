package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi

import ru.gardetra.sbis.crypto_common.models.Intent
import ru.gardetra.sbis.cryptography.generated.UesPetition

/**
 * Not sealed, so the executor's when needs an else branch. New intents must also be added there.
 */
interface PetitionsListIntent : Intent {

    /**
     * Обработать нажатие по [UesPetition] пользователя.
     *
     * @property petition [UesPetition] пользователя, по которому выполнено нажатие.
     */
    data class HandlePetitionClick(val petition: UesPetition) : PetitionsListIntent
}
