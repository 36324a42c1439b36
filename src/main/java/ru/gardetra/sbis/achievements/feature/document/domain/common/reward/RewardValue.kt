package ru.gardetra.sbis.achievements.feature.document.domain.common.reward

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation_common.R

/**
 * Область основной модели
 *
 * @property value сумма вознаграждения, может быть null
 * @property showDecimalPart true если показывается дробная часть в блоке вознаграждения с типом [RewardType]
 * @property showDecimalPartInEditMode признак - показывать ли децимальную часть в режиме редактирования
 * @property decimalPartStyle стиль отображения дробной части основной суммы
 * @property icon иконка или .svg картинка в блоке вознаграждения с типом [RewardType]
 * @property iconIsImage определяет SVG-иконки, которые не являются инлайновыми иконками, к примеру иконка монеты
 * @property canIconShowLeftOnValue позволяет отобразить иконку слева на тексте с суммой
 * @property canShowWithoutIcon может ли показываться в блоке вознаграждения с типом [RewardType] без иконки
 * @property readOnly признак, можно ли менять значение текущего периода
 * @property config содержит данные, которые зависят от типа достижения и одинаковы для всех периодов
 * @property validationErrorConfig конфигурация промежуточных данных для валидации вознаграждения
 * @property updateAsVirtualCoin признак того, что необходимо отображать сумму в виде виртульной валюты
 */
@Parcelize
class RewardValue(
    val value: Double?,
    val showDecimalPart: Boolean = false,
    val showDecimalPartInEditMode: Boolean = showDecimalPart,
    val decimalPartStyle: Int? = R.style.MotivationUnitAppearance,
    val icon: Icon = Icon.TextIcon(""),
    val iconIsImage: Boolean = false,
    val canIconShowLeftOnValue: Boolean = false,
    val canShowWithoutIcon: Boolean = true,
    val readOnly: Boolean = false,
    val config: RewardConfig,
    val validationErrorConfig: ValidationErrorConfig = ValidationErrorConfig(),
    val updateAsVirtualCoin: Boolean = false
) : Parcelable
