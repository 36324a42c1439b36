/*
 * Builds the object graph behind the notification list screen as a Dagger module, with every
 * binding scoped so that one instance is shared per component. Integer display limits are read
 * from resources and bound under string qualifiers. They then size the view pools and pool configs
 * for violators, work shifts, products, problems, company names and documents. Those pools, the
 * attachment mappers and other helpers feed one NotificationMapperFactory, which the list mapper,
 * single-item mapper and view pool manager all share. Commands, interactors, filters and routers
 * built on the repository and that factory are finally assembled into the list presenter.
 */
package ru.gardetra.sbis.notification.di.notificationlist;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.Lazy;
import dagger.Provides;

import io.reactivex.functions.Function;

import javax.inject.Named;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool;
import ru.gardetra.sbis.info_decl.notification.NotificationUUID;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseReadObservableCommand;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventServiceSubscriber;
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.notices.generated.ListResultOfNotificationMapOfStringString;
import ru.gardetra.sbis.notices.generated.Notification;
import ru.gardetra.sbis.notices.generated.NotificationsFilterController;
import ru.gardetra.sbis.notification.R;
import ru.gardetra.sbis.notification.contract.NotificationDependency;
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature;
import ru.gardetra.sbis.notification.data.NotificationViewPoolManager;
import ru.gardetra.sbis.notification.data.command.NotificationFilterCommand;
import ru.gardetra.sbis.notification.data.command.NotificationListCommand;
import ru.gardetra.sbis.notification.data.command.NotificationListCommandImpl;
import ru.gardetra.sbis.notification.data.interactor.notification.NotificationAsyncUpdateHelper;
import ru.gardetra.sbis.notification.data.interactor.notification.action.NotificationListActionInteractor;
import ru.gardetra.sbis.notification.data.interactor.notification.action.NotificationListActionInteractorImpl;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationListMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperFactory;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationMapperViewPoolManager;
import ru.gardetra.sbis.notification.data.mapper.notification.NotificationSingleMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.AttachmentManagerHolder;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentArrayVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentJsonVMMapper;
import ru.gardetra.sbis.notification.data.mapper.notification.attachment.NotificationAttachmentMapper;
import ru.gardetra.sbis.notification.data.mapper.tender.TenderMapperFactory;
import ru.gardetra.sbis.notification.data.model.action.NotificationIntentActionFactory;
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory;
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher;
import ru.gardetra.sbis.notification.data.repository.NotificationRepository;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;
import ru.gardetra.sbis.notification.ui.NotificationIntentActionRouter;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListContract;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListErrorMessageProvider;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListPresenterImpl;
import ru.gardetra.sbis.notification.ui.notificationlist.NotificationListUiFilter;
import ru.gardetra.sbis.notification.ui.readmenu.NotificationReadOptionMapper;
import ru.gardetra.sbis.notification.ui.readmenu.NotificationReadOptionMapperImpl;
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
 * Модуль для отображения
 * списка уведомлений.
 * Requires: {@link NotificationDependency}
 */
@dagger.Module
public class NotificationListModule {
    //region Ограничения количества отображаемых элементов, читаемые из ресурсов

    /**
     * Максимальное количество документов, отображаемое для одного уведомления.
     */
    private static final String MAX_SHOWN_DOCUMENTS_NUMBER = "MAX_SHOWN_DOCUMENTS_NUMBER";
    /**
     * Максимальное количество нарушений и нарушителей, отображаемое для одного уведомления.
     */
    private static final String MAX_SHOWN_VIOLATORS_NUMBER = "MAX_SHOWN_VIOLATORS_NUMBER";
    /**
     * Максимальное количество продуктов, отображаемое для одного уведомления.
     */
    private static final String MAX_SHOWN_PRODUCTS_NUMBER = "MAX_SHOWN_PRODUCTS_NUMBER";
    /**
     * Максимальное количество компаний, отображаемое для одного уведомления.
     */
    private static final String MAX_SHOWN_COMPANY_NUMBER = "MAX_SHOWN_COMPANY_NUMBER";
    /**
     * Максимальное количество проблем, отображаемое для одного уведомления.
     */
    private static final String MAX_SHOWN_PROBLEM_NUMBER = "MAX_SHOWN_PROBLEM_NUMBER";
    /**
     * Максимальное количество уведомлений о сменах на экране.
     */
    private static final String MAX_WORK_SHIFTS_ON_SCREEN_NUMBER = "MAX_WORK_SHIFTS_ON_SCREEN_NUMBER";
    /**
     * Максимальное количество уведомлений о нарушениях на экране.
     */
    private static final String MAX_VIOLATIONS_ON_SCREEN_NUMBER = "MAX_VIOLATIONS_ON_SCREEN_NUMBER";
    /**
     * Максимальное количество уведомлений о проблемных сотрудниках на экране.
     */
    private static final String MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER = "MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER";
    /**
     * Максимальное количество уведомлений о точках продаж на экране.
     */
    private static final String MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER = "MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER";
    /**
     * Максимальное количество уведомлений о документах на экране.
     */
    private static final String MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER = "MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER";
    //endregion

