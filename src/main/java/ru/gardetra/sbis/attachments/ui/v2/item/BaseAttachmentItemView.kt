package ru.gardetra.sbis.attachments.ui.v2.item

import android.view.View

/**
 * Базовая вью для отображения данных и состояний [BaseAttachmentItemViewHolderProvider].
 */
interface BaseAttachmentItemView {

    /** @SelfDocumented */
    val android: View
}
