package ru.gardetra.sbis.clients_feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.ClientRegistryTitle
import ru.gardetra.sbis.clients_feature.data.ClientsHeaderStyle
import ru.gardetra.sbis.clients_feature.data.NavigationDisplayMode
import ru.gardetra.sbis.clients_registry.ClientsSearchInputStyle

/**
 * Параметры отображения.
 *
 * @param registryTitle
 * Вариант отображения заголовка реестра.
 *
 * @param navigationDisplayMode
 * Режим отображения навигации.
 *
 * @param searchHint
 * Текст-подсказка для строки ввода поиска.
 *
 * @param headerStyle
 * Стиль заголовка реестра.
 *
 * @param searchInputStyle
 * Стиль строки ввода поиска.
 *
 * @param shouldShowFiltering
 * Флаг доступности фильтрации списка клиентов на фрагменте.
 *
 * @param availableFolders
 * Флаг доступности папок в списке.
 * По умолчанию разрешены папки.
 *
 * @param shouldShowCreateButton
 * Флаг доступности кнопки создания клиента.
 *
 * @see ClientsFeature
 */
@Parcelize
data class ClientsViewParams(
    val registryTitle: ClientRegistryTitle = ClientRegistryTitle.Clients,
    val navigationDisplayMode: NavigationDisplayMode = NavigationDisplayMode.Search(),
    val searchHint: String? = null,
    val headerStyle: ClientsHeaderStyle = ClientsHeaderStyle.DEFAULT,
    val searchInputStyle: ClientsSearchInputStyle = ClientsSearchInputStyle.CONTRAST,
    val shouldShowFiltering: Boolean = true,
    val availableFolders: Boolean = true,
    val shouldShowCreateButton: Boolean = false,
) : Parcelable
