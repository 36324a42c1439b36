package ru.gardetra.sbis.attachments.decl.v2.action

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.util.UUID

/**
 * Фабрика для создания Intent экрана перемещения вложений
 */
interface AttachmentMoveScreenIntentFactory : Parcelable {

    /**
     * Создаёт Intent экрана перемещения вложений из [attachmentLocalIds].
     * При помощи данного интента из [context] будет открыта фича перемещения вложений
     */
    fun createMoveScreenIntent(context: Context, attachmentLocalIds: List<UUID>): Intent
}
