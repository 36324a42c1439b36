package ru.gardetra.sbis.attachments.attachment_link.ui.viewmodel

/**
 * Модель экрана ссылки на вложение.
 *
 * @property link ссылка на вложение
 * @property publiclyAvailable доступно ли вложение по ссылке всем
 * @property canSwitchPubliclyAvailable можно ли менять публичность
 * @property onPubliclyAvailableSwitching идёт ли смена публичности
 */
data class AttachmentLinkVM(
    val link: String,
    var publiclyAvailable: Boolean,
    val canSwitchPubliclyAvailable: Boolean,
    var onPubliclyAvailableSwitching: Boolean
)
