package ru.gardetra.sbis.my_profile.features.host.store

import java.util.UUID
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

/**
 * Сообщения от слушателя к роутеру в виде событий.
 */
internal interface Intent {

    /**
     * Both hooks are no-ops by default. An intent that changes state overrides dispatch with a
     * message, and a one-off navigation event overrides publish with a label. An intent overriding
     * neither has no effect.
     */
    fun dispatch(executor: ProfileHostExecutor) {}

    fun publish(executor: ProfileHostExecutor) {}

    /**
     * Событие для обновления данных сотрудника.
     * @param personId идентификатор сотрудника
     * @param userName данные, описывающие сотрудника: ФИО
     * @param userDepartment данные, описывающие сотрудника: цех
     * @param userImageURL ссылка на аватар сотрудник.
     * @param isDarkTheme признак темной темы
     */
    class CommonPersonDataUpdated(
        private val personId: Long?,
        private val userName: String?,
        private val userDepartment: String?,
        private val userImageURL: String?,
        private val isDarkTheme: Boolean,
    ) : Intent {
        /**
         * All fields, nulls included, pass into the message unchanged. No filtering happens here.
         */
        override fun dispatch(executor: ProfileHostExecutor) {
            executor.dispatchMessage(
                Message.CommonPersonDataUpdated(
                    personId,
                    userName,
                    userDepartment,
                    userImageURL,
                    isDarkTheme,
                )
            )
        }
    }

    /**
     * Событие здесь только для того чтоб сказать об этом роутеру, поход будет в роутере
     */
    object CloseDetailCard : Intent {
        override fun publish(executor: ProfileHostExecutor) {
            executor.publishLabel(Label.CloseDetailCard)
        }
    }

    object OpenMotivation : Intent {
        override fun publish(executor: ProfileHostExecutor) {
            executor.publishLabel(Label.NavigateMotivation)
        }
    }

    object OpenRecordBook : Intent {
        override fun publish(executor: ProfileHostExecutor) {
            executor.publishLabel(Label.NavigateRecordBook)
        }
    }

    /**
     * Интент для реакции на изменение количества фрагментов в бэкстеке
     * @param entryCount количество фрагментов в бэкстеке
     */
    class ChangeBackStackCount(private val entryCount: Int) : Intent {
        /**
         * The count goes through as is. Zero or negative values are not checked here.
         */
        override fun dispatch(executor: ProfileHostExecutor) {
            executor.dispatchMessage(Message.UpdateBackStackCount(entryCount))
        }
    }

    /**
     * The id travels inside the label, so routing does not depend on the id held in the store
     * state.
     */
    class OpenViolation(val personid: Long) : Intent {
        override fun publish(executor: ProfileHostExecutor) {
            executor.publishLabel(Label.NavigateViolation(personid))
        }
    }

    /**
     * The UUID comes from the intent rather than from the state's personUUID, so any person's card
     * can be opened.
     */
    class OpenBusinessCard(val personUuid: UUID) : Intent {
        override fun publish(executor: ProfileHostExecutor) {
            executor.publishLabel(Label.NavigateBusinessCard(personUuid))
        }
    }

    /**
     * Contact and keys are handed to the router untouched; only the label name differs.
     */
    class OpenVerificationScreen(val contact: Contact, val verificationKeys: VerificationResultKeys) : Intent {
        override fun publish(executor: ProfileHostExecutor) {
            executor.publishLabel(Label.NumberNavigateVerificationScreen(contact, verificationKeys))
        }
    }

    object OpenSalary : Intent {
        override fun publish(executor: ProfileHostExecutor) {
            executor.publishLabel(Label.NavigateSalary)
        }
    }

    /** Нажатие "Назад" на экране хоста. */
    object BackPressed : Intent {
        override fun publish(executor: ProfileHostExecutor) {
            executor.publishLabel(Label.NavigateBack)
        }
    }
}
