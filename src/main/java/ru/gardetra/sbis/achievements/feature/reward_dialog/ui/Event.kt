/*
 * Describes user actions in the reward dialog as sealed events, each turning itself into the store
 * intent it stands for through toIntent. Button clicks map to singleton intents, text edits carry
 * the raw string unchanged, and focus changes carry whether the field gained or lost focus.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.ui

import ru.gardetra.sbis.achievements.feature.reward_dialog.store.Intent

internal sealed interface Event {

    fun toIntent(): Intent

    object ClickOnSaveButton : Event {
        override fun toIntent(): Intent.SaveRewards = Intent.SaveRewards
    }

    object ClickOnCancelButton : Event {
        override fun toIntent(): Intent.Cancel = Intent.Cancel
    }

    class CommentChanged(private val comment: String) : Event {
        override fun toIntent(): Intent.ChangeComment {
            return Intent.ChangeComment(comment)
        }
    }

    class FirstRewardChanged(private val value: String) : Event {
        override fun toIntent(): Intent.ChangeFirstReward {
            return Intent.ChangeFirstReward(value)
        }
    }

    class SecondRewardChanged(private val value: String) : Event {
        override fun toIntent(): Intent.ChangeSecondReward {
            return Intent.ChangeSecondReward(value)
        }
    }

    /**
     * Focus changes do not become change intents: they map to validation intents, so the store
     * checks a reward on both gaining and losing focus.
     */
    class FirstRewardFocusChanged(private val hasFocus: Boolean) : Event {
        override fun toIntent(): Intent.ValidateRewardIntent.ValidateFirstReward {
            return Intent.ValidateRewardIntent.ValidateFirstReward(hasFocus)
        }
    }

    class SecondRewardFocusChanged(private val hasFocus: Boolean) : Event {
        override fun toIntent(): Intent.ValidateRewardIntent.ValidateSecondReward {
            return Intent.ValidateRewardIntent.ValidateSecondReward(hasFocus)
        }
    }
}
