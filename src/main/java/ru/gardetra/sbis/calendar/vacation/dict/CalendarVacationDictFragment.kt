/*
 * Shows one employee's vacation list on a screen built from a Dagger component. The component gets
 * the employee UUID, id and an optional date, all read from arguments that newInstance writes. The
 * component is built in onCreate, before the layout is inflated in onCreateView. The view is
 * created through a factory lambda, which also keeps it in mviView so that onResume can forward to
 * it.
 */
package ru.gardetra.sbis.calendar.vacation.dict

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.vacation.dict.di.DaggerCalendarVacationDictComponent
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictView
import ru.gardetra.sbis.calendar.vacation.dict.ui.CalendarVacationDictViewImpl
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.insets.TopStatusBarInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import timber.log.Timber

/**
 * Фрагмент справочника отпусков сотрудника.
 */

internal class CalendarVacationDictFragment : BaseFragment(), FragmentBackPress {

    /**
     * Read lazily from the arguments. The cast throws if the key is missing or holds a non-UUID
     * value.
     */
    internal val personUUID: UUID by lazy {
        requireArguments().getSerializable(PERSON_UUID) as UUID
    }
    /**
     * Bundle.getLong returns 0 when the key is absent.
     */
    internal val personId: Long by lazy {
        requireArguments().getLong(PERSON_ID)
    }
    /**
     * On API 33 and above, the typed getSerializable overload is used. Older versions fall back to
     * the untyped call plus a cast. Both return null when newInstance was given a null date.
     */
    internal val date: LocalDate? by lazy {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            requireArguments().getSerializable(DATE, LocalDate::class.java)
        } else {
            requireArguments().getSerializable(DATE) as LocalDate?
        }
    }

    /**
     * Set only when the component invokes viewFactory. Until then it stays null and onResume
     * forwards nothing.
     */
    private var mviView: CalendarVacationDictView? = null

    init {
        Timber.d("VacSchedule single init")
    }

    companion object {

        private const val PERSON_UUID = "person_uuid"
        private const val PERSON_ID = "person_id"
        private const val DATE = "date"

        /**
         * The fragment must be created here, because the lazy properties above read their values
         * from this arguments bundle.
         */
        fun newInstance(personUuid: UUID, personId: Long, date: LocalDate?): Fragment {
            val fragment = CalendarVacationDictFragment()
            val argument = Bundle()

            argument.putSerializable(PERSON_UUID, personUuid)
            argument.putLong(PERSON_ID, personId)
            argument.putSerializable(DATE, date)

            fragment.arguments = argument
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy argument properties are first read here, so arguments must already be set. The
        // viewFactory lambda both stores the created view in mviView and returns it. The fragment
        // itself serves as the ViewModel store and the saved-state owner.
        DaggerCalendarVacationDictComponent.factory()
            .create(
                personUuid = personUUID,
                personId = personId,
                dateYear = date,
                viewFactory = { mviView = CalendarVacationDictViewImpl(this); mviView!! },
                themedContext = SbisThemedContextFactory.createFrom(this),
                component = CalendarCommonComponent.getInstance(requireContext()),
                viewModelStore = this,
                savedStateRegistryOwner = this,
            )
            .injector()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.calendar_vacation_dict_move_panel,
            container,
            false)

    override fun onResume() {
        super.onResume()
        // Safe call, because mviView is still null if the component has not yet asked for the
        // view.
        mviView?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("VacSchedule single view created")
        // Applies a top status bar insets delegate to the root view.
        view.setViewInsetsDelegate(TopStatusBarInsetsDelegate())
    }

}