    //region Константы для Qualifier'ов

    /**
     * Пул вьюшек для отображения списка нарушителей.
     */
    private static final String VIOLATION_PERSON_VIEW_POOL = "VIOLATION_PERSON_VIEW_POOL";
    /**
     * Пул вьюшек для отображения списка проблем в уведомлениях.
     */
    private static final String PROBLEMS_VIEW_POOL = "PROBLEMS_VIEW_POOL";
    /**
     * Пул вьюшек для отображения списка компаний в уведомлениях.
     */
    private static final String COMPANY_NAME_VIEW_POOL = "COMPANY_NAME_VIEW_POOL";
    /**
     * Фабрика для пула проблем на экране.
     */
    private static final String PROBLEMS_ITEM_VIEW_FACTORY = "PROBLEMS_ITEM_VIEW_FACTORY";
    /**
     * Фабрика для пула компаний на экране.
     */
    private static final String COMPANY_NAME_ITEM_VIEW_FACTORY = "COMPANY_NAME_ITEM_VIEW_FACTORY";
    /**
     * Конфигурация пула проблем.
     */
    private static final String PROBLEMS_VIEW_POOL_CONFIG = "PROBLEMS_VIEW_POOL_CONFIG";
    /**
     * Конфигурация пула компаний на экране.
     */
    private static final String COMPANY_NAME_VIEW_POOL_CONFIG = "COMPANY_NAME_VIEW_POOL_CONFIG";
    /**
     * Мапппер для JSON типа вложения.
     */
    private static final String NOTIFICATION_JSON_ATTACHMENT_MAPPER = "JSON_ATTACHMENT_MAPPER";
    /**
     * Мапппер для ARRAY типа вложения.
     */
    private static final String NOTIFICATION_ARRAY_ATTACHMENT_MAPPER = "ARRAY_ATTACHMENT_MAPPER";
    //endregion

    //region Поставщики данных

    @Provides
    @Named(MAX_SHOWN_DOCUMENTS_NUMBER)
    @NotificationListScope
    public int provideMaxShownDocumentsNumber(@NonNull SbisThemedContext themedContext) {
        // Resources.getInteger throws if the id is missing. The value is cached by the scope, so a
        // resource change after creation is not picked up until a new component is built.
        return themedContext.getResources().getInteger(R.integer.notification_list_max_shown_documents_number);
    }

    /**
     * Per-notification cap on company names; it sizes the company-name pool and its config
     * together with the problem-employee on-screen count.
     */
    @Provides
    @Named(MAX_SHOWN_COMPANY_NUMBER)
    @NotificationListScope
    public int provideMaxShownCompany(@NonNull SbisThemedContext themedContext) {
        // Read from the themed context's resources, so a themed or qualified resource variant is
        // what gets bound.
        return themedContext.getResources().getInteger(R.integer.notification_list_max_shown_company_number);
    }

    /**
     * Per-notification cap on problems, combined with the problem-employee on-screen count for the
     * problem pool and config.
     */
    @Provides
    @Named(MAX_SHOWN_PROBLEM_NUMBER)
    @NotificationListScope
    public int provideMaxShownProblems(@NonNull SbisThemedContext themedContext) {
        // The resource id is distinct from the company one, so the two string lists can be capped
        // independently.
        return themedContext.getResources().getInteger(R.integer.notification_list_max_shown_problem_number);
    }

