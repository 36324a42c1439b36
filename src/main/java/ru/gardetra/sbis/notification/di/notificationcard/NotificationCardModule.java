/*
 * Builds the Dagger object graph for one notification card screen, from integer limits through
 * view pools, pool configs, mappers and the read command up to the presenter. Each limit is read
 * from an integer resource and feeds both a view pool and its pool config, so the pool and its
 * config always agree on the count. Every binding is scoped to NotificationCardScope, so within
 * one component each provider runs at most once, and the same pool instance is shared by every
 * mapper that receives it. This module uses the NotificationUUID, the priority flag, the
 * Notification, the repository and several other inputs but never provides them, so the component
 * must supply them.
 */
package ru.gardetra.sbis.notification.di.notificationcard;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.reactivex.functions.Function;

import javax.inject.Named;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsController;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.data.command.NotificationReadCommand;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationCardMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentArrayVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentJsonVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardContract;
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardPresenterImpl;
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationCardPresenterImpl;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationStubErrorHandler;
import ru.gardetra.sbis.notification.util.AuthAccessActionHandler;
import ru.gardetra.sbis.notification.view.documentlistview.DocumentItemViewPool;
import ru.gardetra.sbis.notification.view.documentlistview.DocumentListPoolConfig;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewFactory;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListItemViewPool;
import ru.gardetra.sbis.notification.view.limitedstringlistview.LimitedStringListPoolConfig;
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool;
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig;
import ru.gardetra.sbis.notification.view.violators.ViolatorsViewPoolConfig;
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPool;
import ru.gardetra.sbis.notification.view.workshiftlistview.WorkShiftDayViewPoolConfig;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

/**
 * Every provider here is an instance method, so the component needs an instance of this module;
 * the factory classes call its methods through it.
 */
@SuppressWarnings("unused")
@Module
class NotificationCardModule {

    private static final String NOTIFICATION_ARRAY_ATTACHMENT_MAPPER = "ARRAY_ATTACHMENT_MAPPER";
    private static final String NOTIFICATION_JSON_ATTACHMENT_MAPPER = "JSON_ATTACHMENT_MAPPER";
    private static final String VIOLATION_PERSON_VIEW_POOL = "VIOLATION_PERSON_VIEW_POOL";
    private static final String PROBLEMS_ITEM_VIEW_FACTORY = "PROBLEMS_ITEM_VIEW_FACTORY";
    /**
     * These two are public, unlike the others: this module consumes a NotificationUUID and a
     * boolean under these names but never binds them, so the binding elsewhere must use the same
     * key.
     */
    public static final String NOTIFICATION_UUID = "NotificationUuid";
    public static final String NOTIFICATION_PRIORITY = "NotificationPriority";
    private static final String COMPANY_NAME_ITEM_VIEW_FACTORY = "COMPANY_NAME_ITEM_VIEW_FACTORY";
    private static final String PROBLEMS_VIEW_POOL_CONFIG = "PROBLEMS_VIEW_POOL_CONFIG";
    private static final String PROBLEMS_VIEW_POOL = "PROBLEMS_VIEW_POOL";
    private static final String COMPANY_NAME_VIEW_POOL_CONFIG = "COMPANY_NAME_VIEW_POOL_CONFIG";
    private static final String COMPANY_NAME_VIEW_POOL = "COMPANY_NAME_VIEW_POOL";

    /**
     * These keys qualify plain int bindings; without them Dagger could not tell the five limits
     * apart.
     */
    private static final String MAX_SHOWN_VIOLATORS_NUMBER = "MAX_SHOWN_VIOLATORS_NUMBER";
    private static final String MAX_SHOWN_PRODUCTS_NUMBER = "MAX_SHOWN_PRODUCTS_NUMBER";
    private static final String MAX_SHOWN_DOCUMENTS_NUMBER = "MAX_SHOWN_DOCUMENTS_NUMBER";
    private static final String MAX_SHOWN_PROBLEM_NUMBER = "MAX_SHOWN_PROBLEM_NUMBER";
    private static final String MAX_SHOWN_COMPANY_NUMBER = "MAX_SHOWN_COMPANY_NUMBER";

