package ru.gardetra.sbis.attachments.ui.view.collage.card

import java.util.UUID

import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.attachments.ui.UploadStatesObserver

/**
 * Подписчик на изменение состояния загрузки вложения в коллаже.
 *
 * @param localUuid ID загрузки вложения.
 * @param initState Состояние загрузки вложения.
 */
internal suspend fun AttachmentCollageCardView.collectUploadProgress(localUuid: UUID, initState: UploadState) {
    // Collection for localUuid starts from initState, and updates go to a callback bound to this
    // card.
    UploadStatesObserver.collectById(
        localUuid,
        initState,
        UploadProgressCallback(this)
    )
}
