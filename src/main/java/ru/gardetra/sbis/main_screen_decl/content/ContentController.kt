package ru.gardetra.sbis.main_screen_decl.content

import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Контроллер контента, отображаемого в корневой секции экрана и переключаемого посредством навигации.
 *
 * Минимальные требования: должен управлять процессом отображения контента по запросу выбора навигации.
 */
public interface ContentController : MainScreenAddon {

    /**
     * Информация об изменении выбранного элемента навигации.
     *
     * @property newSelectedItem новый выбранный элемент в навигационном меню главной страницы.
     * @property oldSelectedItem предыдущий выбранный элемент.
     * @property entryPoint способ выбора нового элемента (причина).
     * @property availableChildren (опционально) набор доступных дочерних страниц.
     * @property selectedChild (опционально) выбранная дочерняя страница.
     */
    public class SelectionInfo(
        public val newSelectedItem: NavigationItem,
        public val oldSelectedItem: NavigationItem?,
        public val entryPoint: EntryPoint,
        public val availableChildren: Set<NavxIdDecl>? = null,
        public val selectedChild: NavxIdDecl? = null
    )

    /**
     * Точка входа для контент контроллера. Свои точки входа объявляют и расширения обработки интентов.
     */
    public interface EntryPoint

    /**
     * Открытие пункта навигации по клику на пункт меню.
     * @property byUser клик инициирован пользователем.
     */
    public data class MenuClick(public val byUser: Boolean = false) : EntryPoint

    /**
     * Открыть навигационную точку входа.
     * @property navxId идентификатор цели точки входа.
     * @property deepLinkPageId переход на конкретный экран в пределах [navxId].
     */
    public class NavxOpen(
        public val navxId: NavxIdDecl,
        public val deepLinkPageId: String = ""
    ) : EntryPoint

    /**
     * Сбросить состояние до корня.
     */
    public data object ResetToRoot : EntryPoint

    /**
     * Изменение навигации в главном экране.
     */
    public object NavigationChangeEvent : EntryPoint
}