    @Provides
    @Named(NOTIFICATION_ARRAY_ATTACHMENT_MAPPER)
    @NonNull
    @NotificationCardScope
    public NotificationAttachmentMapper<AttachmentManagerHolder> provideArrayAttachmentMapper(@NonNull SbisThemedContext context,
                                                                                       @NonNull DocumentItemViewPool documentItemViewPool,
                                                                                       @NonNull DocumentListPoolConfig documentListPoolConfig) {
        return new NotificationAttachmentArrayVMMapper(context, documentItemViewPool, documentListPoolConfig);
    }

    @Provides
    @Named(NOTIFICATION_JSON_ATTACHMENT_MAPPER)
    @NonNull
    @NotificationCardScope
    public NotificationAttachmentMapper<AttachmentManagerHolder> provideJsonAttachmentMapper(@NonNull SbisThemedContext context,
                                                                                      @NonNull DocumentItemViewPool documentItemViewPool,
                                                                                      @NonNull DocumentListPoolConfig documentListPoolConfig) {
        return new NotificationAttachmentJsonVMMapper(context, documentItemViewPool, documentListPoolConfig);
    }

    /**
     * The pool is sized by the max-shown-documents resource, and DocumentListPoolConfig below
     * reads the same scoped int, so both use the same document limit.
     */
    @Provides
    @NonNull
    @NotificationCardScope
    public DocumentItemViewPool provideDocumentItemViewPool(@NonNull SbisThemedContext context,
                                                     @Named(MAX_SHOWN_DOCUMENTS_NUMBER) int maxShownDocumentsNumber) {
        return new DocumentItemViewPool(context, maxShownDocumentsNumber);
    }

    @Provides
    @NonNull
    @NotificationCardScope
    public DocumentListPoolConfig provideDocumentListConfig(@Named(MAX_SHOWN_DOCUMENTS_NUMBER) int maxShownDocumentsNumber) {
        return new DocumentListPoolConfig(maxShownDocumentsNumber, 1);
    }

    /**
     * This is the only PersonCollageLineViewPool binding here, but it is named, so any consumer
     * has to request it with VIOLATION_PERSON_VIEW_POOL or Dagger will not match it.
     */
    @Provides
    @Named(VIOLATION_PERSON_VIEW_POOL)
    @NonNull
    @NotificationCardScope
    public PersonCollageLineViewPool provideViolationPersonViewPool(@NonNull SbisThemedContext context,
                                                             @Named(MAX_SHOWN_VIOLATORS_NUMBER) int maxShownViolatorsNumber) {
        return new PersonCollageLineViewPool(context, maxShownViolatorsNumber);
    }

    /**
     * This config uses the same violator limit as the pool above; changing the resource changes
     * both together.
     */
    @Provides
    @NonNull
    @NotificationCardScope
    public ViolatorsViewPoolConfig provideViolatorsViewPoolConfig(@Named(MAX_SHOWN_VIOLATORS_NUMBER) int maxShownViolatorsNumber) {
        return new ViolatorsViewPoolConfig(maxShownViolatorsNumber, 1);
    }

    /**
     * Unlike the document and violator pools, the work-shift and product pools take no resource
     * limit. The product limit reaches only ProductListPoolConfig.
     */
    @Provides
    @NonNull
    @NotificationCardScope
    public WorkShiftDayViewPool provideWorkShiftDayViewPool(@NonNull SbisThemedContext context) {
        return new WorkShiftDayViewPool(context, 1);
    }

    @Provides
    @NonNull
    @NotificationCardScope
    public ProductItemViewPool provideProductItemViewPool(@NonNull SbisThemedContext context) {
        return new ProductItemViewPool(context, 1);
    }

    /**
     * The two LimitedStringListItemViewFactory bindings differ only in the text style resource.
     * Their names route the problem style into the problems pool and the company-name style into
     * the company pool.
     */
    @Provides
    @Named(PROBLEMS_ITEM_VIEW_FACTORY)
    @NonNull
    @NotificationCardScope
    public LimitedStringListItemViewFactory provideProblemItemViewFactory(@NonNull SbisThemedContext context) {
        return new LimitedStringListItemViewFactory(context, R.style.NotificationProblemListItemTextStyle);
    }

