/*
 * Converts employee data between the generated controller models and the native profile_service
 * models through stateless top-level functions, so no call order or shared state is involved. Most
 * functions map controller to native; the search filter and employee type map both ways, and the
 * employee filter maps native to controller. A search result is mapped top-down: the result maps
 * its item list, each item maps its employee, folder and folder path, and the path maps its
 * folders. The searchStringIsEmpty flag is passed down that chain into every employee item.
 */
package ru.gardetra.sbis.employee.controllers.employee

import android.text.SpannableString

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.employees.generated.EmployeeFilter
import ru.gardetra.sbis.employees.generated.EmployeeFilterFlagsFlags
import ru.gardetra.sbis.employees.generated.Employee as ControllerEmployee
import ru.gardetra.sbis.employees.generated.EmployeeCompanyTypeSetting as ControllerEmployeeCompanyTypeSetting
import ru.gardetra.sbis.employees.generated.EmployeeDepartment as ControllerEmployeeDepartment
import ru.gardetra.sbis.employees.generated.EmployeeFilterOrganizationItem as ControllerFilterOrganizationItem
import ru.gardetra.sbis.employees.generated.EmployeeFolderItem as ControllerEmployeeFolderItem
import ru.gardetra.sbis.employees.generated.EmployeeItem as ControllerEmployeeItem
import ru.gardetra.sbis.employees.generated.EmployeePath as ControllerEmployeePath
import ru.gardetra.sbis.employees.generated.EmployeeSearchFilter as ControllerEmployeeSearchFilter
import ru.gardetra.sbis.employees.generated.EmployeeSearchResult as ControllerEmployeeSearchResult
import ru.gardetra.sbis.employees.generated.EmployeeSearchResultItem as ControllerEmployeeSearchResultItem
import ru.gardetra.sbis.employees.generated.EmployeeType as ControllerEmployeeType
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus as ProfileVisibilityStatus
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.employee.Employee
import ru.gardetra.sbis.profile_service.models.employee.EmployeeCompanyTypeSetting
import ru.gardetra.sbis.profile_service.models.employee.EmployeeDepartment
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFilter as NativeEmployeeFilter
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFilterOrganizationItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFolderItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeePath
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchFilter
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResult
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResultItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeType
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.VisibilityStatus

/**
 * Список функций для маппинга моделей EmployeeController <-> нативная модель
 */

fun mapProfileContactToNativeModel(profileContact: PersonContactModel): ProfileContact =
    ProfileContact(
        uuid = profileContact.uuid,
        personUuid = profileContact.personUuid,
        visibilityStatus = mapVisibilityStatusToNativeModel(profileContact.visibility),
        visibilityMinimumRole = mapVisibilityStatusToNativeModel(profileContact.minVisibility),
        type = mapProfileContactTypeToNativeModel(profileContact.type),
        info = SpannableString(profileContact.info),
        isVerified = profileContact.verified,
        isEditable = profileContact.editable,
        isPersonal = profileContact.personal,
        bindedMessengers = profileContact.bindedMessengers ?: "",
        accountName = profileContact.account?.toString()
    )

/**
 * The seven named contact types map to the native value of the same name, and every other
 * controller value falls back to OTHER, so no input value is rejected.
 */
fun mapProfileContactTypeToNativeModel(profileContactType: PersonContactType): ProfileContactType =
    when (profileContactType) {
        PersonContactType.MOBILE_PHONE -> ProfileContactType.MOBILE_PHONE
        PersonContactType.WORK_PHONE -> ProfileContactType.WORK_PHONE
        PersonContactType.PHONE -> ProfileContactType.PHONE
        PersonContactType.HOME_PHONE -> ProfileContactType.HOME_PHONE
        PersonContactType.SKYPE -> ProfileContactType.SKYPE
        PersonContactType.EMAIL -> ProfileContactType.EMAIL
        PersonContactType.TELEGRAM -> ProfileContactType.TELEGRAM
        else -> ProfileContactType.OTHER
    }

/**
 * The when has no else branch, so every controller visibility value must be listed here or the
 * expression stops compiling. The contact mapper uses this function for both the contact's
 * visibility and its minimum visibility role.
 */
fun mapVisibilityStatusToNativeModel(visibilityStatus: VisibilityStatus): ProfileVisibilityStatus =
    when (visibilityStatus) {
        VisibilityStatus.FOR_ALL -> ProfileVisibilityStatus.FOR_ALL
        VisibilityStatus.FOR_COLLEAGUES -> ProfileVisibilityStatus.FOR_COLLEAGUES
        VisibilityStatus.NONE -> ProfileVisibilityStatus.NONE
    }

