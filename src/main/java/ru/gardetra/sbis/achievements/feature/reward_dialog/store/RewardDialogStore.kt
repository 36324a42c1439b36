package ru.gardetra.sbis.achievements.feature.reward_dialog.store

import com.arkivanov.mvikotlin.core.store.Store

/** Стор для диалога выбора награды. */
internal interface RewardDialogStore : Store<Intent, State, Label>
