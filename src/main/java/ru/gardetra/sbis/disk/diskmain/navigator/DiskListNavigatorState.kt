package ru.gardetra.sbis.disk.diskmain.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListMoveModeParams

/**
 * Описывает состояние [DiskListNavigator].
 *
 * @property moveParams параметры операции перемещения.
 */
@Parcelize
internal class DiskListNavigatorState(
    val moveParams: AttachmentListMoveModeParams?
) : Parcelable
