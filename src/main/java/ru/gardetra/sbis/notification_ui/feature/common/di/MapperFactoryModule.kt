/*
 * Builds the NotificationMapperFactory for one MapperFactoryComponent, along with the mapper
 * factories, view pools, pool configs and delegate factories behind it; MapperFactoryScope holds
 * every binding once per component. Data flows upward: integer resources chosen by the LIST_MODE
 * flag give per-screen counts, the counts size the pools and configs, the pools feed the delegate
 * factories and the attachment mapper, and those feed the mapper factories. Several bindings share
 * a type and are told apart only by the Named qualifiers declared below the class. The mode flag
 * is the instance bound through the component factory, so list and card components get different
 * pool sizes.
 */
package ru.gardetra.sbis.notification_ui.feature.common.di

import dagger.Lazy
import dagger.Module
import dagger.Provides

import javax.inject.Named

import androidx.annotation.IntegerRes

import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.AttachmentManagerHolder
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.NotificationAttachmentArrayVMMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.attachment.NotificationAttachmentMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint.SalePointNotificationMappingDelegateFactory
import ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift.WorkShiftNotificationMappingDelegateFactory
import ru.gardetra.sbis.notification_ui.feature.card.tender.data.mapper.TenderMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.FullTemplateMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.ContractorMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.OtherMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.SalePointMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.SignatureMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.custom.WorkShiftMapperFactory
import ru.gardetra.sbis.notification_ui.feature.common.mapper.simple.SimpleTemplateMapperFactory
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentItemViewPool
import ru.gardetra.sbis.notification_ui.view.documentlistview.DocumentListPoolConfig
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListItemViewFactory
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListItemViewPool
import ru.gardetra.sbis.notification_ui.view.limitedstringlistview.LimitedStringListPoolConfig
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductItemViewPool
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductListPoolConfig
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewPool
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.day.WorkShiftDayViewPoolConfig
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** Модуль, представляющий зависимости для [MapperFactoryComponent]. */
@Module
internal class MapperFactoryModule {

    /**
     * The eight sub-factories arrive wrapped in Dagger Lazy, so none of them, nor the pools and
     * resource reads behind them, is built while this provider runs. Each is created on its first
     * get() and reused afterwards, because its provider is scoped. The simple-template factory is
     * passed under the parameter name simpleMapperFactory.
     */
    @MapperFactoryScope
    @Provides
    fun provideMapperFactory(
        context: SbisThemedContext,
        tenderMapperFactory: Lazy<TenderMapperFactory>,
        contractorMapperFactory: Lazy<ContractorMapperFactory>,
        workShiftMapperFactory: Lazy<WorkShiftMapperFactory>,
        signatureMapperFactory: Lazy<SignatureMapperFactory>,
        salePointMapperFactory: Lazy<SalePointMapperFactory>,
        simpleTemplateMapperFactory: Lazy<SimpleTemplateMapperFactory>,
        fullTemplateMapperFactory: Lazy<FullTemplateMapperFactory>,
        otherMapperFactory: Lazy<OtherMapperFactory>
    ): NotificationMapperFactory =
        NotificationMapperFactory(
            context,
            tenderMapperFactory = tenderMapperFactory,
            contractorMapperFactory = contractorMapperFactory,
            workShiftMapperFactory = workShiftMapperFactory,
            signatureMapperFactory = signatureMapperFactory,
            salePointMapperFactory = salePointMapperFactory,
            simpleMapperFactory = simpleTemplateMapperFactory,
            fullTemplateMapperFactory = fullTemplateMapperFactory,
            otherMapperFactory = otherMapperFactory,
        )

    //region Mappers

    @MapperFactoryScope
    @Provides
    fun provideTenderMapperFactory(
        context: SbisThemedContext
    ): TenderMapperFactory =
        TenderMapperFactory(context)

    /**
     * Takes its NotificationAsyncUpdateHelper from outside this module, because no provider here
     * binds that type.
     */
    @MapperFactoryScope
    @Provides
    fun provideContractorMapperFactory(
        context: SbisThemedContext,
        updateHelper: NotificationAsyncUpdateHelper
    ): ContractorMapperFactory =
        ContractorMapperFactory(context, updateHelper)

