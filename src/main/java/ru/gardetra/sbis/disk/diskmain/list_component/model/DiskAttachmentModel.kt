package ru.gardetra.sbis.disk.diskmain.list_component.model

import android.os.Parcelable
import java.util.EnumSet
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.disk.generated.DiskSwipeMenuActionsFlags

/**
 * Модель данных файла для отображения в списке в приложении Диск.
 *
 * @property baseModel модель файла, полученная с backend'а.
 * @property actions  actions, которые можно применить к файлу.
 * @property quickActions  быстрые (выезжающие при свайпе) actions, которые можно применить к файлу.
 * @property viewType тип отображения
 * @property isCut флаг признака того, что файл вырезан в данный момент.
 */
@Parcelize
@Suppress("PARCELABLE_DELEGATE_IS_NOT_ALLOWED")
data class DiskAttachmentModel(
    val baseModel: AttachmentModel,
    val actions: EnumSet<DiskAttachmentAction>,
    val quickActions: EnumFlags<DiskSwipeMenuActionsFlags>,
    val viewType: DiskAttachmentViewType,
    val isCut: Boolean
) : DiskCollectionItem, AttachmentModel by baseModel, Parcelable
