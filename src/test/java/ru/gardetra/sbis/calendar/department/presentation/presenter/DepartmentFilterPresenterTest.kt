/*
 * Checks that DepartmentFilterPresenter handles a failed lookup of the user's own department when
 * the home button is pressed. The presenter runs over the real interactor, fed by a command
 * wrapper whose user-department call fails at once and whose other streams never emit.
 * RxJavaPlugins' global error handler is swapped for a collector during the call, so any error
 * that no subscriber handles shows up in the list. The test asserts that the list stays empty.
 */
package ru.gardetra.sbis.calendar.department.presentation.presenter

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.department.interactor.DepartmentFilterInteractorImpl
import ru.gardetra.sbis.calendar.generated.DataRefreshedDepartmentControllerCallback
import ru.gardetra.sbis.calendar.generated.DepartmentDto
import ru.gardetra.sbis.calendar.generated.DepartmentFilter
import ru.gardetra.sbis.calendar.generated.LatestDepartmentUpdatedCallback
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelperImpl
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCommandWrapper
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterListFilter
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterRepository
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Фильтр подразделений: переход к своему подразделению при ошибке его получения не роняет приложение.
 */
@RunWith(RobolectricTestRunner::class)
class DepartmentFilterPresenterTest {

    /**
     * Every list and lookup stream here never emits, so the only event the presenter can get is
     * the user-department failure.
     */
    private val wrapper = object : CalendarDepartmentFilterCommandWrapper<BaseItem<DepartmentItem>> {
        override val listCommand = object : BaseListObservableCommand<PagedListResult<BaseItem<DepartmentItem>>, DepartmentFilter, DataRefreshedDepartmentControllerCallback> {
            override fun list(filter: DepartmentFilter) = Observable.never<PagedListResult<BaseItem<DepartmentItem>>>()
            override fun refresh(filter: DepartmentFilter) = Observable.never<PagedListResult<BaseItem<DepartmentItem>>>()
            override fun subscribeDataRefreshedEvent(callback: DataRefreshedDepartmentControllerCallback) = Observable.never<Subscription>()
        }
        // Reading the repository throws, which fails the test if the presenter path touches it.
        override val repository: CalendarDepartmentFilterRepository get() = throw UnsupportedOperationException()
        override fun getSavedDepartment() = Single.never<DepartmentDto>()
        override fun isUserDepartment(departmentId: UUID?) = Single.never<Boolean>()
        // The one failing source: Single.error signals as soon as it is subscribed to.
        override fun getUserDepartment() = Single.error<DepartmentDto>(IllegalStateException("no department"))
        override fun rootDepartmentUuid() = Single.never<UUID>()
        override fun setLatestDepartmentCallback(latestDepartmentUpdatedCallback: LatestDepartmentUpdatedCallback) = Observable.never<Subscription>()
        override fun saveDepartment(departmentId: UUID?) = Completable.complete()
    }

    /**
     * The first argument is null; the rest are real platform helpers built on the Robolectric
     * application.
     */
    private fun presenter() = DepartmentFilterPresenter(
        null,
        DepartmentFilterInteractorImpl(wrapper),
        CalendarDepartmentFilterListFilter(),
        SubscriptionManager(),
        NetworkUtils(RuntimeEnvironment.getApplication()),
        ScrollHelperImpl()
    )

    /** Ошибка получения своего подразделения по кнопке «домой» обрабатывается, а не уходит в RxJavaPlugins необработанной. */
    @Test
    fun `a failed lookup of the user's department on home is handled`() {
        val presenter = presenter()
        val unhandled = mutableListOf<Throwable>()
        // The previous handler is kept so the finally block can put it back for later tests.
        val previous = RxJavaPlugins.getErrorHandler()
        // Any error that no subscriber handles reaches this handler and is collected.
        RxJavaPlugins.setErrorHandler { unhandled += it }
        try {
            // The failure is delivered while this call runs, unless some operator on the
            // presenter's path moves it to another thread.
            presenter.onHomeButtonClick()
        } finally {
            RxJavaPlugins.setErrorHandler(previous)
        }

        // An error that the presenter handles itself never reaches the plugin handler, so the list
        // is empty.
        assertEquals(emptyList<Throwable>(), unhandled)
    }
}
