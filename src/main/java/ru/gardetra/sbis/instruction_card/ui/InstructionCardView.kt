package ru.gardetra.sbis.instruction_card.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer
import ru.gardetra.sbis.edo.doc.card.extension.state_button.StateButtonsModel
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore
import ru.gardetra.sbis.instruction_card.store.UI

/**
 * Интерфейс View для экрана карточки инструкции.
 */
@ExcludeFromCoverageGenerated
internal interface InstructionCardView : MviView<InstructionCardView.Model, InstructionCardView.Event> {

    /**
     * Описание модели отображения View.
     *
     * @property title Заголовок экрана карточки инструкции.
     * @property phaseButtonState Текущее состояние упр-элементов фазы жизненного цикла.
     * @property additionalButtons Дополнительные кнопки действий.
     * @property stubViewContent Отображаемая заглушка.
     * @property instructionLoaded Флаг, указывающий на то, что инструкция была загружена.
     */
    data class Model(
        val title: String,
        val phaseButtonState: StateButtonsModel?,
        val additionalButtons: List<ButtonsContainer.Button>,
        val stubViewContent: StubViewContent? = null,
        val instructionLoaded: Boolean
    )

    /**
     * Набор UI-интентов отображения.
     */
    sealed interface Event {
        /**
         * Each event maps itself to a store intent, so every new event must supply its own
         * mapping.
         */
        fun toIntent(): InstructionCardStore.Intent

        /**
         * As data objects, events compare equal by type and print their name.
         */
        data object Quit : Event {
            override fun toIntent(): InstructionCardStore.Intent.Quit = InstructionCardStore.Intent.Quit
        }
        data object ShowOptions : Event {
            /**
             * The return type is narrowed to UI.ShowOptions, which compiles only while that type
             * is an InstructionCardStore.Intent.
             */
            override fun toIntent(): UI.ShowOptions = UI.ShowOptions
        }
    }
}
