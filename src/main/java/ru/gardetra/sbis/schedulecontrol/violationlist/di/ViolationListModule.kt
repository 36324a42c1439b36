package ru.gardetra.sbis.schedulecontrol.violationlist.di

import android.content.Context
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter
import ru.gardetra.sbis.schedule_control.generated.ViolationManager
import ru.gardetra.sbis.schedulecontrol.contract.ViolationDependency
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListContract
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListInteractor
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListRepository
import ru.gardetra.sbis.schedulecontrol.violationlist.data.mapper.ViolationItemMapper
import ru.gardetra.sbis.schedulecontrol.violationlist.data.mapper.ViolationListMapper
import ru.gardetra.sbis.schedulecontrol.violationlist.domain.ViolationListInteractorImpl
import ru.gardetra.sbis.schedulecontrol.violationlist.domain.ViolationListRepositoryImpl
import ru.gardetra.sbis.schedulecontrol.violationlist.domain.ViolationListUiFilter
import ru.gardetra.sbis.schedulecontrol.violationlist.presentation.presenter.ViolationListPresenterImpl
import ru.gardetra.sbis.schedulecontrol.violationlist.usecase.SubscribeViolationUpdatedUseCase
import ru.gardetra.sbis.schedulecontrol.violationlist.usecase.SubscribeViolationUpdatedUseCaseImpl

/**
 * Модуль для Dependency Injection (DI).
 *
 * @constructor Модуль внедрения зависимостей.
 */
@Module
internal class ViolationListModule {

    /**
     * Константы
     */
    companion object {
        /**
         * Идентификатор дата-начала события.
         */
        const val DATE_BEGIN = "dateBegin"

        /**
         * Идентификатор дата-окончания события.
         */
        const val DATE_END = "dateEnd"

        /**
         * Идентификатор типа события.
         */
        const val VIOLATION_TYPE = "violationType"

        /**
         * Идентификатор uuid-а события.
         */
        const val VIOLATION_EVENT_UUID = "violationEventUuid"
    }

    /**
     * Обеспечить представитель замещающего сервиса.
     *
     * @param useCase       реализация use case.
     * @param interactor    реализация интерактора.
     * @param filter        фильтр событий.
     * @param mvpManager    MVP-менеджер.
     * @param network       сетевые возможности.
     * @param dateBegin     дата-начала события.
     * @param dateEnd       дата-окончания события.
     * @param violationType тип события.
     * @param violationEventUuid uuid события.
     * @return Созданный представитель.
     */
    @ViolationListScope
    @Provides
    @JvmName("providePresenter\$schedule_control_release")
    internal fun providePresenter(useCase: SubscribeViolationUpdatedUseCase,
                                  interactor: ViolationListInteractor,
                                  filter: ViolationListUiFilter,
                                  mvpManager: SubscriptionManager,
                                  network: NetworkUtils,
                                  @Named(DATE_BEGIN) dateBegin: String,
                                  @Named(DATE_END) dateEnd: String,
                                  @Named(VIOLATION_TYPE) violationType: String,
                                  @Named(VIOLATION_EVENT_UUID) violationEventUuid: UUID?): ViolationListContract.Presenter =
            ViolationListPresenterImpl(interactor, useCase, mvpManager, network, filter, dateBegin,
                    dateEnd, violationType, violationEventUuid)

    /**
     * Обеспечить рич-текстовый конвертор.
     *
     * @param context контекст.
     * @return Созданный конвертор.
     */
    @ViolationListScope
    @Provides
    @JvmName("provideRichTextConverter\$schedule_control_release")
    internal fun provideRichTextConverter(context: Context): RichTextConverter = JsonRichTextConverter(context)

    /**
     * Обеспечить MVP-менеджер.
     *
     * @param subscriber подписчик.
     * @return Созданный MVP-менеджер.
     */
    @ViolationListScope
    @Provides
    @JvmName("provideSubscriptionManager\$schedule_control_release")
    internal fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
            SubscriptionManager(subscriber)

