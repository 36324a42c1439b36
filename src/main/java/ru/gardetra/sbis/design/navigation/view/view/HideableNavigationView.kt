package ru.gardetra.sbis.design.navigation.view.view

/**
 * Вью навигации, скрываемая при прокрутке.
 *
 * @property pinned закреплена ли вью: закреплённая вью не скрывается.
 */
interface HideableNavigationView {

    var pinned: Boolean

    /** Скрыть вью. */
    fun hide(animated: Boolean = true)

    /** Показать вью. */
    fun show(animated: Boolean = true)

    /** Скрыть вью и закрепить её в скрытом состоянии. */
    fun hideAndLock() {
        pinned = false
        hide()
        pinned = true
    }

    /** Открепить вью и показать её. */
    fun showAndUnlock() {
        pinned = false
        show()
    }
}
