package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet.generated.ActionOnNews
import ru.gardetra.sbis.socnet.generated.NewsActionOptions

/**
 * Класс-обертка над [NewsActionOptions], реализует [NewsAction].
 * Передает только ControllerAction, которое возвращает исходный [NewsActionOptions.action].
 * Предназначен для классов, которые используют иконку и заголовок действий ([NewsActionOptions]), полученных с контроллера.
 *
 * @property title текст действия, предназначенный для отображения пользователю.
 *
 * @param controllerActionOptions параметры действия.
 */
open class MenuOptionNewsAction(private val controllerActionOptions: NewsActionOptions) : NewsAction() {

    /**
     * Возвращает действие с контроллера.
     *
     * @see [ActionOnNews]
     */
    override val controllerAction: ActionOnNews
        get() = controllerActionOptions.action

    /**
     * Проверка на действие с разрушительным эффектом.
     * Разрушительное действие обязательно должно выделяться в интерфейсе пользователя.
     * Пример: удаление новости.
     */
    val isDestructiveOption: Boolean
        get() = (controllerActionOptions.action == ActionOnNews.HIDE)

    /**
     * Возвращает иконку действия с контроллера.
     */
    val icon: SabyFontIcon?
        get() = when(controllerActionOptions.action) {
            // Only the nine actions below get an icon; any other ActionOnNews value yields null,
            // so callers must handle a missing icon.
            ActionOnNews.FAVORITE_SELECT -> SabyIcon.Icon.unfavorite
            ActionOnNews.FAVORITE_UNSELECT -> SabyIcon.Icon.favorite
            // HIDE is also the only action isDestructiveOption reports as destructive, so its
            // erase icon goes with the destructive styling.
            ActionOnNews.HIDE -> SabyIcon.Icon.erase
            ActionOnNews.GET_LINK -> SabyIcon.Icon.link
            ActionOnNews.SHARE -> SabyIcon.Icon.redo
            ActionOnNews.SHARE_EXTERNAL -> SabyIcon.Icon.documentBaseNull
            ActionOnNews.RESTORE -> SabyIcon.Icon.showBig
            ActionOnNews.REPORT -> SabyIcon.Icon.alertNull
            ActionOnNews.EDIT -> SabyIcon.Icon.edit
            else -> null
        }

    /**
     * Возвращает заголовок действия с контроллера.
     */
    val title: String
        get() = controllerActionOptions.name
}