    /**
     * Per-notification cap on violators, consumed by both the violation person pool and
     * ViolatorsViewPoolConfig.
     */
    @Provides
    @Named(MAX_SHOWN_VIOLATORS_NUMBER)
    @NotificationListScope
    public int provideMaxShownViolatorsNumber(@NonNull SbisThemedContext themedContext) {
        // The same integer is used as one factor of the violator pool capacity and as the first
        // config argument, so the two stay consistent.
        return themedContext.getResources().getInteger(R.integer.notification_list_max_shown_violators_number);
    }

    /**
     * Per-notification cap on products, paired with the sale point on-screen count.
     */
    @Provides
    @Named(MAX_SHOWN_PRODUCTS_NUMBER)
    @NotificationListScope
    public int provideMaxShownProducts(@NonNull SbisThemedContext themedContext) {
        // Injected into both the product pool and ProductListPoolConfig, so changing the resource
        // resizes both at once.
        return themedContext.getResources().getInteger(R.integer.notification_list_max_shown_products_number);
    }

    /**
     * Number of work shift notifications expected on screen at once; it multiplies the day limit
     * for the work shift pool.
     */
    @Provides
    @Named(MAX_WORK_SHIFTS_ON_SCREEN_NUMBER)
    @NotificationListScope
    public int provideMaxWorkShiftOnScreen(@NonNull SbisThemedContext themedContext) {
        // The work shift day limit itself is not bound here; only this on-screen count is
        // injectable.
        return themedContext.getResources().getInteger(R.integer.notification_list_work_shift_number_on_screen);
    }

    /**
     * On-screen count for violation notifications, the second factor of the violator pool size.
     */
    @Provides
    @Named(MAX_VIOLATIONS_ON_SCREEN_NUMBER)
    @NotificationListScope
    public int provideMaxViolationsOnScreen(@NonNull SbisThemedContext themedContext) {
        // Read once per scope; a zero here makes the violator pool capacity zero.
        return themedContext.getResources().getInteger(R.integer.notification_list_violation_number_on_screen);
    }

    /**
     * This one on-screen count is shared by both the problem and company-name pools and configs,
     * not just problems.
     */
    @Provides
    @Named(MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER)
    @NotificationListScope
    public int provideMaxProblemEmployeeNotificationsOnScreen(@NonNull SbisThemedContext themedContext) {
        // Read from the themed resources like the other limits and cached for the scope.
        return themedContext.getResources()
                .getInteger(R.integer.notification_list_problem_employee_notifications_number_on_screen);
    }

    /**
     * On-screen count for sale point notifications, the second factor of the product pool size.
     */
    @Provides
    @Named(MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER)
    @NotificationListScope
    public int provideMaxSalePointNotificationsOnScreen(@NonNull SbisThemedContext themedContext) {
        // The value also goes unchanged into ProductListPoolConfig as its second argument.
        return themedContext.getResources()
                .getInteger(R.integer.notification_list_sale_point_notifications_number_on_screen);
    }

    /**
     * On-screen count for document notifications, the second factor of the document pool size
     * shared by both attachment mappers.
     */
    @Provides
    @Named(MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER)
    @NotificationListScope
    public int provideMaxDocumentNotificationsOnScreen(@NonNull SbisThemedContext themedContext) {
        // Also passed to DocumentListPoolConfig, keeping config and pool sized from the same
        // number.
        return themedContext.getResources()
                .getInteger(R.integer.notification_list_document_number_on_screen);
    }
    //endregion

    @Provides
    @NonNull
    @NotificationListScope
    public SubscriptionManager provideSubscriptionManager(@NonNull EventManagerServiceSubscriber subscriber) {
        // The manager is built over the scoped subscriber, so every subscription made through it
        // in this scope goes through one EventServiceSubscriber.
        return new SubscriptionManager(subscriber);
    }

