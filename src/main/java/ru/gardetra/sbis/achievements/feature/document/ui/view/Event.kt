/*
 * Maps each user action on the achievement screen to a store intent through toIntent. The consumer
 * receives an Event and converts it to a BaseIntent subtype: edit, reward update, reward
 * validation, navigation or mode change. Events with data keep it in private constructor fields,
 * so toIntent is the only way to read it. Events without data are singleton objects. Each override
 * narrows the return type, so a caller that holds the concrete event gets the concrete intent.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.view

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.achievements.feature.document.store.ValidateFirstReward
import ru.gardetra.sbis.achievements.feature.document.store.ValidateSecondReward
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.achievements.feature.document.store.intent.EditIntent
import ru.gardetra.sbis.achievements.feature.document.store.intent.NavigationIntent
import ru.gardetra.sbis.achievements.feature.document.store.intent.UpdateRewardIntent

/** Обертки для событий вью. */
internal sealed interface Event {

    /**
     * Class events build a new intent on every call. Object events return a NavigationIntent
     * object, except ClickOnOpenPublication, which constructs a new one.
     */
    fun toIntent(): BaseIntent

    /** Удаление сотрудника. */
    class HandleDeleteEmployee(private val uuid: UUID) : Event {
        /**
         * The UUID is passed through unchanged to identify the employee to delete.
         */
        override fun toIntent(): EditIntent.DeleteEmployee = EditIntent.DeleteEmployee(uuid)
    }

    /** Обновление основного комментария. */
    class MainCommentChanged(private val comment: String) : Event {
        /**
         * The comment text is passed through unchanged.
         */
        override fun toIntent(): EditIntent.ChangeMainComment = EditIntent.ChangeMainComment(comment)
    }

    class UpdateDocument(private val doc: AchievementDocument) : Event {
        override fun toIntent(): EditIntent.UpdateDocument = EditIntent.UpdateDocument(doc)
    }

    /** Смена фокуса на первой комиссии. */
    class FirstRewardFocusChanged(private val hasFocus: Boolean) : Event {
        /**
         * A focus change maps to a validation intent, not to an update of the value.
         */
        override fun toIntent(): ValidateFirstReward = ValidateFirstReward(hasFocus)
    }

    /** Обновление первой комиссии. */
    class FirstRewardChanged(private val owner: UUID, private val value: String) : Event {
        /**
         * The owner UUID selects the recipient. The value is forwarded as the raw entered string,
         * with no parsing here.
         */
        override fun toIntent(): UpdateRewardIntent.UpdateFirstReward = UpdateRewardIntent.UpdateFirstReward(owner, value)
    }

    /** Смена фокуса на второй комиссии. */
    class SecondRewardFocusChanged(private val hasFocus: Boolean) : Event {
        /**
         * Same mapping as the first reward focus change, but for the second reward.
         */
        override fun toIntent(): ValidateSecondReward = ValidateSecondReward(hasFocus)
    }

    /** Обновление второй комиссии. */
    class SecondRewardChanged(private val owner: UUID, private val value: String) : Event {
        override fun toIntent(): UpdateRewardIntent.UpdateSecondReward = UpdateRewardIntent.UpdateSecondReward(owner, value)
    }

    /** Нажатие на сотрудника. */
    class ClickOnEditRecipient(private val recipientUUID: UUID) : Event {
        /**
         * The recipient UUID is forwarded to open the reward editing dialog for that employee.
         */
        override fun toIntent(): NavigationIntent.OpenEditRewardDialog = NavigationIntent.OpenEditRewardDialog(recipientUUID)
    }

    /**
     * Has no data, so a single object serves every click.
     */
    object ClickOnOpenAddEmployees : Event {
        override fun toIntent(): NavigationIntent.OpenAddRecipients = NavigationIntent.OpenAddRecipients
    }

    /** Нажатие на выплату. */
    class ClickOnFund(private val fundKindId: Long) : Event {
        /**
         * The fund kind identifier is forwarded as is.
         */
        override fun toIntent(): NavigationIntent.HandleClickOnFund = NavigationIntent.HandleClickOnFund(fundKindId)
    }

    /** Смена режима экрана. */
    class UpdateMode(private val isEdit: Boolean, private val isPartialEdit: Boolean) : Event {
        /**
         * Both mode flags are forwarded unchanged.
         */
        override fun toIntent(): BaseIntent.UpdateMode = BaseIntent.UpdateMode(isEdit, isPartialEdit)
    }

    /** Спрятать клавиатуру. */
    object HideKeyboard : Event {
        override fun toIntent(): NavigationIntent.HideKeyboard = NavigationIntent.HideKeyboard
    }

    /**
     * AchievementView dispatches this event when an edit-mode swipe passes the threshold.
     */
    object NavigateBack : Event {
        override fun toIntent(): NavigationIntent.NavigateBack = NavigationIntent.NavigateBack
    }

    /** Навигационное событие нажатия на расчетный месяц. */
    class ClickOnCalculationMonth(private val oldCalculationMonth: Date) : Event {
        /**
         * Carries the previously selected month.
         */
        override fun toIntent(): NavigationIntent.HandleClickOnCalculationMonth =
            NavigationIntent.HandleClickOnCalculationMonth(oldCalculationMonth)
    }

    /** Навигационное событие нажатия на кнопку перехода к публикации. */
    object ClickOnOpenPublication : Event {
        /**
         * Unlike the other object events, this creates a new intent instance on each call.
         */
        override fun toIntent(): NavigationIntent.OpenPublication = NavigationIntent.OpenPublication()
    }
}
