package ru.gardetra.sbis.achievements.feature.document.domain.common.reward

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Награда.
 *
 * @property firstReward база.
 * @property secondReward доп награда.
 * @property firstRewardIsVirtualCoin информация о том, что база - виртуальные монеты.
 * @property canReCalculateSecondReward необходимость обновлять вторую награду при подборе человека.
 * @property commonPriorityFactory (необязательное) фабрика для формирования приоритетного счета наград для общего счета.
 * @property personPriorityFactory (необязательное) фабрика для формирования приоритетного счета наград для счета сотрудника.
 */
@Suppress("MagicNumber")
sealed class Reward : Parcelable {

    /**
     * Subclasses set this in their constructors, after the base class is initialised. The default
     * factories read it inside a lambda, so it is read only when the factory is called, not during
     * construction.
     */
    abstract val firstReward: RewardValue

    open val secondReward: RewardValue? = null

    open val firstRewardIsVirtualCoin: Boolean = false

    open val canReCalculateSecondReward: Boolean = false

    /**
     * По умолчанию: база, затем вторая награда.
     */
    open val commonPriorityFactory: (() -> Pair<RewardValue, RewardValue?>)? =
        {
            firstReward to secondReward
        }

    /**
     * По умолчанию: база, затем вторая награда.
     */
    open val personPriorityFactory: (() -> Pair<RewardValue, RewardValue?>)? =
        {
            firstReward to secondReward
        }

    /**
     * Признак того, что есть за что отображать награду, если хотя бы какое-то ее значение есть.
     */
    fun hasRewardForShow(): Boolean {
        // Returns false only when both values are null. A missing secondReward counts as a null
        // value.
        return !(firstReward.value == null && secondReward?.value == null)
    }

    /**
     * Here commonPriorityFactory is null, so this reward gives no common total.
     */
    @Parcelize
    class Percent(override val firstReward: RewardValue) : Reward() {
        // Общий счет не формируется.
        @IgnoredOnParcel
        override val commonPriorityFactory: (() -> Pair<RewardValue, RewardValue?>)? = null
    }


    /**
     * Вторая награда в процентах - виртуальные монеты (чудо-коины).
     *
     * [secondReward] - солько получил собственнно человек, отдельная процентная ставка в феатуре (не относится к выплачиваемому реворду)
     */
    @Parcelize
    class PercentWithVirtualCoin(
        override val firstReward: RewardValue,
        override val secondReward: RewardValue,
        override val canReCalculateSecondReward: Boolean,
    ) : Reward() {
        /**
         * Only primary constructor properties are parcelled. These lambdas are rebuilt from the
         * restored fields after unparcelling. The common total uses only the virtual-coin reward.
         */
        @IgnoredOnParcel
        override val commonPriorityFactory = { secondReward to null }
        /**
         * For the person total, the virtual-coin reward comes first and the base second.
         */
        @IgnoredOnParcel
        override val personPriorityFactory = { secondReward to firstReward }
    }

    @Parcelize
    class Sum(override val firstReward: RewardValue) : Reward()

    /**
     * Вторая награда, рассчитанная в сумме - виртуальные монеты (чудо-коины).
     *
     * [secondReward] - солько получил собственнно человек, отдельная суммовая ставка в феатуре (не относится к выплачиваемому реворду)
     */
    @Parcelize
    class SumWithVirtualCoin(
        override val firstReward: RewardValue,
        override val secondReward: RewardValue,
        override val canReCalculateSecondReward: Boolean,
    ) : Reward()

    @Parcelize
    class Quantity(override val firstReward: RewardValue) : Reward()

    /**
     * Вторая награда, рассчитанная в штучном подарке - виртуальные монеты (чудо-коины).
     *
     * [secondReward] - солько получил собственнно человек, отдельная штучная дополнительная награда в феатуре (не относится к выплачиваемому реворду)
     */
    @Parcelize
    class QuantityWithVirtualCoin(
        override val firstReward: RewardValue,
        override val secondReward: RewardValue,
        override val canReCalculateSecondReward: Boolean,
    ) : Reward() {
        @IgnoredOnParcel
        override val commonPriorityFactory = { secondReward to firstReward }
        /**
         * This shares the same lambda and must stay below commonPriorityFactory. If declared
         * first, it would copy the still-null field.
         */
        @IgnoredOnParcel
        override val personPriorityFactory = commonPriorityFactory
    }

    /**
     * Виртуальные монеты (чудо-коины).
     *
     * [firstReward] - солько получил собственнно человек, суммовая ставка в феатуре (не относится к выплачиваемому реворду)
     */
    @Parcelize
    class VirtualCoin(override val firstReward: RewardValue) : Reward() {
        /**
         * VirtualCoin is the only subclass that sets this to true.
         */
        @IgnoredOnParcel
        override val firstRewardIsVirtualCoin = true
    }
}
