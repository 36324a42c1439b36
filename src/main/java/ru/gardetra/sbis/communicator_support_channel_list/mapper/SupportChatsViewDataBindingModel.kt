package ru.gardetra.sbis.communicator_support_channel_list.mapper

import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Модель строки списка каналов поддержки для data binding.
 *
 * @property title название канала
 * @property date дата последнего сообщения
 * @property unreadCount число непрочитанных сообщений
 * @property isClosed закрыта ли консультация
 * @property relevantMessageTitle автор релевантного сообщения
 * @property relevantMessageText текст релевантного сообщения
 * @property relevantMessagePhotoIcon иконка вместо фото автора
 * @property personData фото канала
 */
data class SupportChatsViewDataBindingModel(
    val title: String,
    val date: String,
    val unreadCount: Int,
    val isClosed: Boolean,
    val relevantMessageTitle: String?,
    val relevantMessageText: String?,
    val relevantMessagePhotoIcon: String?,
    val personData: PersonData
) {

    companion object {

        /** Модель строки канала [model], дата которой форматируется [listDateFormatter]. */
        fun create(listDateFormatter: ListDateFormatter, model: SupportChatsViewModel) = SupportChatsViewDataBindingModel(
            title = model.title,
            date = listDateFormatter.formatDate(model.lastMessageDate).let { listOf(it.date, it.time) }
                .filter(String::isNotEmpty).joinToString(" "),
            unreadCount = model.unreadCount,
            isClosed = model.isClosed,
            relevantMessageTitle = model.relevantMessageTitle,
            relevantMessageText = model.relevantMessageText,
            relevantMessagePhotoIcon = model.relevantMessagePhotoIcon,
            personData = PersonData(model.id, model.photoUrl)
        )
    }
}
