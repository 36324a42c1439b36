package ru.gardetra.sbis.client_details.ui.models

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.util.PersonNameTemplate
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.persons.util.formatName

/**
 * Модель данных ответственного для использования на экране клиента.
 *
 * @property uuid uuid ответственного
 * @property photo модель данных изображения
 * @property title ФИО или название отдела ответственнго
 */
@Parcelize
sealed class ResponsibleModel : Parcelable {

    abstract val uuid: UUID

    abstract val photo: PhotoData

    abstract val title: String

    /** Данные ответственного в виде отдела */
    @Parcelize
    data class Department(override val uuid: UUID, override val title: String) : ResponsibleModel() {
        /**
         * Rebuilt from uuid on every access, so it is never parcelled.
         */
        override val photo: PhotoData
            get() = DepartmentData(uuid = uuid)
    }

    /** Данные ответственного в виде отдельной персоны */
    @Parcelize
    data class PersonModel(val model: Person) : ResponsibleModel() {

        /**
         * Delegates to the wrapped person, so only model is parcelled and uuid cannot drift from
         * it.
         */
        override val uuid: UUID
            get() = model.uuid

        /**
         * A missing photo URL becomes an empty avatar string; initials use the last name first,
         * then the first name.
         */
        override val photo: PhotoData
            get() = PersonData(
                uuid = model.uuid,
                photoUrl = model.photoUrl.orEmpty(),
                initialsStubData = InitialsStubData.createByNameParts(model.name.lastName, model.name.firstName)
            )

        /**
         * Recomputed on every access with the SURNAME_N template.
         */
        override val title: String
            get() = model.name.formatName(PersonNameTemplate.SURNAME_N)
    }
}