    /**
     * Обеспечить подписчика.
     *
     * @param context контекст.
     * @return Созданный подписчик.
     */
    @ViolationListScope
    @Provides
    @JvmName("provideEventManagerSubscriber\$schedule_control_release")
    internal fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber =
            DefaultEventManagerServiceSubscriber(context)

    /**
     * Обеспечить use case замещающего сервиса.
     *
     * @param repository репозиторий замещающего сервиса.
     * @return Созданный use case.
     */
    @ViolationListScope
    @Provides
    @JvmName("provideSubscribeViolationUpdatedUseCase\$schedule_control_release")
    internal fun provideSubscribeViolationUpdatedUseCase(repository: ViolationListRepository):
            SubscribeViolationUpdatedUseCase =
            SubscribeViolationUpdatedUseCaseImpl(repository)

    /**
     * Обеспечить спискового интерактора.
     *
     * @param repository    репозиторий замещающего сервиса.
     * @param listCommand   списковая команда.
     * @return Созданный интерактор.
     */
    @ViolationListScope
    @Provides
    @JvmName("provideViolationListInteractor\$schedule_control_release")
    internal fun provideViolationListInteractor(repository: ViolationListRepository,
                                                listCommand: BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ViolationFilter, DataRefreshedCallback>):
            ViolationListInteractor = ViolationListInteractorImpl(repository, listCommand)

    /**
     * Обеспечить репозиторий замещающего сервиса.
     *
     * @param controller провайдер для получения ViolationManager из синглтона.
     * @return Созданный репозиторий.
     */
    @ViolationListScope
    @Provides
    @JvmName("provideRepository\$schedule_control_release")
    internal fun provideRepository(controller: DependencyProvider<ViolationManager>):
            ViolationListRepository = ViolationListRepositoryImpl(controller)

    /**
     * Обеспечить списковую команду событий замещающего сервиса.
     *
     * @param repository        репозиторий замещающего сервиса.
     * @param listResultMapper  маппинг-функция в пагинированный список элементов сервиса.
     * @return Созданная списковая команда.
     */
    @ViolationListScope
    @Provides
    @JvmName("provideListCommand\$schedule_control_release")
    internal fun provideListCommand(repository: ViolationListRepository,
                                    listResultMapper: Function<ListResultOfViolationMapOfStringString,
                                            PagedListResult<UniversalBindingItem>>):
            BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ViolationFilter, DataRefreshedCallback> =
            BaseListCommand(repository, listResultMapper)

    /**
     * Обеспечить построитель замещающего сервиса для спискового маппинг-а по событиям.
     *
     * @param itemMapper маппинг-функция для единичных событий замещающего сервиса.
     * @return Созданная маппинг-функция.
     */
    @ViolationListScope
    @Provides
    @JvmName("provideListMapper\$schedule_control_release")
    internal fun provideListMapper(itemMapper: Function<Violation, UniversalBindingItem>):
            Function<ListResultOfViolationMapOfStringString, PagedListResult<UniversalBindingItem>> =
            ViolationListMapper(itemMapper)

    /**
     * Обеспечить маппинг-функцию для единичных событий замещающего сервиса.
     *
     * @param context   контекст.
     * @param converter рич-текстовый конвертор.
     * @return созданная маппинг-функция.
     */
    @ViolationListScope
    @Provides
    @JvmName("provideItemMapper\$schedule_control_release")
    internal fun provideItemMapper(context: SbisThemedContext,
                                   converter: RichTextConverter): Function<Violation, UniversalBindingItem> =
            ViolationItemMapper(context, converter)

    /**
     * Обеспечить фильтр выдачи событий замещающего сервиса.
     *
     * @param dependency зависимости нарушений (текущая учетная запись).
     * @return Созданный фильтр.
     */
    @ViolationListScope
    @Provides
    @JvmName("provideFilter\$schedule_control_release")
    internal fun provideFilter(dependency: ViolationDependency): ViolationListUiFilter = ViolationListUiFilter(dependency.loginInterface)
}
