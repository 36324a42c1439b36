/*
 * Defines the reward dialog's user intents. Each handle gets IntentArgs carrying the current
 * state, a coroutine scope, the edit interactor and dispatch and publish callbacks. Field edits
 * dispatch messages right away. Validation and saving launch coroutines that ask the interactor to
 * check both values for the document and person, then dispatch error messages or publish a label.
 * Cancel and a successful save end the dialog through labels rather than state changes.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.store

import kotlinx.coroutines.launch
import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogResult
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseIntent
import ru.gardetra.sbis.piv_card.generated.Error
import ru.gardetra.sbis.piv_card.generated.ErrorType

/**
 * Намерения пользователя, предназначенные для создания сообщений [Message]
 *
 * @see BaseIntent
 */
internal sealed interface Intent : BaseIntent<IntentArgs> {

    /**
     * Валидация поля ввода награды
     */
    sealed interface ValidateRewardIntent : Intent {

        /**
         * Валидация поля ввода Фонда наград
         *
         * @property hasFocus наличие фокуса на поле фонда наград
         */
        class ValidateFirstReward(private val hasFocus: Boolean) : ValidateRewardIntent {
            override fun handle(arg: IntentArgs) {
                // Validation runs only when the field loses focus. While it has focus nothing is
                // dispatched, so any earlier message stays as it is.
                if (!hasFocus) {
                    arg.scope.launch {
                        // The first field may hold virtual coins instead of the main value, so the
                        // error type follows that flag. For example, with the flag true only
                        // VIRTUAL_COIN_VALUE errors are reported here.
                        val errorType = if (arg.state.firstRewardIsVirtualCoin) {
                            ErrorType.VIRTUAL_COIN_VALUE
                        } else {
                            ErrorType.MAIN_VALUE
                        }
                        val error = validateValueAndGetErrorByType(errorType, arg.state, arg.editInteractor)

                        // Dispatched even when validation finds nothing, in which case the message
                        // is null.
                        arg.dispatch(Message.ChangeFirstRewardErrorMessage(error?.msg))
                    }
                }
            }
        }

        /**
         * Валидация поля виртуальных 2 монет
         *
         * @property hasFocus наличие фокуса на поле виртуальных 2 монет
         */
        class ValidateSecondReward(private val hasFocus: Boolean) : ValidateRewardIntent {
            override fun handle(arg: IntentArgs) {
                if (!hasFocus) {
                    arg.scope.launch {
                        // The second field is always checked as virtual coins, whatever the first
                        // field holds.
                        val error = validateValueAndGetErrorByType(ErrorType.VIRTUAL_COIN_VALUE, arg.state, arg.editInteractor)

                        arg.dispatch(Message.ChangeSecondRewardErrorMessage(error?.msg))
                    }
                }
            }
        }

        /**
         * Валидация значения поля ввода награды
         *
         * @param type тип поля ввода
         * @param state состояние экрана [RewardDialogView]
         * @param editInteractor редактор достижения [AchievementEditInteractor]
         */
        suspend fun validateValueAndGetErrorByType(type: ErrorType, state: State, editInteractor: AchievementEditInteractor): Error? = with(state) {
            // Both values are sent together even when only one field is being checked. The result
            // is then narrowed to the first error of the requested type.
            val (mainValue, coinValue) = mainValueAndVirtualCoinValue
            editInteractor.validateRecipientValues(
                documentUUID,
                personUUID,
                mainValue,
                coinValue,
            ).getFirstErrorByType(type)
        }
    }


    /**
     * Изменить поля коментарий
     *
     * @param comment комментарий
     */
    class ChangeComment(private val comment: String) : Intent {
        override fun handle(arg: IntentArgs) {
            arg.dispatch(Message.ChangeComment(comment))
        }
    }

    /**
     * Изменить значение поля фонд наград первого получателя
     *
     * @property value значение из поля ввода
     */
    class ChangeFirstReward(private val value: String) : Intent {
        override fun handle(arg: IntentArgs) {
            val firstRewardValue = value.parseValue()
            arg.dispatch(Message.ChangeFirstReward(firstRewardValue))

            // When the state allows it, the coin field follows the first field. The interactor
            // converts the parsed value for this document, and a null conversion sets the second
            // field to null.
            if (arg.state.canReCalculateSecondReward) {
                val secondRewardValue = arg.editInteractor.calculateVirtualCoinByValue(arg.state.documentUUID, firstRewardValue)?.toDouble()
                arg.dispatch(Message.ChangeSecondReward(secondRewardValue))
            }
        }
    }

    /**
     * Изменить значение поля второй награды
     *
     * @property value значение из поля ввода
     */
    class ChangeSecondReward(private val value: String) : Intent {
        /**
         * Unlike the first field, editing this one never recalculates the other.
         */
        override fun handle(arg: IntentArgs) {
            val secondRewardValue = value.parseValue()
            arg.dispatch(Message.ChangeSecondReward(secondRewardValue))
        }
    }


    /**
     * Закрыть диалог
     */
    object Cancel : Intent {
        /**
         * Only publishes a label and leaves the state untouched.
         */
        override fun handle(arg: IntentArgs) {
            arg.publish(Label.CancelDialog)
        }
    }

    /**
     * Сохранить введенные данные о значении награды
     */
    object SaveRewards : Intent {
        override fun handle(arg: IntentArgs) {
            arg.scope.launch {
                val (mainValue, coinValue) = arg.state.mainValueAndVirtualCoinValue
                // One validation call yields both error types, taking the first error of each.
                val (firstError, secondError) = arg.editInteractor
                    .validateRecipientValues(
                        arg.state.documentUUID,
                        arg.state.personUUID,
                        mainValue,
                        coinValue,
                    ).run {
                        getFirstErrorByType(ErrorType.MAIN_VALUE) to getFirstErrorByType(ErrorType.VIRTUAL_COIN_VALUE)
                    }

                // The result carries the field values as held in state, and either of them may be
                // null.
                if (firstError == null && secondError == null) {
                    arg.publish(
                        Label.SendResult(
                            RewardDialogResult(
                                arg.state.personUUID,
                                arg.state.comment,
                                arg.state.firstRewardState.value,
                                arg.state.secondRewardState.value,
                            )
                        )
                    )
                } else if (arg.state.firstRewardIsVirtualCoin) {
                    // With a coin-valued first field, its message comes from the
                    // VIRTUAL_COIN_VALUE error. The second field's message is not updated on this
                    // path.
                    arg.dispatch(
                        Message.ChangeFirstRewardErrorMessage(
                            secondError?.msg
                        )
                    )
                } else {
                    // Both messages are set, so a field that passed gets a null message while the
                    // other shows its error.
                    arg.dispatch(Message.ChangeFirstRewardErrorMessage(firstError?.msg))
                    arg.dispatch(Message.ChangeSecondRewardErrorMessage(secondError?.msg))
                }
            }
        }
    }
}
