/*
 * Builds the department filter's object graph inside DepartmentFilterScope. A DepartmentMapper
 * built on BaseItemMapper feeds the list mapper, which goes into the crud dependency and then the
 * crud. Both the interactor's command wrapper and the list filter are taken from that crud. The
 * presenter receives these along with the event subscription manager. Every provider here is
 * scoped, so one component creates each binding once, and the interactor and list filter share the
 * same crud instance.
 */
package ru.gardetra.sbis.calendar.department.di

import android.content.Context
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.department.contract.internal.DepartmentFilterContract
import ru.gardetra.sbis.calendar.department.data.mapper.DepartmentFilterListMapper
import ru.gardetra.sbis.calendar.department.interactor.DepartmentFilterInteractor
import ru.gardetra.sbis.calendar.department.interactor.DepartmentFilterInteractorImpl
import ru.gardetra.sbis.calendar.department.presentation.presenter.DepartmentFilterPresenter
import ru.gardetra.sbis.calendar.generated.ListResultOfDepartmentSearchResultDtoMapOfStringString
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCrud
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterListFilter
import ru.gardetra.sbis.crud.department_controller.contract.CalendarDepartmentFilterCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

@Module
internal class DepartmentFilterModule {

    @Provides
    @DepartmentFilterScope
    fun provideDepartmentFilterInteractor(
        crud: CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>
    ): DepartmentFilterInteractor {
        // Only the crud's commandWrapper reaches the interactor. The crud itself stays in the
        // graph for the list filter provider.
        return DepartmentFilterInteractorImpl(crud.commandWrapper)
    }

    @Provides
    @DepartmentFilterScope
    @JvmName("provideDepartmentFilterPresenter\$calendar_department_release")
    internal fun provideDepartmentFilterPresenter(
        @Named(PARENT_DEPARTMENT_UUID) parentDepartmentUuid: UUID?,
        crudFilter: CalendarDepartmentFilterListFilter,
        interactor: DepartmentFilterInteractor,
        eventManagerSubscriptionManager: SubscriptionManager,
        networkUtils: NetworkUtils,
        scrollHelper: ScrollHelper
    ): DepartmentFilterContract.Presenter {
        // The arguments are positional. interactor is passed before crudFilter, unlike this
        // method's parameter list, so this order must stay aligned with the presenter's
        // constructor.
        return DepartmentFilterPresenter(
            parentDepartmentUuid,
            interactor,
            crudFilter,
            eventManagerSubscriptionManager,
            networkUtils,
            scrollHelper
        )
    }

    @Provides
    @DepartmentFilterScope
    @JvmName("provideDepartmentFilterCrudDependency\$calendar_department_release")
    internal fun provideDepartmentFilterCrudDependency(
        listMapper: Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>>
    ): CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>> {
        // The crud dependency receives whatever Function binding matches this exact generic type,
        // which provideListMapper supplies as a DepartmentFilterListMapper.
        return CalendarDepartmentFilterCrudDependency(
            listMapper
        )
    }

    @Provides
    @DepartmentFilterScope
    @JvmName("provideListMapper\$calendar_department_release")
    internal fun provideListMapper(
        mapper: DepartmentMapper
    ): Function<ListResultOfDepartmentSearchResultDtoMapOfStringString, PagedListResult<BaseItem<DepartmentItem>>> {
        // This is bound as the generic Function type rather than the concrete class. Consumers
        // therefore depend only on the response and paged result types.
        return DepartmentFilterListMapper(mapper)
    }

    @Provides
    @DepartmentFilterScope
    @JvmName("provideDepartmentFilterCrud\$calendar_department_release")
    internal fun provideDepartmentFilterCrud(
        context: Context,
        crudDependency: CalendarDepartmentFilterCrudDependency<BaseItem<DepartmentItem>>
    ): CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>> {
        // This needs the crud dependency, so the mapper chain above is built before the crud.
        return CalendarDepartmentFilterCrud(crudDependency)
    }

    /**
     * The filter comes from the single scoped crud. So the filter handed to the presenter belongs
     * to the same crud whose command wrapper the interactor uses.
     */
    @Provides
    @DepartmentFilterScope
    @JvmName("provideDepartmentFilterListFilter\$calendar_department_release")
    internal fun provideDepartmentFilterListFilter(crud: CalendarDepartmentFilterCrud<BaseItem<DepartmentItem>>): CalendarDepartmentFilterListFilter =
        crud.createListFilter()

    /**
     * The subscriber is the default implementation built from the Context.
     * provideSubscriptionManager wraps this same scoped instance.
     */
    @Provides
    @DepartmentFilterScope
    @JvmName("provideEventManagerSubscriber\$calendar_department_release")
    internal fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    @Provides
    @DepartmentFilterScope
    @JvmName("provideSubscriptionManager\$calendar_department_release")
    internal fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)

    @Provides
    @DepartmentFilterScope
    fun provideBaseItemMapper(): BaseItemMapper = BaseItemMapper()

    /**
     * DepartmentMapper receives the scoped BaseItemMapper, which is shared with anything else in
     * this scope that injects it.
     */
    @Provides
    @DepartmentFilterScope
    fun provideDepartmentMapper(context: Context, mapper: BaseItemMapper): DepartmentMapper {
        return DepartmentMapper(context, mapper)
    }

    companion object {
        const val PARENT_DEPARTMENT_UUID = "parentDepartmentUuid"
    }
}
