/*
 * Drives the qualified-signature revocation form held in BlankState.QesRevocation, turning intents
 * and actions into BlankMessage updates and BlankLabel events. On Init it fills empty name, email
 * and phone fields from the stored contacts, then starts a contact sync and fills them again when
 * a profile refresh event arrives. Input, reason and option intents become state messages, and the
 * action button hands the form data to a lazily built RevokeHelper whose callbacks publish labels
 * back through this executor. The profileSubscription field keeps the refresh listener between its
 * registration and the first event.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.mvi.executor

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.cryptography.generated.CertificateOrPetition
import ru.gardetra.sbis.cryptography.generated.RevokeData
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor
import ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason
import ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.CertificateEntityOption
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.e_signatures.screens.base.utils.InputListener
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isValidEmail
import ru.gardetra.sbis.e_signatures.screens.base.utils.extensions.isValidPhone
import ru.gardetra.sbis.e_signatures.screens.base.utils.helpers.revoke.RevokeHelper
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankAction
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankIntent
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankLabel
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankMessage
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankState
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.options.BlankOption
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerCallback

/**
 * Executor, управляющий логикой для стейта [BlankState.QesRevocation]
 *
 * @property resourceProvider поставщик ресурсов
 */
internal class QesRevocationExecutor(
    override val entityInteractor: CertificateEntityInteractor,
    override val profileInteractor: ProfileInteractor,
    override val networkUtils: NetworkUtils,
    private val resourceProvider: ResourceProvider
) : BlankExecutor() {

    /**
     * Holds the refresh-event subscription from listenProfileEvents; it is replaced on each
     * registration and set to null after an event is handled.
     */
    private var profileSubscription: Subscription? = null

    /**
     * Created on first use. On success it publishes the common update label, and dismissing the
     * dialog tagged as a success closes the screen. Failure and the blank-screen callback do
     * nothing, and the reasons callback reuses showRevokeOptionsScreen.
     */
    private val revokeHelper: RevokeHelper by lazy {
        RevokeHelper(
            entityInteractor = entityInteractor,
            resourceProvider = resourceProvider,
            showDialog = ::showDialog,
            request = { block -> request { block() } },
            onSuccess = ::sendCommonUpdateEvent,
            onFailure = { },
            showBlankScreen = { },
            showReasonsScreen = ::showRevokeOptionsScreen,
            onDialogDismissed = ::onDialogDismissed,
        )
    }

    private fun close() {
        publish(BlankLabel.Close)
    }

    /**
     * @see [ProfileInteractor]
     */
    private fun listenProfileEvents(onResult: (UUID) -> Unit) {
        // An earlier subscription is disabled before it is replaced, so a second Init does not
        // leave an old listener referenced here.
        request {
            profileSubscription?.disable()
            profileSubscription = profileInteractor.subscribeOnRefreshEvents(
                object : DataRefreshedPersonDetailedControllerCallback() {
                    override fun onEvent(personUuid: UUID) {
                        // The callback hops to the main dispatcher before running onResult, then
                        // disables and drops the subscription so it is not kept for later
                        // refreshes.
                        scope.launch(Dispatchers.Main) {
                            onResult(personUuid)
                            profileSubscription?.disable()
                            profileSubscription = null
                        }
                    }
                }
            ).enabled
        }
    }

    /**
     * Обработчик завершения показа сообщений.
     */
    private fun onDialogDismissed(tag: String) {
        // Only the success dialog closes the form; dismissing any other dialog tag leaves it open.
        if (tag == "REVOKE_SUCCESS_DIALOG_TAG") close()
    }

    /**
     * Обработчик изменения значений полей ввода.
     */
    private fun onInputChanged(type: InputListener.FieldType, value: String) {
        // This smart-cast makes the when below exhaustive over the four QesRevocation fields;
        // field types from other forms are dropped here.
        if (type !is FieldTypes.QesRevocation) return

        when (type) {
            FieldTypes.QesRevocation.FULL_NAME -> dispatch(BlankMessage.QesRevocation.NameChanged(value))
            FieldTypes.QesRevocation.EMAIL -> dispatch(BlankMessage.QesRevocation.EmailChanged(value))
            FieldTypes.QesRevocation.PHONE_NUMBER -> dispatch(BlankMessage.QesRevocation.PhoneChanged(value))
            FieldTypes.QesRevocation.COMMENT -> dispatch(BlankMessage.QesRevocation.CommentChanged(value))
        }
    }

    /**
     * Обработчик нажатия на клики из шторки.
     *
     * @param option Выбранная опция
     */
    private fun onOptionClicked(option: Option) {
        // Dialog options carry nothing for this form, so only a revoke option changes the state.
        when (option) {
            is CertificateEntityOption.Revoke -> onReasonClicked(option.reason)
            is BlankOption.Dialog -> Unit
        }
    }

    /**
     * Обработчик нажатия на кнопку выбора причины отзыва.
     *
     * @param reason Выбранная причина.
     */
    private fun onReasonClicked(reason: Reason?) {
        // A null reason leaves the current reason unchanged.
        reason?.run { dispatch(BlankMessage.QesRevocation.ReasonChanged(this)) }
    }

    /**
     * Обработчик нажатия на поле выбора причин.
     *
     * @param entity Сертификат или заявка, которым соответствуют причины.
     * @param reasons Список причин отзыва доступных для заявки или сертификата.
     */
    private fun onReasonsClicked(entity: CertificateOrPetition, reasons: List<Reason>?) {
        // A null list and an empty list both take the logging branch and only show a message, so
        // the options screen never opens without reasons.
        if (!reasons.isNullOrEmpty()) {
            showRevokeOptionsScreen(entity, reasons)
        } else {
            log("Вызов onReasonsClicked при пустом списке причин")
            showMessage()
        }
    }

    /**
     * Обработчик нажатия на кнопку [BlankButtonState].
     * Отзыв сертификата.
     */
    override fun onButtonClicked(state: BlankState) {
        // ButtonClicked is dispatched before the state check, so it is sent even when the state is
        // unexpected and safeIse is reached.
        dispatch(BlankMessage.ButtonClicked)

        when (state) {
            is BlankState.QesRevocation -> state.revoke()
            else -> safeIse("Unexpected state: ${state::class.simpleName}.")
        }
    }

    /**
     * @see [RevokeHelper.revoke]
     */
    private fun BlankState.QesRevocation.revoke() {
        // Each null form field becomes an empty string in RevokeData, and a null data object also
        // passes a null reason to the helper.
        revokeHelper.revoke(
            entity = entity,
            reason = data?.reason,
            data = RevokeData(
                data?.name?.toString().orEmpty(),
                data?.email?.toString().orEmpty(),
                data?.phone?.toString().orEmpty(),
                data?.comment?.toString().orEmpty()
            )
        )
    }

    /**
     * Публикуем лейбл общего события обновления.
     */
    private fun sendCommonUpdateEvent() {
        publish(BlankLabel.SendCommonUpdateEvent)
    }

    /**
     * Показываем Dialog.
     *
     * @param dialog Диалог
     */
    private fun showDialog(dialog: ConfirmationDialog<*>) {
        publish(BlankLabel.ShowDialog(dialog))
    }

    /**
     * Отображаем окно выбора причин отзыва.
     *
     * @param entity Сертификат или заявка, которым соответствуют причины.
     * @param reasons Список причин отзыва доступных для заявки или сертификата.
     */
    private fun showRevokeOptionsScreen(entity: CertificateOrPetition, reasons: List<Reason>) {
        publish(BlankLabel.ShowRevokeOptionsScreen(entity, reasons))
    }

    /**
     * Обновляем адресную книгу. Предварительно настраиваем слушаетль событий.
     *
     * @see [listenProfileEvents]
     * @see [ProfileInteractor.syncContacts]
     */
    private fun syncContacts(onResult: (UUID) -> Unit) {
        // The listener is registered before the sync request, so the refresh event caused by this
        // sync can reach it.
        listenProfileEvents(onResult)
        request { profileInteractor.syncContacts() }
    }

    /**
     * Заполнение полей контактными данными.
     */
    private fun updateBlankData(state: BlankState.QesRevocation) {
        // A completed form is never touched. Each remaining field is filled only when it is null
        // or blank, so values the user typed are kept.
        if (state.data?.isCompleted == true) return
        if (state.data?.name.isNullOrBlank()) updateName()
        if (state.data?.email.isNullOrBlank()) updateEmail()
        if (state.data?.phone.isNullOrBlank()) updatePhone()
    }

    /**
     * Обновление поля email при наличии в адресной книге.
     */
    private fun updateEmail() {
        request {
            // Only verified contacts are considered, and the first entry that passes the email
            // check wins. If contacts are missing or none match, nothing is dispatched.
            profileInteractor.getContacts()
                ?.personContacts
                ?.filter { it.verified }
                ?.map { it.info }
                ?.firstOrNull { it.isValidEmail() }
                ?.let { dispatch(BlankMessage.QesRevocation.EmailChanged(it)) }
        }
    }

    /**
     * Обновление поля ФИО при наличии в адресной книге.
     */
    private fun updateName() {
        request {
            // The full name is built as surname, name, patronymic separated by spaces, for example
            // "Ivanov Ivan Ivanovich".
            profileInteractor.getContacts()
                ?.person
                ?.run { "$surname $name $patronymic" }
                ?.let { dispatch(BlankMessage.QesRevocation.NameChanged(it)) }
        }
    }

    /**
     * Обновление поля телефона при наличии в адресной книге.
     */
    private fun updatePhone() {
        request {
            // This works like updateEmail but picks the first verified entry that passes the phone
            // check.
            profileInteractor.getContacts()
                ?.personContacts
                ?.filter { it.verified }
                ?.map { it.info }
                ?.firstOrNull { it.isValidPhone() }
                ?.let { dispatch(BlankMessage.QesRevocation.PhoneChanged(it)) }
        }
    }

    override fun executeAction(action: BlankAction, getState: () -> BlankState) {
        // Actions that arrive while another blank state is active are ignored.
        val state = (getState() as? BlankState.QesRevocation) ?: return

        when (action) {
            is BlankAction.Init -> {
                // First fill from the contacts already available. After the sync, the state is
                // read again through getState at event time, because the user may have edited
                // fields in the meantime.
                updateBlankData(state)
                syncContacts { (getState() as? BlankState.QesRevocation)?.let(::updateBlankData) }
            }
        }
    }

    override fun executeIntent(intent: BlankIntent, getState: () -> BlankState) {
        // The state is read once per intent, and the handlers below work on this snapshot.
        val state = (getState() as? BlankState.QesRevocation) ?: return

        when (intent) {
            is BlankIntent.ActionButtonClicked -> {
                onButtonClicked(state)
            }
            is BlankIntent.InputChanged -> {
                onInputChanged(intent.type, intent.value)
            }
            is BlankIntent.OptionClicked -> {
                onOptionClicked(intent.option)
            }
            is BlankIntent.ReasonsFieldClicked -> {
                // The reasons come from the form data; when data is null this passes null, which
                // leads to the message branch in onReasonsClicked.
                onReasonsClicked(state.entity, state.data?.reasons)
            }
        }
    }
}