    /**
     * The pool wraps the factory named PROBLEMS_ITEM_VIEW_FACTORY. Requesting the company factory
     * here instead would still compile, but problems would render in the company-name style.
     */
    @Provides
    @Named(PROBLEMS_VIEW_POOL)
    @NonNull
    @NotificationCardScope
    public LimitedStringListItemViewPool provideProblemItemViewPool(@Named(PROBLEMS_ITEM_VIEW_FACTORY) @NonNull LimitedStringListItemViewFactory factory) {
        return new LimitedStringListItemViewPool(factory, 1);
    }

    @Provides
    @Named(COMPANY_NAME_ITEM_VIEW_FACTORY)
    @NonNull
    @NotificationCardScope
    public LimitedStringListItemViewFactory provideCompanyNameItemViewFactory(@NonNull SbisThemedContext context) {
        return new LimitedStringListItemViewFactory(context, R.style.NotificationCompanyNameListItemTextStyle);
    }

    @Provides
    @Named(COMPANY_NAME_VIEW_POOL)
    @NonNull
    @NotificationCardScope
    public LimitedStringListItemViewPool provideCompanyNameItemViewPool(@Named(COMPANY_NAME_ITEM_VIEW_FACTORY) @NonNull LimitedStringListItemViewFactory factory) {
        return new LimitedStringListItemViewPool(factory, 1);
    }

    /**
     * The problem config and the company config share one type and differ only by key and by the
     * resource limit they read.
     */
    @Provides
    @Named(PROBLEMS_VIEW_POOL_CONFIG)
    @NonNull
    @NotificationCardScope
    public LimitedStringListPoolConfig provideProblemListPoolConfig(@Named(MAX_SHOWN_PROBLEM_NUMBER) int maxShownProblemsNumber) {
        return new LimitedStringListPoolConfig(maxShownProblemsNumber, 1);
    }

    @Provides
    @Named(COMPANY_NAME_VIEW_POOL_CONFIG)
    @NonNull
    @NotificationCardScope
    public LimitedStringListPoolConfig provideCompanyNameListPoolConfig(@Named(MAX_SHOWN_COMPANY_NUMBER) int maxShownCompanyNameNumber) {
        return new LimitedStringListPoolConfig(maxShownCompanyNameNumber, 1);
    }

    @Provides
    @NonNull
    @NotificationCardScope
    public WorkShiftDayViewPoolConfig provideWorkShiftDayViewPoolConfig() {
        return new WorkShiftDayViewPoolConfig(1);
    }

    @Provides
    @NonNull
    @NotificationCardScope
    public ProductListPoolConfig provideProductListPoolConfig(@Named(MAX_SHOWN_PRODUCTS_NUMBER) int maxShownProductsNumber) {
        return new ProductListPoolConfig(maxShownProductsNumber, 1);
    }

