package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.instruction_card.store.InstructionCardStore.Intent

/** Действие в стор.
 * Вызывается следом за инициализацией стора. */
sealed interface Action {

    /** Команда загрузки инструкции */
    data object LoadInstruction : Action {
        /**
         * Mapping to an internal intent means the load still runs while the UI is locked.
         */
        override fun toIntent(): Intent = Intent.Internal.LoadInstruction
    }

    /** Преобразует действие в соответствующий Intent */
    fun toIntent(): Intent
}
