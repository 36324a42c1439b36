/*
 * Carries the person, the reward and the virtual coin icon and type that a receiver needs to open
 * a reward dialog; @Parcelize makes the whole event Parcelable, so it can be stored in a Bundle.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.CoinType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardModel

@Parcelize
class OpenRewardDialogEvent (
    val personUUID: UUID,
    val personName: String,
    val reward: RewardModel,
    val virtualCoinIcon: String,
    val virtualCoinType: CoinType,
    override val receiverId: String
): RxOpenEvent(), Parcelable
