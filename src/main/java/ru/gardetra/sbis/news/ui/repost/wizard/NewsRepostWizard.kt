package ru.gardetra.sbis.news.ui.repost.wizard

import android.os.Bundle
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel
import ru.gardetra.sbis.news.ui.repost.selection.getDataForRepost
import ru.gardetra.sbis.news.ui.repost.selection.group.result.NewsRepostGroupSelectionResultManager
import ru.gardetra.sbis.socnet.generated.PublicationDestination

/**
 * Обработчик шагов для маппинга репоста на реализацию отображения.
 *
 * @param transferModel взодная модель новости для репоста
 * @param isTablet признак планшетного устройства
 * @param router роутер мастера репоста
 */
internal class NewsRepostWizard(
    private val transferModel: NewsCardTransferModel?,
    private val isTablet: Boolean,
    private val router: RepostWizardRouter<*>,
) : ConfirmationButtonHandler {

    /** Стадии, на которых может находиться мастер репоста. */
    enum class WizardStage {
        /** Стартовое значение. */
        IDLE,
        /** Выбор из возможных способов репоста. */
        RECIPIENT_TYPE_SELECTION,
        /** Способ репоста определен, важно помнить его для возврата по кнопке назад. */
        RECIPIENT_TYPE_SELECTED,
        /** Выбор возможного получателя из доступных. */
        RECIPIENTS_SELECTION,
        /** Изменение выбора получателей репоста. */
        MODIFY_RECIPIENT_SELECTION,
        /** Создание/редактирование поста в конструкторе. */
        REPOST_CREATION_CONSTRUCTOR,
    }

    /** Текущая стадия мастера репоста. */
    private var wizardStage: WizardStage = WizardStage.IDLE

    /** Параметры мастера. */
    private var wizardParams: RepostWizardParams? = null

    /** Тип репоста. */
    private var recipientType: PublicationDestination? = null

    /** DI компонент. */
    private val newsSingletonComponent = NewsSingletonComponentProvider.get()

    /** Менеджер, хранящий результаты выбора получателей (контакты и сотрудники СБИС). */
    private val recipientSelectionResultManager: RecipientSelectionResultManager =
        newsSingletonComponent.dependency.recipientSelectionResultManager

    /** Менеджер, хранящий результаты выбора групп бесед. */
    private val groupSelectionResultManager: NewsRepostGroupSelectionResultManager =
        newsSingletonComponent.newsRepostGroupSelectionResultManager

    /** Disposables. */
    private val disposables = CompositeDisposable()

    /** @SelfDocumented */
    internal fun isOnRepostCreation(): Boolean = wizardStage != WizardStage.IDLE

    /** @SelfDocumented */
    internal fun onRepeatRecipientSelectionStage() =
        wizardParams?.let { params ->
            performRecipientSelection(recipientType!!, params.originUuid.toString())
            // Overrides the stage that performRecipientSelection just set. This makes
            // onSelectionCompleted replace the recipients in the open constructor instead of
            // opening a new one.
            updateWizardStage(WizardStage.MODIFY_RECIPIENT_SELECTION)
        }

    /** @SelfDocumented */
    internal fun onPassRecipientTypeSelectionStage(recipientType: PublicationDestination) {
        // If wizardParams is null, nothing below changes the stage, so it stays
        // RECIPIENT_TYPE_SELECTED.
        updateWizardStage(WizardStage.RECIPIENT_TYPE_SELECTED)
        // The type is stored before selection starts so that onRepeatRecipientSelectionStage and
        // state saving can reuse it later.
        this.recipientType = recipientType
        wizardParams?.let { params ->
            performRecipientSelection(recipientType, params.originUuid.toString())
        }
    }

    /** @SelfDocumented */
    internal fun onPassFinalRepostCreationStage() {
        // Recipients are cleared after the reset so the next repost does not start with this
        // repost's selection still stored in the managers.
        router.backToIdle()
        updateWizardStage(WizardStage.IDLE)
        clearRecipients()
    }

    /** @SelfDocumented */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // The callback reopens the recipient type dialog with the saved destinations. Before
        // startRepostCreationProcess has run, it shows nothing.
        router.handleDialogButtonClickResult(tag, id, sbisContainer) {
            wizardParams?.let { params ->
                router.showRecipientTypeSelectionDialog(params.availableDestinations)
            }
        }
    }

    /**
     * Освобождает подписки.
     */
    internal fun destroy() {
        disposables.dispose()
    }

    /** Обновляет стадию мастера и доступность возврата свайпом. */
    private fun updateWizardStage(wizardStage: WizardStage) {
        this.wizardStage = wizardStage
        // Back swipe is allowed only while no selector or constructor is open. In every later
        // stage, back must go through handleBackPress.
        router.setBackSwipeAvailability(wizardStage == WizardStage.IDLE || wizardStage == WizardStage.RECIPIENT_TYPE_SELECTION)
    }

    /** @SelfDocumented */
    internal fun handleBackPress() {
        // Only leaving a repeated selection keeps the repost. In IDLE and the type stages the
        // router is not touched, but the state below is still reset.
        when (wizardStage) {
            WizardStage.MODIFY_RECIPIENT_SELECTION -> router.backToConstructorStage()
            WizardStage.IDLE, WizardStage.RECIPIENT_TYPE_SELECTED, WizardStage.RECIPIENT_TYPE_SELECTION -> Unit
            else -> router.backToIdle()
        }
        // The stage is checked again here because it has not changed yet. Any stage other than
        // MODIFY_RECIPIENT_SELECTION cancels the repost and clears the recipients.
        if (wizardStage == WizardStage.MODIFY_RECIPIENT_SELECTION) {
            updateWizardStage(WizardStage.REPOST_CREATION_CONSTRUCTOR)
        } else {
            onCreatingCanceled()
        }
    }

    /**
     * Сброс состояния при отмене.
     */
    private fun onCreatingCanceled() {
        updateWizardStage(WizardStage.IDLE)
        clearRecipients()
    }

    /**
     * Инициирует/запускает новый процесс репоста, пошагово показывая необходимое окружение через роутер.
     *
     * [RepostWizardParams] Ожидаемый формат параметров
     */
    internal fun startRepostCreationProcess(params: RepostWizardParams) {
        // The stage is set before any dialog is shown, so back swipe is already allowed when that
        // dialog opens.
        updateWizardStage(WizardStage.RECIPIENT_TYPE_SELECTION)
        wizardParams = params
        // When there is a warning, the type dialog is postponed. onButtonClick opens it from the
        // saved params once the warning dialog is answered.
        params.repostWarningMessage?.let { warningMessage ->
            router.startWithWarningDialog(warningMessage)
            return
        }
        router.showRecipientTypeSelectionDialog(params.availableDestinations)
    }

    /** Сохранение состояния мастера при пересоздании. */
    internal fun onSaveInstanceState(outState: Bundle) {
        // Restoring must read the same three keys. The recipient type key is the canonical class
        // name of PublicationDestination.
        outState.putSerializable(REPOST_WIZARD_STAGE_KEY, wizardStage)
        outState.putParcelable(NEWS_REPOST_WIZARD_PARAMS_KEY, wizardParams)
        outState.putSerializable(PublicationDestination::class.java.canonicalName, recipientType)
    }

    /** Восстановление состояния мастера при пересоздании. */
    internal fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // A missing bundle or an unexpected value falls back to IDLE. Going through
        // updateWizardStage also restores back swipe availability.
        updateWizardStage(savedInstanceState?.getSerializable(REPOST_WIZARD_STAGE_KEY) as? WizardStage ?: WizardStage.IDLE)
        // With a null bundle, wizardParams stays null. Every step guarded by wizardParams then
        // does nothing.
        wizardParams = savedInstanceState?.getParcelable(NEWS_REPOST_WIZARD_PARAMS_KEY)
        recipientType =
            savedInstanceState?.getSerializable(PublicationDestination::class.java.canonicalName) as? PublicationDestination
    }

    /** Подписывает на обновление параметров при выборе получателя. */
    init {
        // These subscriptions live from construction until destroy. Contact and employee results
        // count only when isSuccess is true, while group results are taken unfiltered.
        disposables.addAll(
            recipientSelectionResultManager
                .getSelectionResultObservable(REPOST_EMPLOYEES_SELECTION_REQUEST_KEY)
                .filter { it.isSuccess() }
                .subscribe { result ->
                    val recipientList = getDataForRepost(result)
                    // The destination is fixed by the request key, not by the stored
                    // recipientType.
                    onSelectionCompleted(PublicationDestination.EMPLOYEES, recipientList)
                },
            recipientSelectionResultManager
                .getSelectionResultObservable(REPOST_CONTACTS_SELECTION_REQUEST_KEY)
                .filter { it.isSuccess() }
                .subscribe { result ->
                    val recipientList = getDataForRepost(result)
                    onSelectionCompleted(PublicationDestination.CONTACTS, recipientList)
                },
            groupSelectionResultManager.getSelectionDoneObservable().subscribe { dataSelection ->
                onSelectionCompleted(PublicationDestination.GROUPS, dataSelection.groups)
            },
        )
    }

    /**
     * Выполнить действие в зависимости от выбранного типа получателей.
     *
     * На некоторых шагах требуется выбрать/создать получателей для репоста и обновить общие данные,
     * либо запустить следующий UI стейдж.
     *
     * @param recipientType вариант репоста c возможными типами получателей [PublicationDestination]
     * @param uuid uuid получателей
     */
    private fun performRecipientSelection(recipientType: PublicationDestination, uuid: String) {
        // Only MY_WALL skips the selector and opens the constructor directly with an empty
        // recipient list.
        when (recipientType) {
            PublicationDestination.MY_WALL -> {
                router.moveToConstructorStage(PublicationDestination.MY_WALL, uuid, transferModel, emptyList(), isTablet)
                updateWizardStage(WizardStage.REPOST_CREATION_CONSTRUCTOR)
            }
            PublicationDestination.CONTACTS -> {
                // The contacts selector gets both the origin uuid and a request key. The employees
                // selector gets only the key.
                router.showContactRecipientSelectionFragment(uuid, REPOST_CONTACTS_SELECTION_REQUEST_KEY)
                updateWizardStage(WizardStage.RECIPIENTS_SELECTION)
            }
            PublicationDestination.EMPLOYEES -> {
                router.showEmployeeRecipientSelectionFragment(REPOST_EMPLOYEES_SELECTION_REQUEST_KEY)
                updateWizardStage(WizardStage.RECIPIENTS_SELECTION)
            }
            PublicationDestination.GROUPS -> {
                // The groups selector has no request key. Its result arrives through
                // groupSelectionResultManager.
                router.showGroupRecipientSelectionFragment(uuid)
                updateWizardStage(WizardStage.RECIPIENTS_SELECTION)
            }
        }
    }

    /** @SelfDocumented */
    private fun onSelectionCompleted(
        recipientType: PublicationDestination,
        newsRepostRecipientsData: List<RecipientSelectionResultDataForRepostContract>,
    ) {
        // Results that arrive before params are set are dropped, and the stage stays as it was.
        wizardParams?.let { params ->
            if (wizardStage == WizardStage.RECIPIENTS_SELECTION) {
                router.moveToConstructorStage(
                    recipientType,
                    params.originUuid.toString(),
                    transferModel,
                    newsRepostRecipientsData,
                    isTablet
                )
            } else {
                with(router) {
                    removeRecipientSelectionFragment()
                    notifyRecipientsSelectionChanged(newsRepostRecipientsData)
                }
            }
            // Both branches end in the constructor stage, so a later back press goes through
            // backToIdle and cancels.
            updateWizardStage(WizardStage.REPOST_CREATION_CONSTRUCTOR)
        }
    }

    /** Сброс сохранённых данных о получателях. */
    private fun clearRecipients() {
        // Both managers are cleared, whichever destination was used.
        recipientSelectionResultManager.clear()
        groupSelectionResultManager.clearSelectionResult()
    }

    /**
     * Внутренние константы.
     */
    companion object {

        /**
         * ключ запроса для обработки выбора контактов.
         */
        private const val REPOST_CONTACTS_SELECTION_REQUEST_KEY = "REPOST_CONTACTS_SELECTION_REQUEST_KEY"

        /**
         * ключ запроса для обработки выбора сотрудников.
         */
        private const val REPOST_EMPLOYEES_SELECTION_REQUEST_KEY = "REPOST_EMPLOYEES_SELECTION_REQUEST_KEY"

        /** Ключ для хранения состояния стадии репоста. */
        private const val REPOST_WIZARD_STAGE_KEY = "REPOST_WIZARD_STAGE"

        /**
         * Ключ для хранения состояния параметра потока репоста
         */
        const val NEWS_REPOST_WIZARD_PARAMS_KEY = "REPOST_WIZARD_PARAMS"
    }
}
