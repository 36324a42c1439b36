package ru.gardetra.sbis.clients_filters_feature

import android.os.ParcelUuid
import ru.gardetra.sbis.clients_feature.data.ClientType

/**
 * Класс, содержащий информацию о выбранных фильтрах.
 *
 * @property tag тэг, по которому происходит фильтрация
 * @property tags метки, по которым происходит фильтрация
 * @property clientType статус клиента
 * @property myResponsibleType ответственное лицо
 * @property region регион
 * @property selectedEmployee выбранный сотрудник
 * @property userId идентификатор пользователя
 * @property departmentId идентификатор отдела выбранного сотрудника
 */
class FilterConfig(
    val tag: String,
    val tags: Set<ParcelUuid>,
    val clientType: ClientType?,
    val myResponsibleType: MyFilter?,
    val region: Region?,
    val selectedEmployee: ParcelUuid?,
    val userId: ParcelUuid?,
    val departmentId: ParcelUuid?
)
