package ru.gardetra.sbis.clients_registry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.clients_feature.data.ClientType

/**
 * Конфигурация для реестра клиентов
 *
 * @property rootFolder конфигурация корневой папки для реестра
 * @property availableClientType доступный для выбора тип клиента
 * @property shouldShowFiltering отображение фильтров в шапке
 */
@Parcelize
@Deprecated(message = "TODO Будет удалено https://tracker.example/opendoc.html?guid=3a87b7f6-13d1-4d15-a014-0d65efc5d4cc&client=3")
class ClientsListConfig(
    val rootFolder: CrmRootFolder = CrmRootFolder.All,
    val availableClientType: ClientType? = null,
    val shouldShowFiltering: Boolean = true,
    val registryItemCase: RegistryItemCase = RegistryItemCase.SingleSelection.Default()
) : Parcelable