    /**
     * The delegate factory comes from the delegate factories region below, so the day pool and day
     * config, both sized by the mode flag, reach this mapper factory only through that delegate.
     */
    @MapperFactoryScope
    @Provides
    fun provideWorkShiftMapperFactory(
        context: SbisThemedContext,
        delegateFactory: WorkShiftNotificationMappingDelegateFactory
    ): WorkShiftMapperFactory =
        WorkShiftMapperFactory(context, delegateFactory)

    /**
     * Built from the context and NotificationDependency only; it receives no view pool or delegate
     * factory from this module.
     */
    @MapperFactoryScope
    @Provides
    fun provideSignatureMapperFactory(
        context: SbisThemedContext,
        dependency: NotificationDependency,
    ): SignatureMapperFactory =
        SignatureMapperFactory(context, dependency)

    /**
     * Mirrors the work-shift provider: the sale-point delegate factory carries the product pool
     * and product config, whose sizes depend on the mode flag.
     */
    @MapperFactoryScope
    @Provides
    fun provideSalePointMapperFactory(
        context: SbisThemedContext,
        delegateFactory: SalePointNotificationMappingDelegateFactory
    ): SalePointMapperFactory =
        SalePointMapperFactory(context, delegateFactory)

    @MapperFactoryScope
    @Provides
    fun provideSimpleTemplateMapperFactory(
        context: SbisThemedContext
    ): SimpleTemplateMapperFactory =
        SimpleTemplateMapperFactory(context)

    /**
     * Takes both NotificationDependency and the async update helper, and neither of them is bound
     * in this module.
     */
    @MapperFactoryScope
    @Provides
    fun provideFullTemplateMapperFactory(
        context: SbisThemedContext,
        dependency: NotificationDependency,
        updateHelper: NotificationAsyncUpdateHelper
    ): FullTemplateMapperFactory =
        FullTemplateMapperFactory(context, dependency, updateHelper)

    /**
     * Each LimitedStringListItemViewPool and LimitedStringListPoolConfig parameter is picked by
     * its Named qualifier. Swapping two qualifiers would still compile, since the types match, but
     * the company-name pool would then go to the problem list. The attachment mapper is the array
     * mapper bound under ARRAY_ATTACHMENT_MAPPER, which holds the scoped document pool.
     */
    @MapperFactoryScope
    @Provides
    fun provideOtherMapperFactory(
        context: SbisThemedContext,
        dependency: NotificationDependency,
        @Named(PROBLEMS_VIEW_POOL) problemItemViewPool: LimitedStringListItemViewPool,
        @Named(COMPANY_NAME_VIEW_POOL) companyNameItemViewPool: LimitedStringListItemViewPool,
        @Named(PROBLEMS_VIEW_POOL_CONFIG) problemListPoolConfig: LimitedStringListPoolConfig,
        @Named(COMPANY_NAME_VIEW_POOL_CONFIG) companyNameListPoolConfig: LimitedStringListPoolConfig,
        @Named(ARRAY_ATTACHMENT_MAPPER) arrayAttachmentMapper: NotificationAttachmentMapper<AttachmentManagerHolder>
    ): OtherMapperFactory =
        OtherMapperFactory(
            context = context,
            dependency = dependency,
            problemItemViewPool = problemItemViewPool,
            companyNameItemViewPool = companyNameItemViewPool,
            problemListPoolConfig = problemListPoolConfig,
            companyNameListPoolConfig = companyNameListPoolConfig,
            attachmentArrayViewModelMapper = arrayAttachmentMapper,
        )

    //endregion Mappers

    //region: Views Factories and Configs

    @MapperFactoryScope
    @Provides
    fun provideDocumentItemViewPool(
        context: SbisThemedContext,
        @Named(MAX_SHOWN_DOCUMENTS_NUMBER) maxDocumentsNumberOnScreen: Int,
        @Named(MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER) maxSalePointNotificationNumberOnScreen: Int,
    ): DocumentItemViewPool =
        DocumentItemViewPool(context, maxDocumentsNumberOnScreen * maxSalePointNotificationNumberOnScreen)

