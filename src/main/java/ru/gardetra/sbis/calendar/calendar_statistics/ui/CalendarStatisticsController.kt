/*
 * Connects a statistics MVI store to a fragment's view. The store and the router's navigator are
 * set up once, when the controller is built. Each time the fragment's view lifecycle reaches
 * ON_CREATE, the controller builds a new view and binder. The binder turns store states into view
 * models, view events into store intents, and store labels into router calls. It lives from create
 * to destroy of that view lifecycle, so a recreated view gets its own binding over the same store.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_statistics.StatisticsMviFragment
import ru.gardetra.sbis.calendar.calendar_statistics.data.StatisticsType
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStore
import ru.gardetra.sbis.calendar.calendar_statistics.store.CalendarStatisticsStoreFactory
import ru.gardetra.sbis.common.util.ActivityStatusUtil
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus

/**
 * Контроллер статистики.
 *
 * @param fragment родительский [Fragment]
 * @param viewFactory фабрика для создания View
 * @param storeFactory фабрика для создания стора
 * @param router роутер
 */
internal class CalendarStatisticsController @AssistedInject constructor(
    @Assisted private val fragment: StatisticsMviFragment,
    viewFactory: (View) -> CalendarStatisticsView,
    private val storeFactory: CalendarStatisticsStoreFactory,
    private val router: CalendarStatisticsRouter
) {

    /**
     * The store is obtained before any view exists, so every later binding created in init uses
     * this one instance.
     */
    internal val store = fragment.provideStore { keeper -> storeFactory.create(keeper) }

    init {
        // The navigator is attached before any binding exists, so the router already has it when
        // the first label reaches consume.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Биндинг пересоздаётся вместе с жизненным циклом View фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // requireView throws when the fragment has no view, so the view is only built
                    // from the view lifecycle's ON_CREATE event.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())

                        // The period picker listener is registered inside the binder builder, so
                        // it is registered again for each new view lifecycle.
                        bind {
                            registerFragmentListeners(fragment)
                            // Each state is mapped with toModel before it reaches the view, so the
                            // view never sees the raw store state.
                            store.states.map { state -> state.toModel() } bindTo view
                            view.events.map { event -> event.toIntent() } bindTo store
                            // Labels are one-off commands, and each one is turned into a single
                            // router call by consume.
                            store.labels bindTo { it.consume() }
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself when this view lifecycle is destroyed, and
                        // the next view lifecycle gets a new observer from the LiveData callback.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * The when has no else branch, so a new Label subtype must get a branch here before the code
     * compiles.
     */
    private fun CalendarStatisticsStore.Label.consume(): Unit = when (this) {
        CalendarStatisticsStore.Label.CloseScreen -> router.closeScreen()
        is CalendarStatisticsStore.Label.ShowDatePicker ->
            router.showDatePicker(startValue, endValue)
        is CalendarStatisticsStore.Label.OpenViolation -> router.openViolation(violationUuid)
        is CalendarStatisticsStore.Label.OpenEvent -> router.openEvent(request)
    }

    /**
     * @param profile профиль пользователя
     * @param activityStatus статус пользователя преобразованный в стандартизованное отображение/описание
     */
    private fun mapToPersonDataToolbarContent(
        profile: Person?,
        activityStatus: ProfileActivityStatus?
    ): SbisTopNavigationContent {
        // The profile is force-unwrapped, so callers must pass a non-null profile or this throws a
        // NullPointerException.
        val uuid = profile!!.uuid
        val imageUrl = profile.photoUrl
        // Initials are built from the full name and go into PersonData with the photo URL.
        val initials = InitialsStubData.createByFullName(profile.name.fullName)
        val personData = PersonData(uuid, imageUrl, initials)

        // The title puts the last name first: last name "Ivanova" and first name "Anna" give
        // "Ivanova Anna".
        val personName = "${profile.name.lastName} ${profile.name.firstName}"
        val title = PlatformSbisString.Value(personName)

        // With no activity status the subtitle is null, so the toolbar shows only the title and
        // the photo.
        val personStatus = activityStatus?.let {

            // FEMALE takes the women's description and any other gender the men's. If that
            // description is null, the text comes from ActivityStatusUtil for the same status and
            // gender.
            val statusDescription = when (profile.gender) {
                Gender.FEMALE -> it.statusDescriptionWomen
                else -> it.statusDescriptionMen
            } ?: ActivityStatusUtil.getActivityStateText(fragment.requireContext(), it, profile.gender)

            PlatformSbisString.Value(statusDescription)
        }

        return SbisTopNavigationContent.SmallTitle(
            title,
            personStatus,
            SbisTopNavigationImage.Photos(listOf(personData))
        )
    }

    /**
     * The listener is tied to viewLifecycleOwner, so it stops receiving results once the current
     * view is destroyed.
     */
    private fun registerFragmentListeners(fragment: Fragment) {
        with(fragment) {
            childFragmentManager.setFragmentResultListener(
                "sbisPeriodPickerRequestKey",
                viewLifecycleOwner
            ) { _, bundle ->
                bundle.getParcelable<Parcelable>("sbisPeriodPickerResultKey")
                    .let {
                        // A result that is not a SbisPeriodPickerRange, including a missing one,
                        // is ignored and no intent is sent.
                        val isRange = it is SbisPeriodPickerRange

                        if (isRange) {

                            val range = it as SbisPeriodPickerRange
                            // A missing start becomes today and a missing end becomes the start.
                            // So start 5 March with no end gives 5 March to 5 March, and a range
                            // with neither gives today to today.
                            val date = range.start?.let { start -> LocalDate.fromDateFields(start.time) }
                                ?: LocalDate.now()
                            val endDate = range.end?.let { end -> LocalDate.fromDateFields(end.time) } ?: date
                            store.accept(CalendarStatisticsStore.Intent.SetNewPeriod(date, endDate))
                        }
                    }
            }
        }
    }

    /**
     * Each view event maps to exactly one intent. The item, detail and load-more events pass their
     * own data on to the intent.
     */
    private fun CalendarStatisticsView.Event.toIntent(): CalendarStatisticsStore.Intent = when (this) {
        CalendarStatisticsView.Event.BackButtonClicked -> CalendarStatisticsStore.Intent.CloseScreen
        CalendarStatisticsView.Event.TopNavigationButtonClicked -> CalendarStatisticsStore.Intent.ShowDatePicker
        is CalendarStatisticsView.Event.ItemClicked -> CalendarStatisticsStore.Intent.OpenDocument(this.model)
        CalendarStatisticsView.Event.LeftArrowClicked -> CalendarStatisticsStore.Intent.LoadPrevStatistics
        CalendarStatisticsView.Event.RightArrowClicked -> CalendarStatisticsStore.Intent.LoadNextStatistics
        is CalendarStatisticsView.Event.ItemDetailClicked ->
            CalendarStatisticsStore.Intent.ChangeItemExpandState(this.data, this.isOpen, this.list)
        CalendarStatisticsView.Event.OnPause -> CalendarStatisticsStore.Intent.OnPause
        CalendarStatisticsView.Event.OnResume -> CalendarStatisticsStore.Intent.OnResume
        is CalendarStatisticsView.Event.LoadMoreClick -> CalendarStatisticsStore.Intent.LoadMore(this.next)
    }

    private fun CalendarStatisticsStore.State.toModel(): CalendarStatisticsView.Model {
        val type = statisticsType
        val periodString = type.periodString
        // Arrows show only for FullMonth and FullYear. The subtitle shows only when profileUuid is
        // set.
        return CalendarStatisticsView.Model(
            dateText = periodString,
            listData = listData,
            pieChartData = pieChartData,
            arrowsVisible = type is StatisticsType.FullMonth || type is StatisticsType.FullYear,
            hireString = hiredDateInfo,
            subtitleVisible = profileUuid != null,
            toolbarContent = profileDetails?.let {
                // Profile details give a person toolbar. Without them the toolbar title falls back
                // to the period string.
                mapToPersonDataToolbarContent(it.profile, it.activityStatus)
            } ?: SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Value(periodString)
            ),
            titlePosition = if (profileUuid == null) {
                // Without profileUuid the title is centred, and with it the title is left-aligned.
                HorizontalAlignment.CENTER
            } else {
                HorizontalAlignment.LEFT
            }
        )
    }
}
