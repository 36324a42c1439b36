/*
 * MVIKotlin store contract for the representative-creation form: intents bring user edits and a
 * save request in, State holds the client UUID, full name, info and contact list, and labels
 * report success or a warning out.
 */
package ru.gardetra.sbis.clients_representative_create.store

import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_representative_create.model.ContactState
import ru.gardetra.sbis.clients_representative_create.model.InfoModel
import ru.gardetra.sbis.clients_representative_create.model.errors.ApplyWarning
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Стор для формы создания представителя
 */
internal interface RepresentativeCreateStore :
    Store<RepresentativeCreateStore.Intent, RepresentativeCreateStore.State, RepresentativeCreateStore.Label> {

    /**
     * Each intent except SaveContactData carries one value, either a contact type to add or a new
     * field value.
     */
    sealed interface Intent {
        data class AddContact(val type: ContactType) : Intent
        data class ChangeGender(val gender: Gender) : Intent
        data class ChangeBirthdayText(val text: String) : Intent
        data class ChangeFullName(val fullName: String) : Intent
        object SaveContactData : Intent
    }

    data class State(
        val clientUUID: UUID,
        var fullName: String,
        val info: InfoModel,
        val contactDataList: List<ContactState>
    )

    sealed interface Label {
        object CreateSuccess : Label
        /**
         * ShowInformer wraps an ApplyWarning, whose message is a string resource.
         */
        data class ShowInformer(val warning: ApplyWarning) : Label
    }
}
