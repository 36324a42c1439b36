package ru.gardetra.sbis.motivation.feature.common.view

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * VM для отображения записи в списке мотиваций.
 *
 * @property person - ФИО сотрудника.
 * @property personPhoto - Строка с url-адресом фотографии сотрудника.
 * @property photoSize - Размер фотографии сотрудника.
 * @property photoStub - Заглушка для фотографии.
 * @property personPosition - Должность сотрудника.
 * @property dateTime - Дата и время награждения/наказания.
 * @property type - Тип - [STIMULATION], [PUNISHMENT].
 * @property typeName - Имя (название) типа.
 * @property name - Название наказания/награждения.
 * @property comment - Комментарий.
 * @property personalComment - Персональный комментарий.
 * @property money - Денежная сумма за наказание/награждение.
 * @property virtualCoin - Количество виртуальных денег за наказание/награждение.
 * @property virtualCoinImage - Изображение виртуальных денег.
 * @property badge - Название бейджа. Строка для отображения в бейдже.
 * @property badgeSize - Размер бейджа.
 * @property id - Уникальный ID записи.
 * @property clickListener - Callback на нажатие.
 */
data class CarrotAndStickVM(
    val person: String,
    val personPhoto: String,
    @AttrRes val photoSize: Int,
    val photoStub: InitialsStubData?,
    val personPosition: String,
    val dateTime: String,
    val type: Type,
    val typeName: String,
    val name: String,
    val comment: String? = "",
    val personalComment: String? = "",
    val money: String? = null,
    val virtualCoin: String? = null,
    val virtualCoinImage: String? = null,
    val badge: String,
    @AttrRes val badgeSize: Int,
    val id: Long,
    val clickListener: () -> Unit = {}
) : ComparableItem<CarrotAndStickVM> {

    // Visibility is computed on each read from money, so a copy with money = null hides the
    // amount. Only null hides it; an empty string still counts as visible. Data class equality
    // ignores these getters because they are not constructor properties.
    val isMoneyVisible get() = money != null
    // Same rule for virtualCoin: only null hides it, and virtualCoinImage has no effect on
    // visibility.
    val isVirtualCoinVisible get() = virtualCoin != null

    /**
     * Все записи о награждениях и наказаниях идентифицируются по своему id.
     */
    override fun areTheSame(comparable: CarrotAndStickVM): Boolean = id == comparable.id

    /**
     * Тип записи.
     */
    enum class Type(
            @AttrRes val nameColor: Int,
            @AttrRes val moneyColor: Int,
            @AttrRes val suffixColor: Int
    ) {

        /**
         * Дополнительное вознаграждение.
         */
        STIMULATION(
                nameColor = R.attr.successTextColor,
                moneyColor = R.attr.secondaryTextColor,
                suffixColor = R.attr.unaccentedTextColor
        ),

        /**
         * Штраф.
         */
        PUNISHMENT(
                nameColor = R.attr.dangerTextColor,
                moneyColor = R.attr.secondaryTextColor,
                suffixColor = R.attr.unaccentedTextColor
        )
    }
}