    /**
     * Binds the EventManagerServiceSubscriber interface to EventServiceSubscriber; callers depend
     * only on the interface.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public EventManagerServiceSubscriber provideEventManagerServiceSubscriber(@NonNull ServiceSubscriptionFactory serviceSubscriptionFactory) {
        // The subscription factory comes from the enclosing graph and is not built in this module.
        return new EventServiceSubscriber(serviceSubscriptionFactory);
    }

    /**
     * Binds the action interactor interface to its implementation over the shared repository.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public NotificationListActionInteractor provideActionInteractor(@NonNull NotificationRepository notificationRepository) {
        // The repository is supplied by the component, so actions and list loading in this scope
        // work against the same repository instance.
        return new NotificationListActionInteractorImpl(notificationRepository);
    }

    /**
     * The list command pairs the repository with the list mapper. Raw list results are turned into
     * paged lists of UniversalBindingItem before they reach the presenter.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public NotificationListCommand provideListCommand(
            @NonNull NotificationRepository notificationRepository,
            @NonNull Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>> listMapper) {
        // The mapper is injected as an RxJava Function, so the command applies it to each loaded
        // page without knowing the concrete mapper type.
        return new NotificationListCommandImpl(notificationRepository, listMapper);
    }

    /**
     * Exposes NotificationListMapper only as a Function from the raw list result to a paged list
     * of binding items; this is the binding the list command asks for.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public Function<ListResultOfNotificationMapOfStringString, PagedListResult<UniversalBindingItem>> provideListMapper(
            @NonNull NotificationMapperFactory mapperFactory,
            @NonNull NotificationViewPoolManager pollManager) {
        // Mapper factory and view pool manager are scoped, so this mapper works with the same
        // instances the single-item mapper and presenter receive.
        return new NotificationListMapper(mapperFactory, pollManager);
    }

    /**
     * Error texts are produced through the StringProvider from the graph, not through the Context
     * directly.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public NotificationListErrorMessageProvider provideErrorMessageProvider(@NonNull StringProvider stringProvider) {
        // One scoped instance serves the presenter for the whole screen lifetime.
        return new NotificationListErrorMessageProvider(stringProvider);
    }

    //region Фабрика

    @Provides
    @NonNull
    @NotificationListScope
    public NotificationMapperFactory provideMapperFactory(
            @NonNull SbisThemedContext themedContext,
            @NonNull NotificationDependency dependency,
            @Named(VIOLATION_PERSON_VIEW_POOL) @NonNull PersonCollageLineViewPool personCollageLineViewPool,
            @NonNull WorkShiftDayViewPool workShiftDayViewPool,
            @NonNull ProductItemViewPool productItemViewPool,
            @Named(PROBLEMS_VIEW_POOL) @NonNull LimitedStringListItemViewPool problemItemViewPool,
            @Named(COMPANY_NAME_VIEW_POOL) @NonNull LimitedStringListItemViewPool companyNameItemViewPool,
            @NonNull ViolatorsViewPoolConfig violatorsListViewConfig,
            @NonNull WorkShiftDayViewPoolConfig workShiftDayViewPoolConfig,
            @NonNull ProductListPoolConfig productListPoolConfig,
            @Named(PROBLEMS_VIEW_POOL_CONFIG) @NonNull LimitedStringListPoolConfig problemListViewConfig,
            @Named(COMPANY_NAME_VIEW_POOL_CONFIG) @NonNull LimitedStringListPoolConfig companyNameListViewConfig,
            @NonNull Lazy<TenderMapperFactory> tenderMapperFactoryLazy,
            @NonNull AuthAccessActionHandler authAccessActionHandler,
            @NonNull PriorityNotificationEventDispatcher priorityNotificationEventRouter,
            @Named(NOTIFICATION_ARRAY_ATTACHMENT_MAPPER) @NonNull NotificationAttachmentMapper<AttachmentManagerHolder> arrayAttachmentMapper,
            @Named(NOTIFICATION_JSON_ATTACHMENT_MAPPER) @NonNull NotificationAttachmentMapper<AttachmentManagerHolder> jsonAttachmentMapper,
            @NonNull NotificationAsyncUpdateHelper asyncUpdateHelper
    ) {
        // Collects every pool, config and attachment mapper built below into one scoped factory.
        // The list mapper, single mapper and view pool manager all receive this instance. The
        // tender factory is passed as Dagger Lazy, so it is built only on the first get() call and
        // is then reused within the scope.
        return new NotificationMapperFactory(
                themedContext,
                dependency,
                personCollageLineViewPool,
                workShiftDayViewPool,
                productItemViewPool,
                problemItemViewPool,
                companyNameItemViewPool,
                violatorsListViewConfig,
                workShiftDayViewPoolConfig,
                productListPoolConfig,
                problemListViewConfig,
                companyNameListViewConfig,
                tenderMapperFactoryLazy,
                authAccessActionHandler,
                priorityNotificationEventRouter,
                arrayAttachmentMapper,
                jsonAttachmentMapper,
                asyncUpdateHelper
        );
    }

    /**
     * Only reached through the Lazy wrapper in the mapper factory, so it is built on demand.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public TenderMapperFactory provideTenderMapperFactory(
            @NonNull SbisThemedContext themedContext) {
        // Depends only on the themed context, so it can be created at any point after the
        // component exists.
        return new TenderMapperFactory(themedContext);
    }

    /**
     * Binds the NotificationViewPoolManager interface to NotificationMapperViewPoolManager, which
     * needs the mapper factory. The factory is therefore created first whenever the manager is
     * requested.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public NotificationViewPoolManager provideViewPoolManager(
            @NonNull SbisThemedContext themedContext,
            @NonNull NotificationMapperFactory notificationMapperFactory) {
        // The same scoped factory instance is passed here as to the list and single mappers.
        return new NotificationMapperViewPoolManager(themedContext, notificationMapperFactory);
    }

    @Provides
    @NonNull
    @Named(NOTIFICATION_JSON_ATTACHMENT_MAPPER)
    @NotificationListScope
    public NotificationAttachmentMapper<AttachmentManagerHolder> provideJsonAttachmentMapper(
                @NonNull SbisThemedContext themedContext,
                @NonNull DocumentItemViewPool viewPool,
                @NonNull DocumentListPoolConfig listViewConfig
    ) {
        // Shares the document pool and config with the array mapper, so views for both attachment
        // formats come from one pool.
        return new NotificationAttachmentJsonVMMapper(themedContext, viewPool, listViewConfig);
    }

    @Provides
    @NonNull
    @Named(NOTIFICATION_ARRAY_ATTACHMENT_MAPPER)
    @NotificationListScope
    public NotificationAttachmentMapper<AttachmentManagerHolder> provideArrayAttachmentMapper(
                @NonNull SbisThemedContext themedContext,
                @NonNull DocumentItemViewPool viewPool,
                @NonNull DocumentListPoolConfig listViewConfig
    ) {
        // Reuses the scoped DocumentItemViewPool and DocumentListPoolConfig also given to the JSON
        // mapper.
        return new NotificationAttachmentArrayVMMapper(themedContext, viewPool, listViewConfig);
    }
    //endregion

    //region Пулы вьюшек для фабрики

    @Provides
    @NonNull
    @Named(VIOLATION_PERSON_VIEW_POOL)
    @NotificationListScope
    public PersonCollageLineViewPool provideViolationPersonViewPool(
                @NonNull SbisThemedContext themedContext,
                @Named(MAX_SHOWN_VIOLATORS_NUMBER) int maxShownViolators,
                @Named(MAX_VIOLATIONS_ON_SCREEN_NUMBER) int maxViolationsNumberOnScreen
    ) {
        // Capacity is per-notification violators times violation notifications on screen. For
        // example 3 and 4 give 12 person views.
        return new PersonCollageLineViewPool(themedContext, maxShownViolators * maxViolationsNumberOnScreen);
    }

    /**
     * Work shift pool; unlike the others, one factor comes straight from resources instead of a
     * named binding.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public WorkShiftDayViewPool provideWorkShiftDayViewPool(
                @NonNull SbisThemedContext themedContext,
                @Named(MAX_WORK_SHIFTS_ON_SCREEN_NUMBER) int maxWorkShiftsOnScreen
    ) {
        // The day limit is read here and not exposed as a binding, so only this pool uses it.
        int maxDays = themedContext.getResources().getInteger(R.integer.notification_max_shown_work_shift_days_number);
        // Capacity is days per notification times work shift notifications on screen. For example
        // 7 and 2 give 14 day views.
        return new WorkShiftDayViewPool(themedContext, maxDays * maxWorkShiftsOnScreen);
    }

    /**
     * Product pool sized for sale point notifications.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public ProductItemViewPool provideProductItemViewPool(
                @NonNull SbisThemedContext themedContext,
                @Named(MAX_SHOWN_PRODUCTS_NUMBER)
                        int maxProducts,
                @Named(MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER)
                        int maxNotificationsOnScreen
    ) {
        // Capacity is products per notification times sale point notifications on screen. For
        // example 5 and 3 give 15 item views.
        return new ProductItemViewPool(themedContext, maxProducts * maxNotificationsOnScreen);
    }

    /**
     * Problem pool, qualified so Dagger can tell it from the company-name pool of the same type.
     */
    @Provides
    @NonNull
    @Named(PROBLEMS_VIEW_POOL)
    @NotificationListScope
    public LimitedStringListItemViewPool provideProblemItemViewPool(
                @Named(PROBLEMS_ITEM_VIEW_FACTORY) @NonNull LimitedStringListItemViewFactory problemItemViewFactory,
                @Named(MAX_SHOWN_PROBLEM_NUMBER) int maxProblems,
                @Named(MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER) int maxNotificationsOnScreen
    ) {
        // Views come from the problem-styled factory. Capacity is problems per notification times
        // problem-employee notifications on screen, e.g. 4 and 3 give 12.
        return new LimitedStringListItemViewPool(problemItemViewFactory, maxProblems * maxNotificationsOnScreen);
    }