    /**
     * Keeps the two counts separate, while the document pool provider above multiplies them. Both
     * providers read the same Named values, so the pool size always equals the product of this
     * config's two counts. In card mode both counts are 1.
     */
    @MapperFactoryScope
    @Provides
    fun provideDocumentListViewConfig(
        @Named(MAX_SHOWN_DOCUMENTS_NUMBER) maxDocumentsNumberOnScreen: Int,
        @Named(MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER) maxSalePointNotificationNumberOnScreen: Int,
    ): DocumentListPoolConfig =
        DocumentListPoolConfig(maxDocumentsNumberOnScreen, maxSalePointNotificationNumberOnScreen)

    /**
     * Sizes the pool as shown days times work-shift notifications on screen. In card mode both
     * counts fall back to 1, giving a pool of 1. In list mode, 7 days and 3 notifications, for
     * example, would give 21 views.
     */
    @MapperFactoryScope
    @Provides
    fun provideWorkShiftDayViewPool(
        context: SbisThemedContext,
        @Named(MAX_SHOWN_WORK_SHIFTS_NUMBER) maxShownWorkShiftsOnScreen: Int,
        @Named(MAX_WORK_SHIFTS_ON_SCREEN_NUMBER) maxWorkShiftNotificationsOnScreen: Int
    ): WorkShiftDayViewPool =
        WorkShiftDayViewPool(context, maxShownWorkShiftsOnScreen * maxWorkShiftNotificationsOnScreen)

    /**
     * Only the per-screen notification count reaches the config; the shown-days count is used
     * solely for the pool size above.
     */
    @MapperFactoryScope
    @Provides
    fun provideWorkShiftDayViewPoolConfig(
        @Named(MAX_WORK_SHIFTS_ON_SCREEN_NUMBER) maxWorkShiftNotificationsOnScreen: Int
    ): WorkShiftDayViewPoolConfig =
        WorkShiftDayViewPoolConfig(maxWorkShiftNotificationsOnScreen)

    /**
     * The style resource is the only difference from the company-name factory below, and the Named
     * qualifier is what keeps these two bindings of the same type apart.
     */
    @MapperFactoryScope
    @Provides
    @Named(PROBLEMS_ITEM_VIEW_FACTORY)
    fun provideProblemItemViewFactory(
        context: SbisThemedContext
    ): LimitedStringListItemViewFactory =
        LimitedStringListItemViewFactory(context, R.style.NotificationProblemListItemTextStyle)

    @MapperFactoryScope
    @Provides
    @Named(COMPANY_NAME_ITEM_VIEW_FACTORY)
    fun provideCompanyNameItemViewFactory(
        context: SbisThemedContext
    ): LimitedStringListItemViewFactory =
        LimitedStringListItemViewFactory(context, R.style.NotificationCompanyNameListItemTextStyle)

    /**
     * The pool size is shown products times sale-point notifications on screen. In card mode the
     * product count comes from the card resource while the notification count defaults to 1, so
     * the pool equals the card product limit. In list mode, 4 products and 5 notifications, for
     * example, would give 20 views.
     */
    @MapperFactoryScope
    @Provides
    fun provideProductItemViewPool(
        context: SbisThemedContext,
        @Named(MAX_SHOWN_PRODUCTS_NUMBER) maxShownProductsOnScreen: Int,
        @Named(MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER) maxSalePointNotificationOnScreen: Int,
    ): ProductItemViewPool =
        ProductItemViewPool(context, maxShownProductsOnScreen * maxSalePointNotificationOnScreen)

    /**
     * Takes the same two Named counts as the product pool, so the config always matches that
     * pool's capacity.
     */
    @MapperFactoryScope
    @Provides
    fun provideProductListPoolConfig(
        @Named(MAX_SHOWN_PRODUCTS_NUMBER) maxShownProductOnScreen: Int,
        @Named(MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER) maxSalePointNotificationOnScreen: Int
    ): ProductListPoolConfig =
        ProductListPoolConfig(maxShownProductOnScreen, maxSalePointNotificationOnScreen)

