package ru.gardetra.sbis.achievements.feature.document.store

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * MVI Store для документа заведения достижений.
 */
internal interface AchievementStore : Store<BaseIntent, State, Label> {

    /**
     * Возможно ли красить статус бар.
     */
    fun canUseAchievementStatusBarColor(): Boolean

    /**
     * coroutine scope, чтобы отменить все запущенные корутины, когда **store** будет уничтожен.
     */
    val scope: CoroutineScope

    /**
     * Стиль документа.
     */
    val toolbarStyle: StyleColor

    /**
     * Открыт ли документ на создание.
     */
    val isCreation: Boolean
}
