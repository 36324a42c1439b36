package ru.gardetra.sbis.attachments.ui.view.universal.signs

/**
 * Вью-модель для отображения групп значков "Подписано".
 *
 * [isMySignVisible] Видимость значка "Моя подпись".
 * [isOtherSignVisible] Видимость значка "Подписи все".
 * [otherCount] Количество значков для "Подписи все".
 */
data class AttachmentSignsBadgeGroupViewModel(
    val isMySignVisible: Boolean,
    val isOtherSignVisible: Boolean,
    val otherCount: Int
)
