package ru.gardetra.sbis.achievements.feature.document.domain.common.fund

import androidx.annotation.StringRes

import ru.gardetra.sbis.achievements.R
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.ValidationMessage
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Перечисление с доступными типами взаимодействий с фондом.
 */
@ExcludeFromCoverageGenerated
enum class FundInteractType(
    @StringRes val titleRes: Int,
    val moneyMinInvalidMessageFactory: (value: Double, roundedValue: Double?) -> ValidationMessage = { value, _ ->
        createMinValidationMessage(value)
    },
    val moneyMaxInvalidMessageFactory: (value: Double?, roundedValue: Double) -> ValidationMessage = { _, _ ->
        ValidationMessage.Res(R.string.achievement_validation_money_max)
    }
) {

    /** Типы взаимодействия: "Ручное пополнение фонда". */
    REFILL(
        titleRes = R.string.achievement_fund_change_type_in,
        moneyMinInvalidMessageFactory = { value, roundedValue ->
            createMinOrBothValidationMessage(value, roundedValue)
        },
        moneyMaxInvalidMessageFactory = { value, roundedValue ->
            createMaxOrBothValidationMessage(value, roundedValue)
        }
    ),

    /** Типы взаимодействия: "Списание за ошибку". */
    PENALTY(
        titleRes = R.string.achievement_fund_change_type_from,
        moneyMinInvalidMessageFactory = { value, roundedValue ->
            createMinOrBothValidationMessage(value, roundedValue)
        },
        moneyMaxInvalidMessageFactory = { value, roundedValue ->
            createMaxOrBothValidationMessage(value, roundedValue)
        }
    ),

    /** Типы взаимодействия: "Получение достижения сотрудником". */
    RECEIVE(titleRes = R.string.achievement_fund_change_type_from),

    /** Типы взаимодействия: "Интерактив без списания средств". */
    NO_FUND(titleRes = 0),
}
