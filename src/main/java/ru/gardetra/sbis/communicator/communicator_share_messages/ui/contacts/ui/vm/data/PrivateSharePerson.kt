package ru.gardetra.sbis.communicator.communicator_share_messages.ui.contacts.ui.vm.data

import android.content.Context
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communicator.communicator_share_messages.R
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design_selection.contract.data.SelectionPersonItem
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.contacts.PersonContactData
import ru.gardetra.sbis.persons.PersonName

/**
 * Реализация [SelectionPersonItem] для активити шаринга
 *
 * @property id               идентификатор
 * @property title            заголовок
 * @property subtitle         подзаголовок
 * @property position         должность
 * @property photoData        данные для загрузки фотографии
 * @property gender           пол
 * @property isInMyCompany    признак того, что сотрудник в моей компании
 * @property titleHighlights  список границ выделенных частей заголовка
 * @property personName       исходное представление имени персоны
 * @property contactList      список контактов
 */
@Parcelize
data class PrivateSharePerson(
    override val id: SelectionItemId,
    override val title: String,
    override val subtitle: String?,
    override val photoData: PersonData,
    override val gender: Gender,
    override val isInMyCompany: Boolean,
    override val personName: PersonName,
    override val contactList: List<PersonContactData>? = null,
    override val showPersonActivityStatus: Boolean = false,
) : SelectionPersonItem, Parcelable {

    /**
     * Always null because position is not a constructor property, so neither copy() nor parcelling
     * can carry one.
     */
    override val position: String?
        get() = null

    /**
     * Always empty, so highlights from a search result are lost once an item is converted here.
     */
    override val titleHighlights: List<SearchSpan>
        get() = emptyList()

    companion object {
        // Copies identity, name, photo, gender, company flag and activity status from the item,
        // but replaces its subtitle with a fixed localized string from context and drops the
        // contact list by passing null.
        fun createFromSelectionPersonItem(item: SelectionPersonItem, context: Context): PrivateSharePerson {
            return PrivateSharePerson(
                item.id,
                item.title,
                context.getString(R.string.communicator_share_messages_subtitle_to_private_dialog),
                item.photoData,
                item.gender,
                item.isInMyCompany,
                item.personName,
                null,
                item.showPersonActivityStatus,
            )
        }
    }
}
