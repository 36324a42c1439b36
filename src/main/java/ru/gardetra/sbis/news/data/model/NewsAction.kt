package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.ActionOnNews

/**
 * Абстрактный класс, содержащий информацию о возможном действии со сторновой новости.
 *
 * @see [ActionOnNews]
 */
sealed class NewsAction {

    /**
     * Возвращает действие с контроллера.
     *
     * @see [ActionOnNews]
     */
    abstract val controllerAction: ActionOnNews

    /**
     * Проверка на выполнение команды в асинхронном варианте
     * @return [Boolean] результат проверки
     */
    val isAsync: Boolean
        get() = when (controllerAction) {
            // Only these five actions count as asynchronous; every other ActionOnNews value gives
            // false.
            ActionOnNews.HIDE,
            ActionOnNews.FAVORITE_SELECT,
            ActionOnNews.FAVORITE_UNSELECT,
            ActionOnNews.RESTORE,
            ActionOnNews.MARK_READ -> true
            else -> false
        }
}
