package ru.gardetra.sbis.design.cloud_view.content.utils

import android.annotation.SuppressLint

import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.attachments.ui.view.collage.util.CollageAttachmentTitleFormatter

/**
 * Создание и хранение экземпляра [AttachmentCardVMMapper].
 */
@SuppressLint("StaticFieldLeak")
private lateinit var vmMapper: AttachmentCardVMMapper

/**
 * Создать или получить сохранённый ранее маппер [AttachmentCardVMMapper],
 * с форматтером текста для коллажа вложений [CollageAttachmentTitleFormatter].
 */
internal fun getCollageAttachmentCardVmMapper(): AttachmentCardVMMapper {
    // Built on first call only; every later call returns that same shared mapper.
    if (!::vmMapper.isInitialized) {
        vmMapper = AttachmentCardVMMapper(
                titleFormatter = CollageAttachmentTitleFormatter()
        )
    }
    return vmMapper
}