    /**
     * Three pairs of arguments share a type: the two LimitedStringListItemViewPool, the two
     * LimitedStringListPoolConfig and the two attachment mappers. They are passed by position, so
     * swapping two of them still compiles but mixes up the lists. The constructor order also
     * differs from the parameter order, because dependency comes before the violator pool.
     * TenderMapperFactory arrives as a Lazy and is built only on its first get(), not when this
     * factory is created.
     */
    @Provides
    @NonNull
    @NotificationCardScope
    public NotificationMapperFactory provideMapperFactory(@NonNull SbisThemedContext context,
                                                   @Named(VIOLATION_PERSON_VIEW_POOL) @NonNull PersonCollageLineViewPool violationPersonViewPool,
                                                   @NonNull NotificationDependency dependency,
                                                   @NonNull WorkShiftDayViewPool workShiftDayViewPool,
                                                   @NonNull ProductItemViewPool productItemViewPool,
                                                   @Named(PROBLEMS_VIEW_POOL) @NonNull LimitedStringListItemViewPool notificationProblemsViewPool,
                                                   @Named(COMPANY_NAME_VIEW_POOL) @NonNull LimitedStringListItemViewPool notificationCompanyNameViewPool,
                                                   @NonNull ViolatorsViewPoolConfig violatorsViewPoolConfig,
                                                   @NonNull WorkShiftDayViewPoolConfig workShiftDayViewPoolConfig,
                                                   @NonNull ProductListPoolConfig productListPoolConfig,
                                                   @Named(PROBLEMS_VIEW_POOL_CONFIG) @NonNull LimitedStringListPoolConfig problemsViewPoolConfig,
                                                   @Named(COMPANY_NAME_VIEW_POOL_CONFIG) @NonNull LimitedStringListPoolConfig companyNameViewPoolConfig,
                                                   @NonNull Lazy<TenderMapperFactory> tenderMapperFactory,
                                                   @NonNull AuthAccessActionHandler authAccessActionHandler,
                                                   @NonNull PriorityNotificationEventDispatcher priorityNotificationEventDispatcher,
                                                   @Named(NOTIFICATION_ARRAY_ATTACHMENT_MAPPER) @NonNull NotificationAttachmentMapper<AttachmentManagerHolder> arrayAttachmentMapper,
                                                   @Named(NOTIFICATION_JSON_ATTACHMENT_MAPPER) @NonNull NotificationAttachmentMapper<AttachmentManagerHolder> jsonAttachmentMapper,
                                                   @NonNull NotificationAsyncUpdateHelper notificationAsyncUpdateHelper) {
        return new NotificationMapperFactory(context, dependency, violationPersonViewPool, workShiftDayViewPool,
                productItemViewPool, notificationProblemsViewPool, notificationCompanyNameViewPool, violatorsViewPoolConfig,
                workShiftDayViewPoolConfig, productListPoolConfig, problemsViewPoolConfig, companyNameViewPoolConfig,
                tenderMapperFactory, authAccessActionHandler, priorityNotificationEventDispatcher,
                arrayAttachmentMapper, jsonAttachmentMapper, notificationAsyncUpdateHelper);
    }

    /**
     * The Notification-to-card mapper is bound as a plain RxJava Function, so consumers such as
     * the read command depend only on that interface. It receives the same priority flag that
     * picks the presenter.
     */
    @Provides
    @NonNull
    @NotificationCardScope
    public Function<Notification, NotificationCardVM<UniversalBindingItem>> provideMapper(@NonNull SbisThemedContext context,
                                                                                   @NonNull NotificationMapperFactory notificationMapperFactory,
                                                                                   @Named(NOTIFICATION_PRIORITY) boolean isPriority,
                                                                                   @NonNull NotificationDependency dependency) {
        return new NotificationCardMapper(context, notificationMapperFactory, isPriority, dependency);
    }

    @Provides
    @NonNull
    @NotificationCardScope
    public BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> provideReadCommand(@NonNull NotificationRepository repository,
                                                                                                             @NonNull Function<Notification, NotificationCardVM<UniversalBindingItem>> mapper,
                                                                                                             @NonNull DependencyProvider<NotificationsController> notificationsControllerFactory,
                                                                                                             @Nullable Notification notification) {
        return new NotificationReadCommand(repository, mapper, notificationsControllerFactory, notification);
    }

    /**
     * EventServiceSubscriber is bound as the EventManagerServiceSubscriber interface, and the
     * SubscriptionManager below wraps it. Both are scoped, so the presenter and anything else in
     * the card share one subscription chain.
     */
    @Provides
    @NonNull
    @NotificationCardScope
    public EventManagerServiceSubscriber provideEventManagerServiceSubscriber(@NonNull ServiceSubscriptionFactory serviceSubscriptionFactory) {
        return new EventServiceSubscriber(serviceSubscriptionFactory);
    }

    @Provides
    @NonNull
    @NotificationCardScope
    public SubscriptionManager provideSubscriptionManager(@NonNull EventManagerServiceSubscriber eventManagerServiceSubscriber) {
        return new SubscriptionManager(eventManagerServiceSubscriber);
    }

