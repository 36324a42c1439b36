package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Дополнительное поле или группа полей.
 *
 * @property id идентификатор
 * @property folderUuid папка полей
 * @property title заголовок
 * @property type тип поля
 * @property typeName название типа
 * @property kindName название вида
 * @property mask маска
 * @property value значение
 * @property defaultValue значение по умолчанию
 * @property placeholder подсказка
 * @property variableName имя переменной
 * @property notNull обязательно ли поле
 * @property stage этапы
 * @property unit признак группы
 * @property unitUuid идентификатор родительской группы
 * @property color цвет
 * @property multiselect множественный выбор
 * @property valueValidationCondition условие проверки значения
 * @property visibilityCondition условие видимости
 */
@Keep
@Parcelize
data class AddFieldItem(
    var id: UUID = UUID(0L, 0L),
    var folderUuid: UUID = UUID(0L, 0L),
    var title: String = "",
    var type: AddFieldType = AddFieldType.TEXT,
    var typeName: String = "",
    var kindName: String? = null,
    var mask: String? = null,
    var value: AdditionalFieldValue? = null,
    var defaultValue: AdditionalFieldValue? = null,
    var placeholder: String = "",
    var variableName: String = "",
    var notNull: Boolean = false,
    var stage: ArrayList<UUID> = ArrayList(),
    var unit: Boolean? = null,
    var unitUuid: UUID? = null,
    var color: AddFieldColor = AddFieldColor.LABEL,
    var multiselect: Boolean = false,
    var valueValidationCondition: String? = null,
    var visibilityCondition: String? = null
) : Parcelable
