package ru.gardetra.sbis.main_screen.widget.domain.contract

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationItemAvailability
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Интерфейс получения пользовательской конфигурации приложения с навигационной информацией.
 * <p>
 * В конфигурации приложения содержится информация о порядке следования элементов навигации, а также
 * об их визибилити.
 *
 */
interface NavigationInteractor {

    /**
     * Сбрасывает кэш навигации.
     */
    fun resetNavigationCache()

    /**
     * Проверяет доступность элемента навигации [navxIdentifier].
     *
     * @return true, если элемент доступен.
     */
    fun isItemAvailable(navxIdentifier: NavxIdDecl?): Boolean

    /**
     * Запрашивает и кэширует данные о навигационном меню приложения.
     */
    suspend fun updateNavigation()

    /**
     * Проверяет, имеет ли элемент дочерние элементы.
     *
     * @param itemId идентификатор элемента.
     *
     * @return true, если элемент [itemId] имеет дочерние элементы.
     */
    fun hasChildren(itemId: NavxIdDecl?): Boolean

    /**
     * Возвращает закэшированную [NavigationData].
     *
     * @return [NavigationData], если есть, иначе null.
     */
    fun getCachedNavigation(): NavigationData?

    /**
     * Подписывается на данные о доступной навигации.
     *
     * @return [Flow] с [NavigationData].
     */
    fun observeAvailableNavigation(): Flow<NavigationData>

    /**
     * Обеспечивает знание иерархии на старте приложения.
     */
    suspend fun warmupNavigation()

    /**
     * Определяет, неизвестна ли иерархия элементов навигации.
     *
     * @return true, если иерархия элементов неизвестна.
     */
    fun isHierarchyUnknown(): Boolean

    /**
     * Синхронно возвращает текущую навигацию.
     *
     * @return текущая [NavigationData].
     */
    @Deprecated("Временный метод")
    fun getCurrentNavigationSync(): NavigationData

    /**
     * Находит корневой элемент с потомками для указанного идентификатора.
     *
     * @param itemId идентификатор элемента.
     *
     * @return идентификатор корневого элемента, иначе null.
     */
    fun locateRootElementWithDescendants(itemId: NavxIdDecl): NavxIdDecl?

    /**
     * Проверяет, является ли [navxId] дочерним элементом [parentId].
     *
     * @param navxId проверяемый элемент.
     * @param parentId родительский элемент.
     *
     * @return true, если [navxId] - дочерний элемент [parentId].
     */
    fun isChild(navxId: NavxIdDecl, parentId: NavxIdDecl?): Boolean

    /**
     * Собирает данные о навигационных дочерних элементах для заданного элемента, учитывая их
     * визибилити.
     *
     * @param itemId идентификатор элемента.
     *
     * @return набор идентификаторов дочерих элементов с учетом их визибилити.
     */
    fun getAvailableChildren(itemId: NavxIdDecl?): Set<NavxIdDecl>?

    /**
     * Возвращает поток доступности элемента навигации.
     *
     * @param itemId идентификатор элемента.
     *
     * @return [Flow] с [NavigationItemAvailability].
     */
    fun getItemAvailabilityFlow(itemId: NavxIdDecl): Flow<NavigationItemAvailability>
}
