/*
 * Converts recipient-service view models into selection items and converts selection ids back into
 * service ids. map checks which variant the model's data holds: an employee profile becomes a
 * RecipientPersonItem, a folder becomes a RecipientDepartmentItem, and anything else throws. For
 * both kinds, search highlight ranges are copied as they are into SearchSpan objects. The screen
 * config limits which departments can be selected, and mapping a person with a photo URL starts a
 * photo prefetch as a side effect.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.factory

import javax.inject.Inject
import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design_selection.contract.data.SelectionItemMapper
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionImagePrefetchHelper
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.recipients.generated.EmployeeProfileId
import ru.gardetra.sbis.recipients.generated.ProfileFolderId
import ru.gardetra.sbis.recipients.generated.RecipientFolder
import ru.gardetra.sbis.recipients.generated.RecipientViewModel
import ru.gardetra.sbis.profiles.generated.Gender as ServiceGender
import ru.gardetra.sbis.recipients.generated.RecipientId as ServiceRecipientId

/**
 * Преобразует модели сервиса получателей [RecipientViewModel] в элементы выбора [RecipientItem]:
 * профили сотрудников - в [RecipientPersonItem], папки - в [RecipientDepartmentItem].
 *
 * @param config конфигурация экрана выбора получателей
 * @param imagePrefetchHelper заранее загружает фото сотрудников
 * @param selectionOptionStore хранилище опций, выбранных для элементов
 */
class RecipientSelectionItemMapper @Inject constructor(
    private val config: RecipientSelectionConfig,
    private val imagePrefetchHelper: SelectionImagePrefetchHelper,
    private val selectionOptionStore: SelectionOptionStore
) : SelectionItemMapper<RecipientViewModel, ServiceRecipientId, RecipientItem, RecipientId> {

    /**
     * Reverse of map for ids: a department id becomes a folder id, and every other RecipientId,
     * person ids included, becomes an employee-profile id with the same uuid.
     */
    override fun getId(id: RecipientId): ServiceRecipientId = ServiceRecipientId().apply {
        when (id) {
            is RecipientDepartmentId -> setValue(ProfileFolderId(id.uuid))
            else -> setValue(EmployeeProfileId(id.uuid))
        }
    }

    /**
     * Модели, которые не являются ни профилем сотрудника, ни папкой, получателями не бывают:
     * для них бросается [IllegalArgumentException].
     */
    override fun map(model: RecipientViewModel): RecipientItem {
        // Each range keeps its offsets unchanged, so a service highlight from 0 to 3 becomes
        // SearchSpan(0, 3) over the same title.
        val highlights = model.nameHighlight.map { SearchSpan(it.start, it.end) }
        return when {
            // requireNotNull throws IllegalArgumentException if the data reports a profile but the
            // field is null, the same exception type as the fallback branch, so callers see one
            // failure type for anything unusable.
            model.data.isEmployeeProfile() -> mapPerson(model, requireNotNull(model.data.getFieldEmployeeProfile()), highlights)
            model.data.isRecipientFolder() -> mapDepartment(model, requireNotNull(model.data.getFieldRecipientFolder()), highlights)
            else -> throw IllegalArgumentException("Not a recipient: ${model.data.storedType}")
        }
    }

    private fun mapPerson(model: RecipientViewModel, profile: EmployeeProfile, highlights: List<SearchSpan>): RecipientPersonItem {
        val person = profile.person
        // A prefetch is requested only when a URL exists, at PERSON_PHOTO_SIZE_DP; a person
        // without a photo URL loads nothing here.
        person.photoUrl?.let { imagePrefetchHelper.prefetchImage(it, PERSON_PHOTO_SIZE_DP) }
        // People from this mapper always get a null contactList and always have the activity
        // status shown.
        return RecipientPersonItem(
            id = RecipientPersonId(person.uuid),
            title = model.displayTitle,
            subtitle = model.displaySubtitle,
            titleHighlights = highlights,
            photoData = PersonData(person.uuid, person.photoUrl),
            gender = person.gender.asGender(),
            isInMyCompany = profile.inMyCompany,
            personName = PersonName(person.name.first, person.name.last, person.name.patronymic),
            contactList = null,
            showPersonActivityStatus = true,
            position = profile.position,
            faceId = person.localFace,
            companyOrDepartment = profile.companyOrDepartment
        )
    }

    /**
     * An empty display title falls back to the folder's department name, and a null hasSubfolders
     * counts as no subfolders. A null selectable from the service still allows selection when the
     * config allows departments.
     */
    private fun mapDepartment(model: RecipientViewModel, folder: RecipientFolder, highlights: List<SearchSpan>) =
        RecipientDepartmentItem(
            id = RecipientDepartmentId(folder.id),
            title = model.displayTitle.ifEmpty { folder.departmentName },
            subtitle = model.displaySubtitle,
            titleHighlights = highlights,
            // Сервис может запретить выбор отдельного подразделения, конфигурация - всех сразу.
            isSelectable = config.departmentsSelectable && model.selectable != false,
            chief = folder.chief,
            chiefPhotoId = folder.chiefPhotoId,
            employeeCount = folder.employeeCount,
            hasSubfolders = folder.hasSubfolders == true
        )

    /**
     * The when has no else branch, so a new service gender value stops compilation until it is
     * mapped here.
     */
    private fun ServiceGender.asGender(): Gender = when (this) {
        ServiceGender.MALE -> Gender.MALE
        ServiceGender.FEMALE -> Gender.FEMALE
        ServiceGender.UNKNOWN -> Gender.UNKNOWN
    }

    private companion object {
        const val PERSON_PHOTO_SIZE_DP = 40
    }
}
