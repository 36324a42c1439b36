package ru.gardetra.sbis.viewer.slider.presentation

/**
 * Аргументы презентера экрана просмотрщика.
 *
 * @property isSwipeBackEnabled включена ли возможность закрытия экрана свайпом.
 * @property isTrackingEnabled нужно ли отправлять статистику использования просмотрщика.
 * @property isAuthCheckingEnabled нужно ли проверять авторизацию пользователя.
 */
internal class PresenterArgs(
    val isSwipeBackEnabled: Boolean,
    val isTrackingEnabled: Boolean,
    val isAuthCheckingEnabled: Boolean
)
