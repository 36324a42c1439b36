/*
 * Wires the document passage feature into the plugin system as a single shared object. The
 * dependency builder stores each resolved provider in a field that other passage code reads later.
 * The api set hands out this object, a shared mass passage filter provider and a passage component
 * factory. Events pushed through sendEvent go into one subject, and both events and
 * additionalFieldsValidationFailures are built from it. After initialisation the object starts the
 * docflow task error notifier and clears old argument files.
 */
package ru.gardetra.sbis.edo.passage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.certificate_activation_decl.CertificateActivationComponent
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponentFactory
import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsExternalValidator
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationFailure
import ru.gardetra.sbis.edo.common.actions.docflow_passage.DocPassageStartInterceptor
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.edo.passage.component.PassageEventEmitter
import ru.gardetra.sbis.edo.passage.docflow_task_error.DocflowTaskErrorNotifier
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesDocListFilterProviderImpl
import ru.gardetra.sbis.edo.passage.presentation.internal.PassageArgsFileCache
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.PassageEventsProvider
import ru.gardetra.sbis.edo_decl.passage.PassageFailReason
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilterProvider
import ru.gardetra.sbis.licensing_restriction_decl.LicensingFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeeOrganizationTypeProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Плагин прохождения документов ЭДО.
 */
