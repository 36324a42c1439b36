package ru.gardetra.sbis.clients_directory.directory.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_directory.host.ClientsListCommonRouter
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_list_common.registry.menu.RegistryMenuItem
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolder
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер фичи просмотра реестра клиентов.
 */
internal interface ClientsDirectoryRouter : Router<Fragment>, ClientsListCommonRouter {

    /**
     * Показать панель создания папки.
     */
    fun showCreatingFolderPanel()

    /**
     * Показать всплывающее текстовое сообщение с ошибкой.
     *
     * @param warning Информационное сообщение для пользователя.
     */
    fun showWarningInformer(warning: Warning)

    /**
     * Показать меню создания записей.
     *
     * @param menuItems Конкретные записи меню.
     * @param itemClickListener Обработчик нажатия на конкретную запись меню.
     */
    fun showFabMenu(menuItems: List<RegistryMenuItem>, itemClickListener: (RegistryMenuItem) -> Unit)

    /**
     * Открыть карточку создания нового клиета.
     *
     * @param clientType Тип создаваемого клиента.
     * @param rootFolder Папка в которой будет создан клиент.
     */
    fun openCreatingClientCard(clientType: ClientType, rootFolder: CrmFolder)

    /**
     * Вернуть назад.
     */
    fun navigateBack()

    /**
     * Показать BottomSheet со вкладкой фильтров.
     */
    fun showFilterPanel()
}