/**
 * This is the inverse of mapControllerEmployeeTypeToNativeModel, so mapping ALL or WORKING out and
 * back returns the same value.
 */
fun mapEmployeeTypeToControllerModel(employeeType: EmployeeType): ControllerEmployeeType =
    when (employeeType) {
        EmployeeType.ALL -> ControllerEmployeeType.ALL
        EmployeeType.WORKING -> ControllerEmployeeType.WORKING
    }

/**
 * This mirrors mapEmployeeTypeToControllerModel, and both functions must be kept in step when a
 * type is added.
 */
fun mapControllerEmployeeTypeToNativeModel(employeeType: ControllerEmployeeType): EmployeeType =
    when (employeeType) {
        ControllerEmployeeType.ALL -> EmployeeType.ALL
        ControllerEmployeeType.WORKING -> EmployeeType.WORKING
    }

/**
 * Each contact is mapped on its own, so the result keeps the input's order and size, and an empty
 * list gives an empty list.
 */
fun mapProfileContactToNativeModelList(profileContacts: List<PersonContactModel>): List<ProfileContact> =
    profileContacts.map { mapProfileContactToNativeModel(it) }

/**
 * Arguments are positional, so their order must follow the controller constructor, including the
 * two literal nulls in the middle slots. The two native booleans are packed into one flag set; for
 * example, onlyWithAccess=true and startRegularSync=false give a set holding only
 * ONLY_WITH_ACCESS, and two false values give an empty set.
 */
fun EmployeeSearchFilter.mapToControllerModel(): ControllerEmployeeSearchFilter =
        ControllerEmployeeSearchFilter(
                partner,
                parentUuid,
                searchString,
                mapEmployeeTypeToControllerModel(type),
                excludedProfileUuids,
                excludedDirectoryUuids,
                from,
                count,
                null,
                null,
                EnumFlags<EmployeeFilterFlagsFlags>().also {
                    if (onlyWithAccess) it.append(EmployeeFilterFlagsFlags.ONLY_WITH_ACCESS)
                    if (startRegularSync) it.append(EmployeeFilterFlagsFlags.START_REGULAR_SYNC)
                })

/**
 * The flag set is unpacked back into two booleans. Sync is read before access because the native
 * constructor is positional, so swapping the two lines would swap the meanings. Of the exclusion
 * lists, only excludedPersonUuids is passed on.
 */
fun ControllerEmployeeSearchFilter.mapToNativeModel(): EmployeeSearchFilter =
        EmployeeSearchFilter(
                partner,
                parent,
                searchString,
                mapControllerEmployeeTypeToNativeModel(type),
                from,
                count,
                flags.contains(EmployeeFilterFlagsFlags.START_REGULAR_SYNC),
                flags.contains(EmployeeFilterFlagsFlags.ONLY_WITH_ACCESS),
                excludedPersonUuids)

/**
 * The native result receives hasMore and then its negation. For example, hasMore=true gives the
 * pair (true, false), and hasMore=false gives (false, true). A null parent folder becomes a null
 * native folder.
 */
fun mapEmployeeSearchResultToNativeModel(employeeSearchResult: ControllerEmployeeSearchResult, searchStringIsEmpty: Boolean): EmployeeSearchResult =
        EmployeeSearchResult(
                mapEmployeeSearchResultItemToNativeModelList(employeeSearchResult.result, searchStringIsEmpty),
                mapEmployeeFolderItemToNativeModel(employeeSearchResult.parent),
                employeeSearchResult.hasMore,
                !employeeSearchResult.hasMore,
                employeeSearchResult.status
        )

/**
 * A null folder returns null, and a non-null folder always returns a non-null copy of its ten
 * fields, passed by position in constructor order.
 */
fun mapEmployeeFolderItemToNativeModel(employeeFolderItem: ControllerEmployeeFolderItem?): EmployeeFolderItem? =
        employeeFolderItem?.run {
            EmployeeFolderItem(
                    id,
                    name,
                    faceId,
                    parentId,
                    path,
                    chiefName,
                    employeesCount,
                    highlight,
                    dismissalDate,
                    hasSubfolders
            )
        }

/**
 * A null item returns null. The three name parts are bundled into a PersonName in the order first
 * name, surname, patronymic. The dismissal date becomes a Boolean that is true only when a date
 * exists and BaseDateUtils.isBeforeToday returns true for it; a null date gives false. A missing
 * personDecoration leaves the initials stub null.
 */
