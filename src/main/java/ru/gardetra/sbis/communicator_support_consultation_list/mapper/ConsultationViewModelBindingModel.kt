package ru.gardetra.sbis.communicator_support_consultation_list.mapper

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import java.util.UUID

/**
 * Модель консультации в списке запросов в тех Поддержку.
 *
 * @property id идентификатор консультации
 * @property name тема консультации
 * @property text текст релевантного сообщения
 * @property personData фото автора релевантного сообщения
 * @property iconText символ иконки закрытой консультации
 * @property iconColor цвет иконки закрытой консультации
 * @property iconTextSize размер иконки закрытой консультации
 * @property isClosed закрыта ли консультация
 * @property time дата и время последнего действия
 * @property unreadCounter число непрочитанных сообщений
 */
internal data class ConsultationViewModelBindingModel(
    val id: UUID,
    val name: String,
    val text: String?,
    val personData: PersonData?,
    val iconText: String?,
    @ColorInt val iconColor: Int,
    val iconTextSize: Int,
    val isClosed: Boolean,
    val time: FormattedDateTime?,
    val unreadCounter: Int?,
) : ComparableItem<ConsultationViewModelBindingModel> {

    /** Отображаемая дата: за сегодня — время, иначе — дата. */
    val date: String?
        get() = time?.let { it.date.ifEmpty { it.time } }

    override fun areTheSame(otherItem: ConsultationViewModelBindingModel): Boolean = id == otherItem.id
}
