/*
 * Checks the generated binding for the rooms list layout, and the input-panel visibility of
 * RoomsViewModel. The first test builds the view model around a ListScreenVMImpl whose PlainListVM
 * has fab padding switched on, binds it, and compares the list's bottom padding with the list
 * module's fab padding dimension. The second test routes the Rx io and main-thread schedulers to
 * trampoline, drives the stub provider and stubVisible in a fixed order, and then reads
 * isVisibleInputPanel. Both tests use collaborators that load nothing.
 */
package ru.gardetra.sbis.meeting.databinding

import android.os.Looper.getMainLooper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.HashMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.meeting.room_list.domain.RoomsStubContentProvider
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsFilterEntity
import ru.gardetra.sbis.meeting.room_list.domain.entity.RoomsListEntity
import ru.gardetra.sbis.meeting.room_list.domain.interactor.RoomListInteractor
import ru.gardetra.sbis.meeting.room_list.domain.navigation.RoomsNavigationImpl
import ru.gardetra.sbis.meeting.room_list.presentation.RoomsViewModel
import ru.gardetra.sbis.meetings.generated.Room
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Список переговорных: разметка связывается через DataBindingUtil (маппер модуля встреч в маппере
 * приложения), и список берёт отступ под плавающую кнопку из [RoomsViewModel.fabPadding]; панель
 * ввода снова видна, когда заглушку показали и тут же скрыли.
 */
@RunWith(RobolectricTestRunner::class)
class MeetingFragmentRoomsListBindingTest {

    /**
     * An interactor that never reports permission and returns empty disposables, so no paging work
     * starts.
     */
    private object Interactor : RoomListInteractor {
        override fun hasReadRoomPermission(): Observable<Boolean> = Observable.never()
        override fun refresh(entity: RoomsListEntity, view: View<RoomsListEntity>): Disposable = Disposables.empty()
        override fun nextPage(entity: RoomsListEntity, view: View<RoomsListEntity>): Disposable = Disposables.empty()
        override fun previousPage(entity: RoomsListEntity, view: View<RoomsListEntity>): Disposable = Disposables.empty()
        override fun firstPage(entity: RoomsListEntity, view: View<RoomsListEntity>): Disposable = Disposables.empty()
        override fun dispose() = Unit
    }

    /**
     * One object acts as both Mapper and ResultHelper: mapping gives an empty Plain list, there
     * are no page anchors and never a next page.
     */
    private object Rooms : Mapper<ListResult<Room, HashMap<String, String>>>,
        ResultHelper<String, ListResult<Room, HashMap<String, String>>> {
        override fun map(data: List<ListResult<Room, HashMap<String, String>>>) = Plain()
        override fun getAnchorForNextPage(model: ListResult<Room, HashMap<String, String>>): String? = null
        override fun getAnchorForPreviousPage(model: ListResult<Room, HashMap<String, String>>): String? = null
        override fun hasNext(model: ListResult<Room, HashMap<String, String>>) = false
        /**
         * A result counts as empty when its list has no items.
         */
        override fun isEmpty(model: ListResult<Room, HashMap<String, String>>) = model.result.isEmpty()
    }

    @Test
    fun `rooms list binds through the app's mapper and shows the fab padding`() {
        val application = RuntimeEnvironment.getApplication()
        // Inflating through a themed context lets theme attributes in the layout resolve.
        val context = ContextThemeWrapper(application, ru.gardetra.saby.my.R.style.BaseAppTheme)
        val filter = RoomsFilterEntity(null, null)
        val entity = RoomsListEntity(PagingEntity(Rooms, Rooms, null, 1, 20L), filter)
        val plainListVM = PlainListVM<RoomsListEntity>()
        // The flag the list's bottom padding is expected to follow, set before binding.
        plainListVM.setHasFabPadding(true)
        val viewModel = RoomsViewModel(
            entity,
            Interactor,
            RoomsStubContentProvider(NetworkUtils(application)),
            filter,
            RoomsNavigationImpl(BehaviorSubject.create()),
            listScreenVMImpl = ListScreenVMImpl(Interactor, entity, plainListVM)
        )

        val binding = MeetingFragmentRoomsListBinding.inflate(LayoutInflater.from(context))
        binding.viewModel = viewModel
        // Applies pending bindings immediately rather than on the next frame, so the padding can
        // be read right after.
        binding.executePendingBindings()

        // The expected value is read from the dimension resource, so the test holds at any screen
        // density.
        val fabInset = context.resources.getDimensionPixelSize(ru.gardetra.sbis.list.R.dimen.list_fab_padding)
        assertEquals(fabInset, binding.meetingRoomsView.paddingBottom)
    }

    @Test
    fun `input panel is shown again when the stub is shown and then hidden`() {
        // Trampoline runs scheduled work on the calling thread, so stream updates inside the view
        // model finish before the next statement.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The finally block resets the global Rx hooks even when the assertion fails, so later
        // tests get the normal schedulers.
        try {
            val application = RuntimeEnvironment.getApplication()
            val filter = RoomsFilterEntity(null, null)
            val entity = RoomsListEntity(PagingEntity(Rooms, Rooms, null, 1, 20L), filter)
            val stubProvider = RoomsStubContentProvider(NetworkUtils(application))
            val viewModel = RoomsViewModel(
                entity, Interactor, stubProvider, filter, RoomsNavigationImpl(BehaviorSubject.create())
            )

            // Puts the intermediate input state into false before the stub is toggled.
            stubProvider.isVisibleInputIntermediate.onNext(false)
            // Shows the stub and hides it again straight away; that sequence is the case under
            // test.
            viewModel.stubVisible(true)
            viewModel.stubVisible(false)
            // Runs tasks queued on the main looper so posted updates land before the value is
            // read.
            shadowOf(getMainLooper()).idle()

            assertEquals(true, viewModel.isVisibleInputPanel.value)
        } finally {
            RxJavaPlugins.reset()
            RxAndroidPlugins.reset()
        }
    }
}
