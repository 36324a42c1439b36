/*
 * Gathers the external services that video call components need into one interface, extending
 * several provider and factory contracts and adding properties for optional features. The optional
 * properties default to null, so an implementer overrides only those its app supports.
 * resourceProvider and networkUtils have no default and must always be supplied. Code that reads
 * an optional feature must handle its absence.
 */
package ru.gardetra.sbis.videocall.contract

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.call_abonents.AbonentsSelectionFeature
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionCoordinatorFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Интерфейс с внешними зависимостями, необходимыми для работы компонентов Видеозвонка.
 */
interface VideoCallDependency : EmployeeProfileControllerWrapper.Provider,
    LoginInterface.Provider,
    LinkOpenHandlerCreator.Provider,
    ApiService.Provider,
    PersonActivityStatusNotifier,
    SbisFilesPickerFactory,
    InternalStorageProvider,
    AttachmentsLoadingManager {

    /**
     * Поставщик экрана выбора адресатов.
     */
    val recipientsSelectionProvider: RecipientSelectionProvider?
        get() = null

    /**
     * Провайдер чата.
     */
    val conversationProvider: ConversationProvider?
        get() = null

    /**
     * Фича экрана блокировки.
     */
    val lockFeature: LockScreenFeature?
        get() = null

    /**
     * Фича выбора абонентов.
     */
    val abonentsSelectionFeature: AbonentsSelectionFeature?
        get() = null

    /**
     * Фабрика интентов карточки сотрудника
     */
    val personCardIntentFactory: PersonCardIntentFactory?
        get() = null

    /**
     * Defaults to null like the other optional features, so an implementation without call
     * extensions need not override it.
     */
    val callExtensionCoordinatorFactory: CallExtensionCoordinatorFactory?
        get() = null

    /**
     * Optional user activity service that stays null unless the implementer overrides the getter,
     * so callers must treat activity tracking as possibly absent.
     */
    val userActivityService: UserActivityService?
        get() = null

    /**
     * Инстанс провайдера системных ресурсов
     */
    val resourceProvider: ResourceProvider

    /**
     * Интерфейс для получения состояния сети.
     */
    val networkUtils: NetworkUtils
}
