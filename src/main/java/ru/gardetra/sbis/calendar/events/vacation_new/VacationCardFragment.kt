/*
 * Hosts the vacation create-or-edit card as a fragment inside a movable panel container. The
 * companion factories wrap an OpenType and an analytics key into a parcelable Creator; the Creator
 * builds the fragment and stores both values in its arguments, and the panel is told to show its
 * content once it has started. In onCreate the fragment reads those arguments and passes them to a
 * Dagger component, together with a factory lambda that binds the inflated layout and keeps the
 * resulting VacationCardViewImpl in viewImpl. Confirmation dialog results arrive in onButtonClick,
 * which passes them to nullable callback properties that other code assigns and then dismisses the
 * dialog.
 */
package ru.gardetra.sbis.calendar.events.vacation_new

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationFragmentBinding
import ru.gardetra.sbis.calendar.events.vacation_new.di.DaggerVacationCardComponent
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.OpenType
import ru.gardetra.sbis.calendar.events.vacation_new.ui.VacationCardView
import ru.gardetra.sbis.calendar.events.vacation_new.ui.VacationCardViewImpl
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.modalwindows.movable_container.ReadyToCloseChecker
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Экран создания или редактирования отпуска
 */
class VacationCardFragment : BaseFragment(), ConfirmationButtonHandler, Content,
    ReadyToCloseChecker, AndroidComponent {

    /**
     * Обработчик закрытия экрана
     */
    var closeEvents: (() -> Unit)? = null

    /**
     * Обработчик на показ диалога выбора типа отпуска
     */
    internal var chooseType: ((FactOrPlan) -> Unit)? = null

    /**
     * Обработчик на показ диалога с ошибкой документооборота
     */
    internal var restartDocFlow: ((isRestart: Boolean) -> Unit)? = null

    /**
     * Обработчик на показ диалога с ошибкой правил согласования
     */
    internal var ignoreRules: ((isIgnore: Boolean) -> Unit)? = null

    /**
     * Обработчик на показ информационного диалога с успехом
     */
    internal var consumeProcessSuccessCallback: (() -> Unit)? = null

    /**
     * Set only inside the view factory lambda given to the component in onCreate, so it stays null
     * until that lambda runs; readyToClose treats null as closable.
     */
    private var viewImpl: VacationCardView? = null

    /**
     * Read once, from the arguments written by Creator.createFragment under the same key;
     * requireArguments throws if there is no bundle, and the !! throws if the key is absent.
     */
    private val creationType: OpenType by lazy {
        requireArguments().getParcelableUniversally(CREATION_TYPE_KEY, OpenType::class.java)!!
    }

    /**
     * May be null, because the Creator stores a null key as is.
     */
    private val analyticsContextKey: String? by lazy {
        requireArguments().getString(ANALYTICS_CONTEXT_KEY)
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The last argument is true only when the fragment is being recreated from saved state,
        // and false on a first launch.
        val component = DaggerVacationCardComponent.factory().create(
            this,
            {
                // The lambda reads viewLifecycleOwner, which throws while the fragment has no
                // view, so it must only be invoked between onCreateView and view destruction.
                val binding = CalendarVacationFragmentBinding.bind(it)
                val viewImpl = VacationCardViewImpl(binding, viewLifecycleOwner, isTablet())
                this.viewImpl = viewImpl
                viewImpl
            },
            creationType,
            analyticsContextKey,
            savedInstanceState != null
        )
        // Injection runs after super.onCreate and after the component is built, so injected
        // members are ready before onCreateView.
        component.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.calendar_vacation_fragment, container, false)

    override fun onStart() {
        super.onStart()
        // The background is only applied when the parent fragment is a ContainerMovableDelegate;
        // hosted anywhere else, onStart changes nothing.
        val shadable = (parentFragment as? ContainerMovableDelegate) ?: return
        // A dark theme gets a solid ACTIVE background colour; a light theme gets the card
        // gradient, re-oriented top-left to bottom-right only if it is a GradientDrawable; a null
        // drawable leaves the background unchanged.
        val themedBackground: Drawable? =
            if (ThemeUtil.getThemeBoolean(requireContext(), ru.gardetra.sbis.design.R.attr.isDark)) {
                ColorDrawable(BackgroundColor.ACTIVE.getValue(requireContext()))
            } else {
                val temp = requireContext().getDrawableFrom(R.drawable.vacation_card_background_gradient)
                if (temp is GradientDrawable) {
                    temp.orientation = GradientDrawable.Orientation.TL_BR
                }
                temp
            }
        themedBackground?.let { shadable.changeDrawableBackground(it) }
    }
    //endregion

    //region AndroidComponent
    override fun getFragment(): Fragment = this

    /**
     * Callers asking for the support fragment manager receive this fragment's child manager, not
     * the activity's.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager
    //endregion

    //region BaseFragment
    override fun swipeBackEnabled() = false
    //endregion

    //region ReadyToCloseChecker
    override fun readyToClose(): Boolean {
        // With no view yet the card counts as closable. When the view reports it is not ready,
        // closeEvents fires and false is returned, so the container keeps the panel open.
        val canBeClosed = viewImpl?.readyToClose ?: true
        if (!canBeClosed) {
            closeEvents?.invoke()
        }
        return canBeClosed
    }
    //endregion

    //region ConfirmationButtonHandler
    override fun onBackPressed(): Boolean = super<Content>.onBackPressed()

    /**
     * Every tag, including unknown ones, ends with the dialog being dismissed; only the four
     * listed tags reach a callback.
     */
    override fun onButtonClick(tag: String?, result: String, container: SbisContainerImpl) {
        when (tag) {
            // Выбрать тип отпуска: фактический или плановый
            "showDialogFactOrPlan" -> {
                // On YES the radio group key decides: "fact_vacation" gives FACT,
                // "plan_vacation_change" gives PLAN, and any other key gives CANCEL. If the radio
                // group view is not found, no callback fires at all.
                if (result == "YES") {
                    container.view?.findViewById<SbisRadioGroupView>(R.id.radio_group)?.let { radioGroup ->
                        val res = when (radioGroup.selectedKey) {
                            "fact_vacation" -> FactOrPlan.FACT
                            "plan_vacation_change" -> FactOrPlan.PLAN
                            else -> FactOrPlan.CANCEL
                        }
                        chooseType?.invoke(res)
                    }
                } else {
                    chooseType?.invoke(FactOrPlan.CANCEL)
                }
            }
            // Диалог с возможностью не обращать внимание на ошибки документооборота
            "VACATION_DIALOG_RESTART_DOCFLOW" -> {
                // Only the exact result "YES" counts as true; any other result, such as "NO",
                // passes false.
                restartDocFlow?.invoke(result == "YES")
            }
            // Диалог с проблемой в правилах согласования
            "CHECK_RULES_VACATION" -> {
                ignoreRules?.invoke(result == "YES")
            }
            // Диалог с успешным завершением процесса
            "SUCCESS_CREATION_INFO_DIALOG" -> {
                consumeProcessSuccessCallback?.invoke()
            }
        }
        // The listener is cleared first, so the dismiss below does not trigger a dismiss listener
        // set earlier on the container.
        container.setOnDismissListener(null)
        container.dismiss()
    }
    //endregion

    //region Content
    override fun onCloseContent() {
        // Closing the content finishes the whole hosting activity, not just this fragment.
        requireActivity().finish()
    }
    //endregion

    //region ContentCreator
    @Parcelize
    class Creator(
        private val creationType: OpenType,
        private val analyticsContextKey: String?,
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            // Локальные копии, чтобы внутри apply не обращаться к одноимённым свойствам фрагмента
            val creationType = creationType
            val analyticsContextKey = analyticsContextKey
            return VacationCardFragment().apply {
                // The keys match those read by the lazy creationType and analyticsContextKey
                // properties, which is how the Creator's values reach the fragment.
                arguments = Bundle().apply {
                    putParcelable(CREATION_TYPE_KEY, creationType)
                    putString(ANALYTICS_CONTEXT_KEY, analyticsContextKey)
                }
            }
        }
    }
    //endregion

    companion object {
        /**
         * Both keys are private, so only Creator.createFragment writes these arguments and only
         * this fragment's lazy properties read them.
         */
        private const val CREATION_TYPE_KEY = "VacationCardFragment_CREATION_TYPE"
        private const val ANALYTICS_CONTEXT_KEY = "VacationCardFragment_ANALYTICS_CONTEXT_KEY"

        /**
         * Builds a CreateVacationByEventDate request with no collective agreement id. scrollToDate
         * defaults to LocalDate(), which is the current date in the default time zone.
         */
        fun newInstance(
            type: VacationTypeInfo,
            regulation: Regulation?,
            eventDate: LocalDate?,
            profileUUID: UUID?,
            scrollToDate: LocalDate = LocalDate(),
            analyticsContextKey: String?
        ): ContainerMovableFragment {
            return newInstance(
                OpenType.CreateVacationByEventDate(
                    typeInfo = type,
                    collAgreementId = null,
                    regulation = regulation,
                    eventDate = eventDate,
                    profileUUID = profileUUID,
                    scrollToDate = scrollToDate
                ),
                analyticsContextKey
            )
        }

        /**
         * Builds a CreateVacationByInterval request; toLocalDate drops the time of day, so an
         * interval starting at 09:30 and ending at 18:00 keeps only the two calendar days, and
         * null bounds stay null.
         */
        fun newInstance(
            type: VacationTypeInfo,
            regulation: Regulation?,
            eventStartTime: LocalDateTime?,
            eventEndTime: LocalDateTime?,
            profileUUID: UUID?,
            scrollToDate: LocalDate = LocalDate(),
            analyticsContextKey: String?
        ): ContainerMovableFragment {
            return newInstance(
                OpenType.CreateVacationByInterval(
                    typeInfo = type,
                    collAgreementId = null,
                    regulation = regulation,
                    eventStartTime = eventStartTime?.toLocalDate(),
                    eventEndTime = eventEndTime?.toLocalDate(),
                    profileUUID = profileUUID,
                    scrollToDate = scrollToDate
                ),
                analyticsContextKey
            )
        }

        /**
         * Both public overloads end here. The panel opens fully expanded, since Percent(1f) is the
         * whole height, and takes the centred half width in landscape; build's result is cast, so
         * a builder returning another type would throw.
         */
        private fun newInstance(
            type: OpenType,
            analyticsContextKey: String?
        ): ContainerMovableFragment {
            val dialog = ContainerMovableFragment.Builder()
                .setExpandedPeekHeight(MovablePanelPeekHeight.Percent(1f))
                .setContentCreator(Creator(type, analyticsContextKey))
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .build() as ContainerMovableFragment

            // showContent waits until the dialog's lifecycle reaches STARTED; the coroutine runs
            // in the dialog's own lifecycleScope, so it is cancelled if the dialog is destroyed
            // before starting.
            dialog.lifecycleScope.launch {
                dialog.lifecycle.withStarted {
                    dialog.showContent()
                }
            }
            return dialog
        }
    }
}