    /**
     * Company-name pool of the same type as the problem pool, distinguished only by qualifier.
     */
    @Provides
    @NonNull
    @Named(COMPANY_NAME_VIEW_POOL)
    @NotificationListScope
    public LimitedStringListItemViewPool provideCompanyNameItemViewPool(
                @Named(COMPANY_NAME_ITEM_VIEW_FACTORY) @NonNull LimitedStringListItemViewFactory companyNameItemViewFactory,
                @Named(MAX_SHOWN_COMPANY_NUMBER) int maxCompany,
                @Named(MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER) int maxNotificationsOnScreen
    ) {
        // Uses the company-styled factory but the same problem-employee on-screen count as the
        // problem pool. For example 2 companies and 3 notifications give 6 views.
        return new LimitedStringListItemViewPool(companyNameItemViewFactory, maxCompany * maxNotificationsOnScreen);
    }

    /**
     * Single document pool shared by both attachment mappers.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public DocumentItemViewPool provideDocumentItemViewPool(
            @NonNull SbisThemedContext themedContext,
            @Named(MAX_SHOWN_DOCUMENTS_NUMBER) int maxDocuments,
            @Named(MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER) int maxNotificationsOnScreen
    ) {
        // Capacity is documents per notification times document notifications on screen. For
        // example 3 and 5 give 15 views.
        return new DocumentItemViewPool(themedContext, maxDocuments * maxNotificationsOnScreen);
    }


    //endregion

    //region Пулы конфигурации вьюшек для фабрики

    @Provides
    @NonNull
    @NotificationListScope
    public ViolatorsViewPoolConfig provideViolatorsViewConfig(
                @Named(MAX_SHOWN_VIOLATORS_NUMBER) int maxViolators,
                @Named(MAX_VIOLATIONS_ON_SCREEN_NUMBER) int maxViolations
    ) {
        // Receives the same two limits whose product sizes the violator pool, keeping the config
        // and pool in step.
        return new ViolatorsViewPoolConfig(maxViolators, maxViolations);
    }

    /**
     * Config for work shift lists. It carries only the on-screen count; the day limit read for the
     * pool is not passed here.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public WorkShiftDayViewPoolConfig provideWorkShiftDayViewPoolConfig(
                @Named(MAX_WORK_SHIFTS_ON_SCREEN_NUMBER) int maxWorkShiftsOnScreen
    ) {
        // Reads the same scoped integer the work shift pool is sized from.
        return new WorkShiftDayViewPoolConfig(maxWorkShiftsOnScreen);
    }

    /**
     * The first parameter is named as an on-screen count but is bound to the per-notification
     * product cap.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public ProductListPoolConfig provideProductListPoolConfig(
                @Named(MAX_SHOWN_PRODUCTS_NUMBER) int maxProductsOnScreen,
                @Named(MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER) int maxNotificationsOnScreen
    ) {
        // The arguments match the two factors of the product pool capacity.
        return new ProductListPoolConfig(maxProductsOnScreen, maxNotificationsOnScreen);
    }

    /**
     * Qualified config for problem lists, paired with the problem pool through the mapper factory.
     */
    @Provides
    @NonNull
    @Named(PROBLEMS_VIEW_POOL_CONFIG)
    @NotificationListScope
    public LimitedStringListPoolConfig provideProblemListPoolConfig(
                @Named(MAX_SHOWN_PROBLEM_NUMBER) int maxProblems,
                @Named(MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER) int maxNotificationsOnScreen
    ) {
        // The per-notification problem cap and problem-employee on-screen count, the same pair
        // used to size the problem pool.
        return new LimitedStringListPoolConfig(maxProblems, maxNotificationsOnScreen);
    }

