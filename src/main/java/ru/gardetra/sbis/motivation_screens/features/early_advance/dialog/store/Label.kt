/*
 * One-shot events that the store sends to the view; each label carries its own handle, so the
 * receiving side only calls handle with its router and view.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.store

import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.presentation.view.EarlyAdvanceView

/**
 * Набор возможных событий, которые посылает Стор во Вью.
 *
 */
sealed interface Label {

    /** Закрыть диалог */
    object CloseDialog : Label {
        override fun handle(router: NavigateBackRouter, view: EarlyAdvanceView) {
            router.navigateBack()
        }
    }

    /** Скрыть клавиатуру */
    object HideKeyboard : Label {
        override fun handle(router: NavigateBackRouter, view: EarlyAdvanceView) {
            view.hideKeyboard()
        }
    }

    /**
     * CloseDialog uses only the router and HideKeyboard only the view; both are passed so that
     * every label shares one signature.
     */
    fun handle(router: NavigateBackRouter, view: EarlyAdvanceView)
}