@Suppress("ObjectPropertyName")
object EdoPassagePlugin : BasePlugin<Unit>(), PassageEventEmitter, PassageEventsProvider,
    AdditionalFieldsExternalValidator {

    /**
     * Each lateinit provider is assigned only by its require callback in dependency, and Kotlin
     * throws if one is read before that callback has run.
     */
    internal lateinit var activationComponent: FeatureProvider<CertificateActivationComponent.Factory>
    internal lateinit var addAttachmentsUseCase: FeatureProvider<AddAttachmentsUseCase>
    internal lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>
    internal lateinit var certificateSelectionComponentFactory: FeatureProvider<CertificateSelectionComponentFactory>
    private lateinit var docOpener: FeatureProvider<DocOpener>
    internal lateinit var edoFacesSelectionComponentFactory: FeatureProvider<EdoFacesSelectionComponentFactory>
    internal lateinit var featureService: FeatureProvider<UniversalFeatureToggleService>
    internal lateinit var employeeOrganizationTypeProvider: FeatureProvider<EmployeeOrganizationTypeProvider>
    /**
     * These two are set through optional(), so they stay null when no provider for the type is
     * registered, and callers must handle null.
     */
    internal var cryptoOperationComponent: FeatureProvider<CryptoOperationComponent.Factory>? = null
    internal var licensingFeature: FeatureProvider<LicensingFeature>? = null

    /**
     * A PublishSubject keeps no history, so a subscriber sees only events sent after it
     * subscribed. It is created on first use and shared by every sendEvent call and every events
     * subscriber.
     */
    private val eventsSubject: PublishSubject<PassageEvent> by lazy { PublishSubject.create() }

    /** Поток событий, получаемых, когда пользователь нажал на кнопку подписи */
    internal val onSignClicked = MutableSharedFlow<Certificate>()

    /** Поток событий, получаемых, когда пользователь выбрал сертификат */
    internal val onSelectedCertificate = MutableSharedFlow<Certificate>()

    /**
     * Created once on first access, so the api entry and internal users share the same instance.
     */
    internal val massPassagesDocListFilterProvider: MassPassagesDocListFilterProviderImpl by lazy {
        MassPassagesDocListFilterProviderImpl()
    }

    /** Interceptors, собранные из зависимостей. */
    internal val startInterceptors: MutableList<DocPassageStartInterceptor> = mutableListOf()

    /** Список предоставляемых апи */
    override val api: Set<FeatureWrapper<out Feature>> = setOf<FeatureWrapper<out Feature>>(
        FeatureWrapper(PassageComponentFactory::class.java, FeatureProvider { PassageComponentFactoryImpl() }),
        FeatureWrapper(PassageEventsProvider::class.java, FeatureProvider { this }),
        FeatureWrapper(AdditionalFieldsExternalValidator::class.java, FeatureProvider { this }),
        FeatureWrapper(MassPassagesDocListFilterProvider::class.java, FeatureProvider { massPassagesDocListFilterProvider })
    )

    /**
     * Each callback receives the resolved provider and stores it in the matching field. Required
     * types set lateinit fields, and optional types set the nullable ones.
     */
    override val dependency = with(Dependency.Builder()) {
        require(AddAttachmentsUseCase::class.java) { addAttachmentsUseCase = it }
        require(EdoFacesSelectionComponentFactory::class.java) { edoFacesSelectionComponentFactory = it }
        require(CertificateActivationComponent.Factory::class.java) { activationComponent = it }
        require(CertificateSelectionComponentFactory::class.java) { certificateSelectionComponentFactory = it }
        require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
        require(DocOpener::class.java) { docOpener = it }
        require(UniversalFeatureToggleService::class.java) { featureService = it }
        require(EmployeeOrganizationTypeProvider::class.java) { employeeOrganizationTypeProvider = it }
        optional(CryptoOperationComponent.Factory::class.java) { cryptoOperationComponent = it }
        optional(LicensingFeature::class.java) { licensingFeature = it }
        // The provider set may be null when no interceptor is registered, and then the list is
        // left unchanged.
        optionalSet(DocPassageStartInterceptor::class.java) { providers: Set<FeatureProvider<DocPassageStartInterceptor>>? ->
            providers?.let {
                // get() runs on every provider right away, so the interceptor instances are built
                // here. addAll appends, so a second call of this callback would add duplicates.
                startInterceptors.addAll(providers.map { it.get() })
            }
        }
        requirePersonViewComponent()
    }.build()

    /**
     * With LazyThreadSafetyMode.NONE the spec is built on first read without synchronisation, so
     * concurrent first reads from several threads could build it more than once.
     */
    internal val waitingContractorFeature by lazy(LazyThreadSafetyMode.NONE) {
        LocalFeatureToggleSpecProvider.Spec(
            key = FeatureToggleKey("WaitingContractor"),
            name = PlatformSbisString.Value("Ожидание подключения контрагента"),
            scope = PlatformSbisString.Value("EDO"),
        )
    }

    /**
     * The plugin takes no customisation, so Unit fills the BasePlugin type argument.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Each read builds a new chain over the shared subject, and observeOn delivers every event to
     * subscribers on the Android main thread whatever thread sent it.
     */
    override val events: Observable<PassageEvent>
        get() = eventsSubject.observeOn(AndroidSchedulers.mainThread())

    /**
     * Only Failed events whose reason is AdditionalFieldsValidationFail pass, and their
     * validationFailures list is emitted. mapNotNull drops every other event, including Failed
     * events with another reason, because the chain yields null for them.
     */
    override val additionalFieldsValidationFailures: Flow<List<AdditionalFieldsValidationFailure>>
        get() = events.asFlow().mapNotNull { event ->
            (event as? PassageEvent.Failed)?.reason
                .let { it as? PassageFailReason.AdditionalFieldsValidationFail }
                ?.validationFailures
        }

    /** Запускаем уведомления об ошибках задач документооборота и очищаем старые файлы с аргументами запуска документов */
    override fun doAfterInitialize() {
        // docOpener is a lateinit field filled by its require callback, so this call depends on
        // dependencies being resolved before doAfterInitialize runs.
        DocflowTaskErrorNotifier.start(application, docOpener)
        PassageArgsFileCache.cleanupOldFilesAsync()
    }

    /**
     * Delivered at once to current subscribers of eventsSubject, and an event sent while nobody is
     * subscribed is not kept.
     */
    override fun sendEvent(passageEvent: PassageEvent) {
        eventsSubject.onNext(passageEvent)
    }

    /** Фича лицензирования из опциональной зависимости */
    internal fun activeLicensingFeatureOrNull(): LicensingFeature? {
        // When licensingFeature is null, or its provider returns null, the result comes from
        // illegalState with this message and a null second argument.
        return licensingFeature?.get() ?: illegalState("LicensingFeature is not configured", null)
    }
}