    /**
     * Company-name config of the same type as the problem config, told apart by qualifier.
     */
    @Provides
    @NonNull
    @Named(COMPANY_NAME_VIEW_POOL_CONFIG)
    @NotificationListScope
    public LimitedStringListPoolConfig provideCompanyNameListPoolConfig(
                @Named(MAX_SHOWN_COMPANY_NUMBER) int maxCompany,
            @Named(MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER) int maxNotificationsOnScreen
    ) {
        // Shares the problem-employee on-screen count with the problem config; only the first
        // argument differs.
        return new LimitedStringListPoolConfig(maxCompany, maxNotificationsOnScreen);
    }

    /**
     * Document config shared by both attachment mappers alongside the document pool.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public DocumentListPoolConfig provideDocumentListViewConfig(
                @Named(MAX_SHOWN_DOCUMENTS_NUMBER) int maxShownDocumentsNumber,
                @Named(MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER) int maxDocumentNotificationsOnScreenNumber
    ) {
        // Built from the same two limits as the document pool's capacity.
        return new DocumentListPoolConfig(maxShownDocumentsNumber, maxDocumentNotificationsOnScreenNumber);
    }

    //endregion

    //region Фабрики вьюшек для пулов

    @Provides
    @NonNull
    @Named(PROBLEMS_ITEM_VIEW_FACTORY)
    @NotificationListScope
    public LimitedStringListItemViewFactory provideProblemItemViewFactory(
                @NonNull SbisThemedContext themedContext
    ) {
        // Problem item views are inflated with the problem text style; this factory feeds only the
        // problem pool.
        return new LimitedStringListItemViewFactory(themedContext, R.style.NotificationProblemListItemTextStyle);
    }

    /**
     * Second factory of the same type, separated by qualifier so the company pool gets its own
     * style.
     */
    @Provides
    @NonNull
    @Named(COMPANY_NAME_ITEM_VIEW_FACTORY)
    @NotificationListScope
    public LimitedStringListItemViewFactory provideCompanyNameItemViewFactory(
                @NonNull SbisThemedContext themedContext
    ) {
        // Only the style resource differs from the problem factory; both use the themed context.
        return new LimitedStringListItemViewFactory(themedContext, R.style.NotificationCompanyNameListItemTextStyle);
    }