    /**
     * Multiplies the problem limit by the problem-employee notification count. With a card problem
     * limit of 3, for example, and the card default of 1, the pool holds 3 views.
     */
    @MapperFactoryScope
    @Provides
    @Named(PROBLEMS_VIEW_POOL)
    fun provideProblemItemViewPool(
        @Named(PROBLEMS_ITEM_VIEW_FACTORY) viewFactory: LimitedStringListItemViewFactory,
        @Named(MAX_SHOWN_PROBLEM_NUMBER) problemsOnScreen: Int,
        @Named(MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER)
        shownProblemEmployeeNotificationsOnScreen: Int,
    ): LimitedStringListItemViewPool =
        LimitedStringListItemViewPool(viewFactory, problemsOnScreen * shownProblemEmployeeNotificationsOnScreen)

    /**
     * The problem config and the company config both take
     * MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER as their second value, so changing that
     * resource resizes both lists.
     */
    @MapperFactoryScope
    @Provides
    @Named(PROBLEMS_VIEW_POOL_CONFIG)
    fun provideProblemListPoolConfig(
        @Named(MAX_SHOWN_PROBLEM_NUMBER) problemsOnScreen: Int,
        @Named(MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER)
        shownProblemEmployeeNotificationsOnScreen: Int
    ): LimitedStringListPoolConfig =
        LimitedStringListPoolConfig(problemsOnScreen, shownProblemEmployeeNotificationsOnScreen)

    /**
     * Shares the notification factor with the problem pool but has its own company limit and its
     * own view factory. As a separate scoped instance, it keeps the two lists from drawing views
     * out of one pool.
     */
    @MapperFactoryScope
    @Provides
    @Named(COMPANY_NAME_VIEW_POOL)
    fun provideCompanyNameItemViewPool(
        @Named(COMPANY_NAME_ITEM_VIEW_FACTORY) viewFactory: LimitedStringListItemViewFactory,
        @Named(MAX_SHOWN_COMPANY_NUMBER) shownCompanyOnScreen: Int,
        @Named(MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER)
        shownProblemEmployeeNotificationsOnScreen: Int,
    ): LimitedStringListItemViewPool =
        LimitedStringListItemViewPool(viewFactory, shownCompanyOnScreen * shownProblemEmployeeNotificationsOnScreen)

    @MapperFactoryScope
    @Provides
    @Named(COMPANY_NAME_VIEW_POOL_CONFIG)
    fun provideCompanyNameListPoolConfig(
        @Named(MAX_SHOWN_COMPANY_NUMBER) shownCompanyOnScreen: Int,
        @Named(MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER)
        shownProblemEmployeeNotificationsOnScreen: Int
    ): LimitedStringListPoolConfig =
        LimitedStringListPoolConfig(shownCompanyOnScreen, shownProblemEmployeeNotificationsOnScreen)

    /**
     * Bound as the interface type under a qualifier. It receives the scoped document pool and
     * config, so it shares those instances with anything else in this component that requests
     * them.
     */
    @MapperFactoryScope
    @Provides
    @Named(ARRAY_ATTACHMENT_MAPPER)
    fun provideArrayAttachmentMapper(
        context: SbisThemedContext,
        pool: DocumentItemViewPool,
        poolConfig: DocumentListPoolConfig
    ): NotificationAttachmentMapper<AttachmentManagerHolder> =
        NotificationAttachmentArrayVMMapper(context, pool, poolConfig)

    //endregion Views Factories

    //region Delegate Factories

    @MapperFactoryScope
    @Provides
    fun provideSalePointNotificationMappingDelegateFactory(
        context: SbisThemedContext,
        productItemViewPool: ProductItemViewPool,
        productListPoolConfig: ProductListPoolConfig
    ): SalePointNotificationMappingDelegateFactory =
        SalePointNotificationMappingDelegateFactory(context, productItemViewPool, productListPoolConfig)

    /**
     * Passes on the scoped day pool and its config; within this module, this is the only consumer
     * of either.
     */
    @MapperFactoryScope
    @Provides
    fun provideWorkShiftNotificationMappingDelegateFactory(
        context: SbisThemedContext,
        dayViewPool: WorkShiftDayViewPool,
        dayViewPoolConfig: WorkShiftDayViewPoolConfig
    ): WorkShiftNotificationMappingDelegateFactory =
        WorkShiftNotificationMappingDelegateFactory(context, dayViewPool, dayViewPoolConfig)

