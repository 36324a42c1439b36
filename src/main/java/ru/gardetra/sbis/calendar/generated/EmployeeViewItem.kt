package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Информация о сотруднике
 */
@Keep
data class EmployeeViewItem(
    /**
     * Ссылка на аватар
     */
    var photoUrl: String = "",
    /**
     * ФИО полностью
     */
    var fullName: String = "",
    /**
     * Имя
     */
    var name: String = "",
    /**
     * Фамилия
     */
    var surname: String = "",
    /**
     * Отчество
     */
    var patronymic: String = "",
    /**
     * Должность
     */
    var position: String = "",
    /**
     * Является ли руководителем
     */
    var isChief: Boolean = false,
    /**
     * Пол
     */
    var gender: Byte? = null,
    /**
     * Идентификатор сотрудника
     */
    var faceId: Long? = null,
    /**
     * Идентификатор физического лица
     */
    var personUuid: UUID? = null,
    /**
     * Идентификатор цепи событий
     */
    var chainId: Long? = null,
    /**
     * Флаг скрытия информации о сотруднике
     */
    var hideEmployeeInfo: Boolean = false,
    /**
     * Опции отображения совмещения
     */
    var partTimeViewOptions: EnumFlags<PartTimeViewOptionsFlags> = EnumFlags(0L),
    /**
     * Данные дополнительных колонок
     */
    var columns: ArrayList<DynamicColumnsData> = arrayListOf(),
    /**
     * События
     */
    var events: ArrayList<TimelineEventsData> = arrayListOf(),
    /**
     * Данные для выделения найденного текста. Пару <b>Int</b> формируют:
     * <li>поле <b>first</b> - начальный индекс выделения
     * <li>поле <b>second</b> - количество букв в подсвечиваемой подстроке
     */
    var searchHighlights: HashMap<EmployeeViewItemSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf(),
)
