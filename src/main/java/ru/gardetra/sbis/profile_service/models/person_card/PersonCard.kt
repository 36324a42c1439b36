package ru.gardetra.sbis.profile_service.models.person_card

import java.util.UUID

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.persons.PersonName

/** Пустая строка. */
private val EMPTY = ""

/**
 * Класс, содержащий все необходимое для построения карточки сотрудника
 */
data class PersonCard(
    //Юид физического лица, информацию о котором хотим получить
    val personUuid: UUID = UUIDUtils.NIL_UUID,
    //ИД физического лица, информацию о котором хотим получить
    var personId: Long? = null,
    //имя, фамилия, отчество сотрудника
    var name: String = EMPTY,
    //фото сотрудника
    var photoUrl: String = EMPTY,
    //пол сотрудника
    var gender: Gender = Gender.UNKNOWN,
    //день рождения сотрудника
    var birthday: String = EMPTY,
    //возраст сотрудника
    var age: String = EMPTY,
    //страна, указанная в карточке сотрудника
    var country: String = EMPTY,
    //город, указанный в карточке сотрудника
    var city: String = EMPTY,
    //организация, в которой работает сотрудник
    var company: String = EMPTY,
    //отдел, в котором работает сотрудник
    var department: String = EMPTY,
    //позиция в компании
    var workPosition: String = EMPTY,
    //во сколько этой организации работает сотрудник (сколько лет компании)
    var experiencePrefix: String = EMPTY,
    var experience: String = EMPTY,
    //дополнительная информация об организации
    var info: String = EMPTY,
    //список контактных данных
    var contacts: List<ProfileContact>? = null,
    //список ссылок на соц. профили
    var socialNetworks: List<ProfileSocialNetwork>? = null,
    //признак заглушки фотографии(true - сотрудник не указал фото и отобразить нужно картинку-заглушку)
    var isStubPhoto: Boolean = false,
    //url для детализации фотографии сотрудника
    var personUrl: String? = null,
    //цвет для аватарки сотрудника
    var dominantColor: String? = null,
    //признак тёмной темы
    var isDarkTheme: Boolean = true,
    //признак того, что сотрудник добавлен в избранное
    var  isSubscribed: Boolean = false,
    //информация об имени сотрудника
    var personName: PersonName = PersonName(),
    //признак, что этот сотрудник (или его родитель) - физ. лицо
    var isPhysic: Boolean = false,
    //информация об отделе сотрудника
    var fullDepartment: String = EMPTY,
    //дата рождения
    var birthdayTime: Long? = null,
    //видимость дня рождения
    var birthdayVisibility: VisibilityStatus = VisibilityStatus.NONE,
    //полная ли дата рождения
    var isBirthdayFull: Boolean = false,
    //доступен ли видеозвонок
    var isVideoCallAllowed: Boolean = false,
    //видимость видеозвонка
    var videoCallVisibility: VisibilityStatus = VisibilityStatus.NONE,
    //наличие доступа к сотруднику
    var hasPermission: Boolean? = true,
    //работает ли сотрудник по договору ГПХ
    var isGPHContract: Boolean = false
)