fun mapEmployeeItemToNativeModel(employeeItem: ControllerEmployeeItem?, searchStringIsEmpty: Boolean): EmployeeItem? =
        employeeItem?.run {
            EmployeeItem(
                    id,
                    personUuid,
                    faceId,
                    photoId,
                    photoUrl,
                    name,
                    PersonName(firstName, surname, patronymic),
                    position,
                    isChief,
                    highlight,
                    mapProfileContactToNativeModelList(contacts),
                    probation,
                    dismissalDate?.let { BaseDateUtils.isBeforeToday(it) } ?: false,
                    searchStringIsEmpty,
                    personDecoration?.run { InitialsStubData(initials, backgroundColorHex) })
        }

/**
 * The folder mapper returns null only for a null folder, so the !! here throws only if either list
 * contains a null element. Both folders and fullPath are mapped in the same way and keep their
 * order.
 */
fun mapEmployeePathToNativeModel(employeePath: ControllerEmployeePath?): EmployeePath? =
        employeePath?.run {
            EmployeePath(
                folders = folders.map { folder -> mapEmployeeFolderItemToNativeModel(folder)!! },
                fullPath = fullPath.map { folder -> mapEmployeeFolderItemToNativeModel(folder)!! }
            )
        }

/**
 * The employee, folder and folder path are mapped independently, and each native field stays null
 * when its controller counterpart is null. The searchStringIsEmpty flag reaches only the employee.
 */
fun mapEmployeeSearchResultItemToNativeModel(employeeSearchResultItem: ControllerEmployeeSearchResultItem, searchStringIsEmpty: Boolean): EmployeeSearchResultItem =
        EmployeeSearchResultItem(
                employee = mapEmployeeItemToNativeModel(employeeSearchResultItem.employee, searchStringIsEmpty),
                folder = mapEmployeeFolderItemToNativeModel(employeeSearchResultItem.folder),
                folderPath = mapEmployeePathToNativeModel(employeeSearchResultItem.folderPath)
        )

/**
 * The ArrayList is preallocated with the input size and filled in order through mapTo, which
 * avoids regrowth. The caller receives an ArrayList, not a read-only List.
 */
fun mapEmployeeSearchResultItemToNativeModelList(employeesSearchResultItemList: List<ControllerEmployeeSearchResultItem>, searchStringIsEmpty: Boolean): ArrayList<EmployeeSearchResultItem> =
        employeesSearchResultItemList.mapTo(ArrayList(employeesSearchResultItemList.size)) { item -> mapEmployeeSearchResultItemToNativeModel(item, searchStringIsEmpty) }

/**
 * Despite its name, this function maps a controller item to the native item. A null organization
 * stays null, and otherwise only its uuid and name are copied; showAllPartners is passed through
 * unchanged.
 */
fun ControllerFilterOrganizationItem.mapFilterOrganizationItemFromNativeModel(): EmployeeFilterOrganizationItem =
        EmployeeFilterOrganizationItem(
                organization?.run { EmployeeFilterOrganizationItem.EmployeeOrganization(uuid, name) },
                showAllPartners)

/**
 * A null isMultyState becomes false, so the native setting always holds a definite Boolean.
 */
fun ControllerEmployeeCompanyTypeSetting.mapToNativeModel(): EmployeeCompanyTypeSetting =
        EmployeeCompanyTypeSetting(
                companyType = companyType,
                isMultiState = isMultyState ?: false)

/**
 * A null employee returns null. The fields are passed by name, so their order here does not
 * matter; personUuid is stored as profileUUID, and every other field keeps its name.
 */
fun mapEmployeeToNativeModel(employee: ControllerEmployee?): Employee? =
        employee?.run {
            Employee(
                    id = id,
                    name = name,
                    surname = surname,
                    patronymic = patronymic,
                    previousSurname = previousSurname,
                    parent = parent,
                    isParent = isParent,
                    faceId = faceId,
                    partner = partner,
                    isChief = isChief,
                    chiefId = chiefId,
                    chiefName = chiefName,
                    positionName = positionName,
                    probation = probation,
                    employeeCount = employeeCount,
                    hireDate = hireDate,
                    dismissalDate = dismissalDate,
                    profileUUID = personUuid,
                    indexNumber = indexNumber,
                    divisionType = divisionType,
                    photoId = photoId)
        }

/**
 * The native profileUuids are sent as the controller's personUuids, while faceIds and partner keep
 * their names.
 */
fun NativeEmployeeFilter.mapToControllerModel(): EmployeeFilter =
        EmployeeFilter(
                personUuids = profileUuids,
                faceIds = faceIds,
                partner = partner)

/**
 * This copies id, name and parent by name into the native department, and nothing else is mapped.
 */
fun ControllerEmployeeDepartment.mapEmployeeDepartmentToNativeModel(): EmployeeDepartment =
        EmployeeDepartment(
                id = id,
                name = name,
                parent = parent)
