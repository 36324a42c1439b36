/*
 * An MVI store contract for a screen that lists vacation rules. Each Intent carries its own
 * handling logic, receiving a state getter and StoreCallbacks that expose the repository, the
 * coroutine scope, message dispatch and label dispatch. Loading turns repository results into
 * Messages, which reduce State, or into Labels for one-shot effects. After each Message, at most
 * one of the two State fields holds content. Labels dispatch themselves to a LabelHandler.
 */
package ru.gardetra.sbis.my_vacations.rules.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.my_vacations.R
import ru.gardetra.sbis.my_vacations.rules.data.RulesRepository
import ru.gardetra.sbis.personal_documents_common.mvi.StoreCallbacks
import ru.gardetra.sbis.personal_documents_common.utils.PlaceholderException
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.staffdoc.generated.VacationRulesForTypeDto

internal interface RulesStore : Store<RulesStore.Intent, RulesStore.State, RulesStore.Label> {
    /**
     * Behaviour lives on the intents themselves. Neither intent shown reads getState.
     */
    sealed interface Intent {
        fun handle(
            getState: () -> State,
            storeCallbacks: StoreCallbacks<Intent, Message, Label, RulesRepository>,
        )

        data object LoadVacationsRules : Intent {
            override fun handle(
                getState: () -> State,
                storeCallbacks: StoreCallbacks<Intent, Message, Label, RulesRepository>,
            ) {
                with(storeCallbacks) {
                    // The flow is launched in the store scope rather than collected inline, so
                    // handle returns at once and every later emission is mapped too. Each
                    // LoadVacationsRules starts its own collection.
                    dependencies.loadRules()
                        .onEach { result ->
                            when (result) {
                                is Result.Success -> {
                                    val rules = result.value
                                    // An empty successful list becomes a placeholder state with
                                    // the empty-list image and the rules placeholder text instead
                                    // of a blank list.
                                    if (rules.isNotEmpty()) {
                                        message { Message.UpdateVacationsRules(rules) }
                                    } else {
                                        message {
                                            Message.UpdateStubError(
                                                PlaceholderException(
                                                    StubViewImageType.EMPTY_LIST,
                                                    R.string.my_vacations_rules_placeholder_text,
                                                    0,
                                                )
                                            )
                                        }
                                    }
                                }

                                is Result.Failure -> {
                                    val error = result.throwable
                                    // A PlaceholderException becomes part of State, which is
                                    // Parcelable and survives restore. Any other error goes out as
                                    // a one-shot label and is not kept.
                                    if (error is PlaceholderException) {
                                        message { Message.UpdateStubError(error) }
                                    } else {
                                        label { Label.ShowError(error) }
                                    }
                                }
                            }
                        }
                        .launchIn(scope)
                }
            }
        }
        /**
         * Ignores state and only forwards the close label.
         */
        data object CloseScreen : Intent {
            override fun handle(
                getState: () -> State,
                storeCallbacks: StoreCallbacks<Intent, Message, Label, RulesRepository>,
            ) = storeCallbacks.label { Label.CloseScreen }
        }
    }

    @ExcludeFromCoverageGenerated
    sealed interface Message {
        fun State.update() : State
        data class UpdateVacationsRules(val rules: List<State.VacationRule>) : Message {
            /**
             * Clearing stubError lets a successful reload hide an earlier placeholder.
             */
            override fun State.update() = copy(rules = rules, stubError = null)
        }
        data class UpdateStubError(val error: PlaceholderException) : Message {
            /**
             * Emptying rules keeps stale rules from staying alongside the placeholder.
             */
            override fun State.update() = copy(stubError = error, rules = emptyList())
        }
    }

    @Parcelize
    @ExcludeFromCoverageGenerated
    data class State(
        val rules: List<VacationRule> = emptyList(),
        val stubError: PlaceholderException? = null,
    ) : Parcelable {
        @ExcludeFromCoverageGenerated
        @Parcelize
        data class VacationRule(
            val title: String,
            val rules: List<String>,
        ) : Parcelable {
            companion object {
                /**
                 * Maps the DTO field by field: title to title, rules to rules.
                 */
                fun fromControllerModel(vacationRulesForTypeDto: VacationRulesForTypeDto) =
                    VacationRule(
                        vacationRulesForTypeDto.title,
                        vacationRulesForTypeDto.rules
                    )
            }
        }
    }

    sealed interface Label {
        data object CloseScreen : Label {
            override fun handle(handler: LabelHandler) = handler.closeScreen()
        }
        data class ShowError(
            val error: Throwable
        ) : Label {
            override fun handle(handler: LabelHandler) {
                // localizedMessage is the fallback when message is null. If both are null, the
                // function returns early and no error reaches the handler.
                val errorMessage = error.message ?: error.localizedMessage ?: return
                return handler.showError(PlatformSbisString.Value(errorMessage))
            }
        }
        fun handle(handler: LabelHandler)
    }
}