    //endregion Delegate Factories

    //region: Views numbers on screen

    @MapperFactoryScope
    @Provides
    @Named(MAX_SHOWN_WORK_SHIFTS_NUMBER)
    fun provideMaxShownWorkShiftsOnScreen(
        context: SbisThemedContext,
        @Named("LIST_MODE") isListMode: Boolean
    ): Int =
        getListResOrDefault(
            context, isListMode, R.integer.notification_ui_max_shown_work_shift_days_number
        )

    /**
     * getListResOrDefault reads the list resource only when isListMode is true. Otherwise it
     * returns its default of 1 without touching resources, so in card mode this count is always 1.
     */
    @MapperFactoryScope
    @Provides
    @Named(MAX_WORK_SHIFTS_ON_SCREEN_NUMBER)
    fun provideMaxWorkShiftOnScreen(
        context: SbisThemedContext,
        @Named("LIST_MODE") isListMode: Boolean
    ): Int =
        getListResOrDefault(
            context, isListMode, R.integer.notification_ui_list_work_shift_number_on_screen
        )

    /**
     * getResByMode reads one of two integer resources: the list one when isListMode is true and
     * the card one otherwise. So, unlike the list-or-default counts, this limit can differ between
     * the two modes. Resources.getInteger throws if the chosen id is not an integer resource.
     */
    @MapperFactoryScope
    @Provides
    @Named(MAX_SHOWN_PROBLEM_NUMBER)
    fun provideMaxShownProblems(
        context: SbisThemedContext,
        @Named("LIST_MODE") isListMode: Boolean
    ): Int =
        getResByMode(
            context, isListMode,
            R.integer.notification_ui_list_max_shown_problem_number,
            R.integer.notification_ui_card_max_shown_problem_number,
        )

    /**
     * Chooses between the list and card company limits in the same way. In card mode the company
     * pool size equals this card limit, because the notification factor is 1.
     */
    @MapperFactoryScope
    @Provides
    @Named(MAX_SHOWN_COMPANY_NUMBER)
    fun provideMaxShownCompany(
        context: SbisThemedContext,
        @Named("LIST_MODE") isListMode: Boolean
    ): Int =
        getResByMode(
            context, isListMode,
            R.integer.notification_ui_list_max_shown_company_number,
            R.integer.notification_ui_card_max_shown_company_number,
        )

    /**
     * Gives 1 in card mode, so for cards the document pool size works out to 1 times 1.
     */
    @MapperFactoryScope
    @Provides
    @Named(MAX_SHOWN_DOCUMENTS_NUMBER)
    fun provideMaxShownDocumentsNumber(
        context: SbisThemedContext,
        @Named("LIST_MODE") isListMode: Boolean
    ): Int =
        getListResOrDefault(
            context, isListMode,
            R.integer.notification_ui_list_max_shown_documents_number
        )

    /**
     * One of three counts chosen per mode rather than defaulted, so the product limit in cards can
     * differ from the list limit.
     */
    @MapperFactoryScope
    @Provides
    @Named(MAX_SHOWN_PRODUCTS_NUMBER)
    fun provideMaxShownProducts(
        context: SbisThemedContext,
        @Named("LIST_MODE") isListMode: Boolean
    ): Int =
        getResByMode(
            context, isListMode,
            R.integer.notification_ui_list_max_shown_products_number,
            R.integer.notification_ui_card_max_shown_products_number
        )

    /**
     * In card mode one notification is assumed on screen, which makes the product pool size equal
     * to the product limit alone.
     */
    @MapperFactoryScope
    @Provides
    @Named(MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER)
    fun provideMaxSalePointNotificationsOnScreen(
        context: SbisThemedContext,
        @Named("LIST_MODE") isListMode: Boolean
    ): Int =
        getListResOrDefault(
            context,
            isListMode,
            R.integer.notification_ui_list_sale_point_notifications_number_on_screen
        )

    /**
     * This single factor multiplies both the problem pool and the company-name pool.
     */
    @MapperFactoryScope
    @Provides
    @Named(MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER)
    fun provideMaxProblemEmployeeNotificationsOnScreen(
        context: SbisThemedContext,
        @Named("LIST_MODE") isListMode: Boolean
    ): Int =
        getListResOrDefault(
            context,
            isListMode,
            R.integer.notification_ui_list_problem_employee_notifications_number_on_screen
        )

