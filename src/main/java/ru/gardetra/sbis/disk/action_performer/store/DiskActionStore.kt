package ru.gardetra.sbis.disk.action_performer.store

import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.disk.action_performer.DiskActionPerformer
import ru.gardetra.sbis.disk.diskmain.ui.list.item.handler.DiskAttachmentActionHandler

/**
 * Бизнес-логика. диск. действие. Store.
 */
internal interface DiskActionStore :
    Store<DiskActionIntent, DiskActionState, DiskActionLabel>,
    DiskActionPerformer,
    DiskAttachmentActionHandler
