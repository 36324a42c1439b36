package ru.gardetra.sbis.login.screens.reg.billing.ui

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Render contract for the billing registration step. The view displays Model, including which of
 * the org name, FIO, KPP and INN fields appear and whether they are read-only, and sends Event
 * back.
 */
interface BillingView : MviView<BillingView.Model, BillingView.Event> {
    /**
     * Модель вью.
     *
     * @property isReadOnlyFields поля только для чтения.
     * @property buttonState состояние кнопки "Зарегистрироваться".
     * @property isOrgNameShown показывать ли "Наименование организации".
     * @property isFioShown показывать ли "ФИО".
     * @property isKppShown показывать ли "КПП".
     * @property isInnShown показывать ли "ИНН".
     * @property isInnDirectory выбирается ли ИНН из справочника.
     * @property innLength ограничение длины ИНН.
     * @property innStatus состояние ошибки поля ИНН.
     * @property kppStatus состояние ошибки поля КПП.
     * @property orgNameStatus состояние ошибки поля "Наименование организации".
     */
    data class Model(
        val isReadOnlyFields: Boolean,
        val buttonState: SbisButtonState,
        val isOrgNameShown: Boolean,
        val isFioShown: Boolean,
        val isKppShown: Boolean,
        val isInnShown: Boolean,
        val isInnDirectory: Boolean,
        val innLength: Int,
        val innStatus: ValidationStatus,
        val kppStatus: ValidationStatus,
        val orgNameStatus: ValidationStatus,
    )

    /**
     * Events carrying a single string are inline value classes. OnDataInserted carries all three
     * fields at once: companyName is never null, while inn and kpp may be.
     */
    sealed interface Event {
        /**
         * Кнопка "Выбрать организацию".
         */
        data object OnSelectOrgClicked : Event

        /**
         * Кнопка "назад".
         */
        data object OnClickBackButton : Event

        /**
         * ИНН изменен.
         *
         * @property value новый ИНН.
         */
        @JvmInline
        value class OnInnValueChanged(val value: String) : Event

        /**
         * КПП изменен.
         *
         * @property value новый КПП.
         */
        @JvmInline
        value class OnKppValueChanged(val value: String) : Event

        /**
         * Название компании изменено.
         *
         * @property value новое название компании.
         */
        @JvmInline
        value class OnCompanyValueChanged(val value: String) : Event

        /**
         * Заполнили данные в клиентские поля ввода.
         */
        data class OnDataInserted(
            val companyName: String,
            val inn: String?,
            val kpp: String?
        ) : Event
    }
}
