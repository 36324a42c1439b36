package ru.gardetra.sbis.design.selection.ui.model.recipient

/**
 * Модель группы получателей в списке выбора.
 *
 * @property membersCount Количество участников группы.
 * @property imageUri Адрес изображения группы.
 */
interface GroupSelectorItemModel : RecipientSelectorItemModel {
    val membersCount: Int
    val imageUri: String
}