    //endregion

    @Provides
    @NonNull
    @NotificationListScope
    public BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> provideReadCommand(
                @NonNull NotificationRepository notificationRepository,
                @NonNull Function<Notification, UniversalBindingItem> notificationSingleMapper
    ) {
        // Generic read command over the repository. Each Notification read by NotificationUUID is
        // passed through the single mapper to produce one UniversalBindingItem.
        return new BaseReadCommand<>(notificationRepository, notificationSingleMapper);
    }

    /**
     * Exposed as a Function from Notification to binding item, the type the read command requests.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public Function<Notification, UniversalBindingItem> provideSingleNotificationMapper(
            @NonNull NotificationMapperFactory mapperFactory
    ) {
        // Shares the scoped mapper factory, so single items are mapped with the same pools and
        // configs as whole list pages.
        return new NotificationSingleMapper(mapperFactory, false);
    }
    /**
     * Selection state for notification view models, one instance per scope.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public SelectionHelper<BaseNotificationVM> provideSelectionHelper() {
        // Built with no injected inputs, only a constant false flag.
        return new SelectionHelper<>(false);
    }

    /**
     * Router has no dependencies and is scoped, so the presenter and any other consumer share one
     * instance.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public NotificationIntentActionRouter provideRouter() {
        // No constructor arguments are needed.
        return new NotificationIntentActionRouter();
    }

    /**
     * Builds intent actions from the plain Context, dependency, feature and intent factory, all
     * supplied by the component.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public NotificationIntentActionFactory provideNotificationIntentActionFactory(
            @NonNull Context context,
            @NonNull NotificationDependency notificationDependency,
            @NonNull NotificationFeature notificationFeature,
            @NonNull NotificationIntentFactory intentFactory
            ) {
        // Uses the plain Context, not the themed one that most other bindings here use.
        return new NotificationIntentActionFactory(context, notificationDependency, notificationFeature, intentFactory);
    }

    /**
     * The UI filter is derived from the screen's view configuration, which also goes to the
     * presenter.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public NotificationListUiFilter provideNotificationListFilter(@NonNull NotificationListViewConfiguration configuration) {
        // Filter and presenter share the same scoped configuration instance.
        return new NotificationListUiFilter(configuration);
    }

    /**
     * Read menu options are mapped using the themed context's resources.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public NotificationReadOptionMapper provideNotificationReadOptionMapper(@NonNull SbisThemedContext themedContext) {
        // Binds the NotificationReadOptionMapper interface to its implementation.
        return new NotificationReadOptionMapperImpl(themedContext);
    }

    /**
     * The controller comes through a DependencyProvider rather than as a direct instance.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public NotificationFilterCommand provideNotificationFilterCommand(@NonNull DependencyProvider<NotificationsFilterController> notificationsFilterController) {
        // The provider is handed over unchanged; the command decides when to obtain the
        // controller.
        return new NotificationFilterCommand(notificationsFilterController);
    }

    /**
     * Final assembly point; requesting the presenter pulls in almost every binding in this module,
     * including the mapper factory through the list and read commands.
     */
    @Provides
    @NonNull
    @NotificationListScope
    public NotificationListContract.Presenter providePresenter(
        @NonNull NotificationListCommand listCommand,
        @NonNull NotificationListUiFilter listUiFilter,
        @NonNull SubscriptionManager subscriptionManager,
        @NonNull NetworkUtils networkUtils,
        @NonNull NotificationListErrorMessageProvider errorMessageProvider,
        @NonNull ScrollHelper scrollHelper,
        @NonNull NotificationIntentActionFactory notificationIntentActionFactory,
        @NonNull NotificationAsyncUpdateHelper notificationAsyncUpdateHelper,
        @NonNull NotificationListActionInteractor actionInteractor,
        @NonNull BaseReadObservableCommand<UniversalBindingItem, NotificationUUID> readCommand,
        @NonNull SelectionHelper<BaseNotificationVM> selectionHelper,
        @NonNull NotificationReadOptionMapper notificationReadOptionMapper,
        @NonNull NotificationFilterCommand notificationFilterCommand,
        @NonNull NotificationListViewConfiguration configuration,
        @NonNull NotificationIntentActionRouter router,
        @NonNull NotificationDependency dependency,
        @NonNull NotificationViewPoolManager viewPoolManager
    ) {
        // Argument order differs from the parameter list, for example the filter command is passed
        // right after the scroll helper. Only the reporting event provider taken from the
        // dependency is passed, not the dependency itself.
        return new NotificationListPresenterImpl(
            listCommand,
            listUiFilter,
            subscriptionManager,
            networkUtils,
            errorMessageProvider,
            scrollHelper,
            notificationFilterCommand,
            notificationIntentActionFactory,
            notificationAsyncUpdateHelper,
            actionInteractor,
            readCommand,
            selectionHelper,
            notificationReadOptionMapper,
            configuration,
            router,
            dependency.getReportingEventProvider(),
            viewPoolManager
        );
    }
}
