package ru.gardetra.sbis.login.screens.blocked.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.login.screens.blocked.ui.list.AppVm

/**
 * Вью экрана блокировки пользователя.
 */
interface BlockedView : MviView<BlockedView.Model, BlockedView.OnBackClicked> {

    /**
     * Модель экрана.
     *
     * @property availableApps приложения, доступные пользователю
     * @property description описание под заголовком
     */
    data class Model(
        val availableApps: List<AppVm>,
        val description: CharSequence
    )

    /** Нажатие кнопки «Назад». */
    object OnBackClicked
}
