/*
 * A screen that shows one schedule-vacation document. newInstance packs the document and person
 * parameters into the arguments Bundle, and lazy properties read them back. onCreate hands those
 * values to a Dagger component together with a view factory; that factory creates the view
 * implementation and keeps it in mviView. Button clicks, compensation creation, position choice
 * and back presses are then forwarded to that view, and each one does nothing while mviView is
 * still null. The keyboard callbacks resize the root view through bottom padding on phones only.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.docs.schedule_vacation.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.DaggerScheduleVacationSingleComponent
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleView
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.ScheduleVacationSingleViewImpl
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.CreateCompensation
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.insets.TopStatusBarInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate

import timber.log.Timber

class ScheduleVacationSingleFragment :
    BaseFragment(),
    AdjustResizeHelper.KeyboardEventListener,
    ConfirmationButtonHandler,
    FragmentBackPress,
    CreateCompensation {

    /**
     * A missing key makes getSerializable return null, and the cast to non-null UUID then throws.
     * The arguments must therefore come from newInstance.
     */
    internal val personUUID by lazy { requireArguments().getSerializable(PERSON_UUID) as UUID }

    /**
     * Bundle.getLong returns 0 when the key is absent.
     */
    internal val personId by lazy { requireArguments().getLong(PERSON_ID) }

    private val docUUID by lazy { requireArguments().getSerializable(DOC_UUID) as UUID }

    /**
     * A missing name becomes an empty string instead of null.
     */
    private val name by lazy { requireArguments().getString(DOC_PERSON_NAME) ?: "" }

    /**
     * The !! throws if the document type was not supplied.
     */
    private val docType by lazy { requireArguments().getString(DOC_TYPE)!! }

    internal val date by lazy {
        // On API 33 and above the typed getSerializable is used; older versions use the untyped
        // call with a cast. Either way the result is null when the date was stored as null.
        val date: LocalDate? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(DOC_DATE, LocalDate::class.java)
        } else {
            requireArguments().getSerializable(DOC_DATE) as LocalDate?
        }

        return@lazy date
    }

    /**
     * This defaults to false when absent, which matches the default value of newInstance.
     */
    private val createDraft by lazy { requireArguments().getBoolean(CREATE_DRAFT) }

    /**
     * This is read the same way as date, and it stays null when no scroll target was given.
     */
    private val scrollToDate by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(SCROLL_TO_DATE, LocalDate::class.java)
        } else {
            requireArguments().getSerializable(SCROLL_TO_DATE) as LocalDate?
        }
    }

    /**
     * This is assigned only inside the viewFactory lambda below. Until the component calls that
     * lambda, every forwarding method sees null and does nothing.
     */
    private var mviView: ScheduleVacationSingleView? = null

    init {
        Timber.d("VacSchedule single init")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing docUUID and the other values here forces every lazy argument to be read, so
        // arguments must already be set when onCreate runs.
        DaggerScheduleVacationSingleComponent.factory()
            .create(
                docUUID,
                personUUID,
                personId,
                docType,
                name,
                scrollToDate,
                date,
                createDraft,
                viewFactory = { _ ->
                    val impl = ScheduleVacationSingleViewImpl(this@ScheduleVacationSingleFragment)
                    mviView = impl
                    return@create impl
                },
                themedContext = SbisThemedContextFactory.createFrom(this),
                component = CalendarCommonComponent.getInstance(requireContext()),
                viewModelStore = this,
                savedStateRegistryOwner = this
            )
            .injector()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.schedule_vacation_single_redesign_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("VacSchedule single view created")
        // This adds top inset handling for the status bar to the root view.
        view.setViewInsetsDelegate(TopStatusBarInsetsDelegate())
    }

    /**
     * When there is no view yet, this returns Unit and the click is dropped.
     */
    override fun onButtonClick(tag: String?, id: String, sbisPopupContainer: SbisContainerImpl) =
        mviView?.onButtonClick(tag, id, sbisPopupContainer) ?: Unit

    /**
     * Tablets return false and leave the layout unchanged. On phones, a keyboard height of 300
     * gives the root view a bottom padding of 300, and the other sides are set to 0.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
        when (isTablet()) {
            true -> false
            false -> {
                requireView().setPadding(0, 0, 0, keyboardHeight)
                true
            }
        }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
        when (isTablet()) {
            true -> false
            false -> {
                // This clears every side of the padding, not just the bottom.
                requireView().setPadding(0, 0, 0, 0)
                true
            }
        }

    override fun createCompensation(positionId: Long) {
        mviView?.createCompensation(positionId)
    }

    /**
     * A null position id is passed straight through to chooseChainId.
     */
    fun choosePosition(positionId: Long?) {
        mviView?.chooseChainId(positionId)
    }

    /** The back press is consumed only while the view's callback is still enabled after handling it. */
    override fun onBackPressed(): Boolean {
        // If mviView is null, both checks are false, so the press is not handled and the method
        // returns false.
        if (mviView?.onBackPressedCallback?.isEnabled == true) {
            mviView!!.onBackPressedCallback.handleOnBackPressed()
        }
        return mviView?.onBackPressedCallback?.isEnabled == true
    }

    companion object {

        /**
         * Both newInstance and the lazy readers above use these keys, so a key must match in both
         * places.
         */
        private const val PERSON_UUID = "person_uuid"
        private const val PERSON_ID = "person_id"
        private const val DOC_UUID = "doc_uuid"
        private const val DOC_TYPE = "doc_type"
        private const val DOC_DATE = "doc_date"
        private const val SCROLL_TO_DATE = "scroll_to_date"
        private const val DOC_PERSON_NAME = "doc_person_name"
        private const val CREATE_DRAFT = "CREATE_DRAFT"

        const val EVENT_TAG_REPLACE = "ScheduleVacationSingle.EVENT_TAG_REPLACE"
        const val EVENT_CLOSE_DIALOG_TAG = "ScheduleVacationSingle.EVENT_CLOSE_DIALOG_TAG"
        const val EVENT_SCHEDULE_CHANGES_DIALOG_TAG =
            "ScheduleVacationSingle.EVENT_SCHEDULE_CHANGES_DIALOG_TAG"

        /**
         * Every parameter is written into the Bundle. A null date or scrollToDate is stored as
         * null and read back as null, and createDraft defaults to false.
         */
        fun newInstance(
            docUuid: UUID,
            personUuid: UUID,
            personId: Long,
            docType: String,
            date: LocalDate?,
            scrollToDate: LocalDate?,
            personName: String,
            createDraft: Boolean = false
        ): ScheduleVacationSingleFragment =
            ScheduleVacationSingleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DOC_UUID, docUuid)
                    putSerializable(PERSON_UUID, personUuid)
                    putLong(PERSON_ID, personId)
                    putString(DOC_TYPE, docType)
                    putSerializable(DOC_DATE, date)
                    putSerializable(SCROLL_TO_DATE, scrollToDate)
                    putString(DOC_PERSON_NAME, personName)
                    putBoolean(CREATE_DRAFT, createDraft)
                }
            }
    }
}
