package ru.gardetra.sbis.message_panel.viewModel.stateMachine

import io.reactivex.functions.Function
import ru.gardetra.sbis.common.util.statemachine.SessionState

/** Панель доступна во всех состояниях, кроме [DisabledState]. */
internal val isEnabledFunction = Function<SessionState, Boolean> { it !is DisabledState<*, *, *> }

/** Отправка идёт в состояниях [SendingState]. */
internal val isSendingFunction = Function<SessionState, Boolean> { it is SendingState<*, *, *> }

/** Редактирование и повторная отправка сообщения. */
internal val isEditingFunction = Function<SessionState, Boolean> { it is EditingState<*, *, *> || it is ReplayingState<*, *, *> }

/** Цитирование сообщения. */
internal val isQuotingFunction = Function<SessionState, Boolean> { it is QuotingState<*, *, *> }