    /**
     * NotificationStubErrorHandler is exposed only as ErrorHandler<SimpleInformationView.Content>,
     * which is the type the presenter asks for.
     */
    @Provides
    @NonNull
    @NotificationCardScope
    public ErrorHandler<SimpleInformationView.Content> provideErrorHandler(@NonNull SbisThemedContext context) {
        return new NotificationStubErrorHandler(context);
    }

    @Provides
    @Named(MAX_SHOWN_DOCUMENTS_NUMBER)
    @NotificationCardScope
    public int provideMaxShownDocumentsNumber(@NonNull SbisThemedContext context) {
        Resources resources = context.getResources();
        return resources.getInteger(R.integer.notification_card_max_shown_documents_number);
    }

    @Provides
    @Named(MAX_SHOWN_VIOLATORS_NUMBER)
    @NotificationCardScope
    public int provideMaxShownViolatorsNumber(@NonNull SbisThemedContext context) {
        Resources resources = context.getResources();
        return resources.getInteger(R.integer.notification_card_max_shown_violators_number);
    }

    @Provides
    @Named(MAX_SHOWN_PROBLEM_NUMBER)
    @NotificationCardScope
    public int provideMaxShownProblemNumber(@NonNull SbisThemedContext context) {
        Resources resources = context.getResources();
        return resources.getInteger(R.integer.notification_card_max_shown_problem_number);
    }

    @Provides
    @Named(MAX_SHOWN_COMPANY_NUMBER)
    @NotificationCardScope
    public int provideMaxShownCompanyNumber(@NonNull SbisThemedContext context) {
        Resources resources = context.getResources();
        return resources.getInteger(R.integer.notification_card_max_shown_company_number);
    }

    @Provides
    @Named(MAX_SHOWN_PRODUCTS_NUMBER)
    @NotificationCardScope
    public int provideMaxShownProductsNumber(@NonNull SbisThemedContext context) {
        Resources resources = context.getResources();
        return resources.getInteger(R.integer.notification_card_max_shown_products_number);
    }

    /**
     * This is the TenderMapperFactory that the mapper factory receives through Lazy, so it is
     * built only when first dereferenced.
     */
    @Provides
    @NonNull
    @NotificationCardScope
    public TenderMapperFactory provideTenderMapperFactory(@NonNull SbisThemedContext context) {
        return new TenderMapperFactory(context);
    }

    @Provides
    @NonNull
    @NotificationCardScope
    public NotificationIntentActionRouter provideRouter() {
        return new NotificationIntentActionRouter();
    }

    /**
     * Every parameter is resolved before the method body runs, so
     * PriorityNotificationEventProvider must be bound even when the flag is false. For example,
     * when isPriority is true, PriorityNotificationCardPresenterImpl gets seven arguments,
     * including the event provider. When it is false, NotificationCardPresenterImpl gets the six
     * others.
     */
    @Provides
    @NonNull
    @NotificationCardScope
    public NotificationCardContract.Presenter providePresenter(@Named(NOTIFICATION_UUID) @NonNull NotificationUUID notificationUUID,
                                                        @NonNull BaseReadObservableCommand<NotificationCardVM<UniversalBindingItem>, NotificationUUID> readCommand,
                                                        @NonNull ErrorHandler<SimpleInformationView.Content> errorHandler,
                                                        @NonNull SubscriptionManager subscriptionManager,
                                                        @NonNull NotificationAsyncUpdateHelper notificationAsyncUpdateHelper,
                                                        @Named(NOTIFICATION_PRIORITY) boolean isPriority,
                                                        @NonNull PriorityNotificationEventProvider priorityNotificationEventProvider,
                                                        @NonNull NotificationIntentActionRouter intentActionRouter) {
        return (isPriority ?
                new PriorityNotificationCardPresenterImpl(notificationUUID, readCommand, errorHandler,
                        subscriptionManager, notificationAsyncUpdateHelper, priorityNotificationEventProvider, intentActionRouter) :
                new NotificationCardPresenterImpl(notificationUUID, readCommand, errorHandler, subscriptionManager,
                        notificationAsyncUpdateHelper, intentActionRouter));
    }

}