    /**
     * The second factor of the document pool. Only list mode reads this resource; card mode uses
     * the default of 1.
     */
    @MapperFactoryScope
    @Provides
    @Named(MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER)
    fun provideMaxDocumentNotificationsOnScreen(
        context: SbisThemedContext,
        @Named("LIST_MODE") isListMode: Boolean
    ): Int =
        getListResOrDefault(
            context, isListMode,
            R.integer.notification_ui_list_document_number_on_screen
        )

    //endregion Views Numbers On Screen

}

/**
 * Each qualifier's value is its own name, and two providers with the same Named value and type
 * would be reported by Dagger as a duplicate binding. These constants are private to this file.
 * The mode flag is matched by the literal "LIST_MODE" in the annotations, not by the public
 * constant below.
 */
private const val MAX_SHOWN_WORK_SHIFTS_NUMBER: String = "MAX_SHOWN_WORK_SHIFTS_NUMBER"
private const val MAX_WORK_SHIFTS_ON_SCREEN_NUMBER: String = "MAX_WORK_SHIFTS_ON_SCREEN_NUMBER"
private const val MAX_SHOWN_PROBLEM_NUMBER: String = "MAX_SHOWN_PROBLEM_NUMBER"
private const val MAX_SHOWN_COMPANY_NUMBER: String = "MAX_SHOWN_COMPANY_NUMBER"
private const val MAX_SHOWN_DOCUMENTS_NUMBER: String = "MAX_SHOWN_DOCUMENTS_NUMBER"
private const val MAX_SHOWN_PRODUCTS_NUMBER: String = "MAX_SHOWN_PRODUCTS_NUMBER"
private const val MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER: String = "MAX_SALE_POINT_NOTIFICATIONS_ON_SCREEN_NUMBER"
private const val MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER: String =
    "MAX_PROBLEM_EMPLOYEE_NOTIFICATIONS_ON_SCREEN_NUMBER"
private const val MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER: String = "MAX_DOCUMENT_NOTIFICATIONS_ON_SCREEN_NUMBER"

/**
 * Qualifiers for the bindings whose types repeat: two LimitedStringList pools, two
 * LimitedStringList configs, and the attachment mapper bound as its interface.
 */
private const val PROBLEMS_VIEW_POOL: String = "PROBLEMS_VIEW_POOL"
private const val COMPANY_NAME_VIEW_POOL: String = "COMPANY_NAME_VIEW_POOL"
private const val PROBLEMS_VIEW_POOL_CONFIG: String = "PROBLEMS_VIEW_POOL_CONFIG"
private const val COMPANY_NAME_VIEW_POOL_CONFIG: String = "COMPANY_NAME_VIEW_POOL_CONFIG"
private const val ARRAY_ATTACHMENT_MAPPER: String = "ARRAY_ATTACHMENT_MAPPER"

/**
 * Keep the problem and company-name view factories apart, and each pool provider must request the
 * matching one.
 */
private const val PROBLEMS_ITEM_VIEW_FACTORY: String = "PROBLEMS_ITEM_VIEW_FACTORY"
private const val COMPANY_NAME_ITEM_VIEW_FACTORY: String = "COMPANY_NAME_ITEM_VIEW_FACTORY"

/** Константа для поиска/разрешения зависимости. Обозначает режим отображения список/карточка */
const val LIST_MODE = "LIST_MODE"

/**
 * Получить параметр из ресурсов в зависимости от режима отображения.
 */
internal fun getResByMode(
    context: SbisThemedContext,
    isListMode: Boolean,
    @IntegerRes listRes: Int,
    @IntegerRes cardRes: Int,
) = context.resources.getInteger(if (isListMode) listRes else cardRes)

/**
 * Получить параметр из ресурсов в режиме списка, иначе значение по умолчанию.
 */
private fun getListResOrDefault(
    context: SbisThemedContext,
    isListMode: Boolean,
    @IntegerRes listRes: Int,
    default: Int = 1,
) = if (isListMode) context.resources.getInteger(listRes) else default
