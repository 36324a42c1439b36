package ru.gardetra.sbis.clients_list_common.registry

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель данных для навигационного контейнера списка клиентов
 *
 * @property rootFolderId идентификатор корневой папки навигации
 */
@Parcelize
data class ClientsNavContainerModel(
    val rootFolderId: UUID?,
    val title: PlatformSbisString,
) : Parcelable
