package ru.gardetra.sbis.message_panel.interactor.attachments.model

/**
 * Параметры каталога, в который загружаются вложения.
 *
 * @property blObjectName имя объекта бизнес-логики документа
 * @property cloudObjectId идентификатор облачного объекта, если каталог облачный
 */
data class AttachmentCatalogParams(
    val blObjectName: String,
    val cloudObjectId: String? = null
)
