package ru.gardetra.sbis.clients_directory.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.clients_feature.data.CRMClientAttribute
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_list_common.registry.data.ListDisplayData
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * Вспомогательный класс для передачи данных между фрагментами.
 * @property rootFolder режим интерфейса списка клиентов, для которого используется директория
 * @property clientType тип клиента для отображения. Может быть null, в таком случае списке отображаются все типы.
 * @property typeScope параметр построения списка папок, см [ClientsTypeScope]
 * @property listDisplayData данные для управления отображением списка клиентов
 * @property alreadySelectedClients список уже выбранных идентификаторов из каталога
 * @property useCase инициатор выбора клиентов, см [SelectionStatisticUseCase]
 */
@Parcelize
data class InitData(
    val rootFolder: CrmRootFolder,
    val clientType: ClientType?,
    val typeScope: ClientsTypeScope,
    val listDisplayData: ListDisplayData,
    val alreadySelectedClients: List<CRMClientAttribute>,
    val useCase: SelectionStatisticUseCase
) : Parcelable
