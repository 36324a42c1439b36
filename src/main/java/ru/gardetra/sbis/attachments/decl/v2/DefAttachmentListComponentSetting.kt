package ru.gardetra.sbis.attachments.decl.v2

/**
 * Настройка связности дефолтного компонента списка файлов [DefAttachmentListComponent].
 *
 * @property stubFactory фабрика заглушек списка.
 * @property isAllowedAttachDiskFiles можно ли прикреплять файлы с диска через пикер.
 */
class DefAttachmentListComponentSetting(
    val stubFactory: AttachmentListStubFactory<DefAttachmentListParams>,
    val isAllowedAttachDiskFiles: Boolean = true
)
