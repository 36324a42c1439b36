/*
 * Shows the salary calendar as a themed list screen, and shows the dialogs and snackbars that the
 * view model asks for. newInstance packs the options into arguments, which the delegated
 * properties read back. onCreate builds the Dagger component and injects the view model, and
 * onCreateView inflates the binding. onViewCreated then takes the list from the binding,
 * subscribes to the view model, attaches the scroll listener and data observer, and sets up the
 * toolbar. On tablets the window's soft input mode is saved and overridden in onCreate and put
 * back in onDestroy. The view-bound references live only until onDestroyView clears them.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.findFirstCompletelyVisibleItemPosition
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.titleview.Default
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design_notification.snackbar.FloatingSnackBar
import ru.gardetra.sbis.design_notification.snackbar.SnackBarUtils
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.master_detail.SelectionHelper
import ru.gardetra.sbis.motivation.MotivationPlugin
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.databinding.MotivationFragmentSalaryCalendarBinding
import ru.gardetra.sbis.motivation.feature.salarycalendar.di.DaggerSalaryCalendarComponent
import ru.gardetra.sbis.motivation.feature.salarycalendar.di.SalaryCalendarComponent
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cancel_dialog.CancelPrepaymentDialog
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.cells.SalaryItemVM
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogFragment
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.MoneyDialogFragment
import ru.gardetra.sbis.motivation.presentation.utils.BundleExtractorDelegate
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentDialogData
import ru.gardetra.sbis.person_decl.motivation.ui.PrePaymentInfoDialogData

/**
 * Фрагмент с календарем зарплаты.
 */

class SalaryCalendarFragment : BaseFragment(), SelectionHelper, ItemHighlighter {
    /**
     * Argument keys are prefixed with the fully qualified class name from TAG, so they are
     * unlikely to clash with other keys in the same Bundle.
     */
    companion object {
        private val TAG = SalaryCalendarFragment::class.java.name
        private val USER_NAME = "$TAG.USER_NAME"
        private val USER_DEPARTMENT = "$TAG.USER_DEPARTMENT"
        private val USER_IMAGE_URL = "$TAG.USER_IMAGE_URL"
        private val NEED_SHOW_INTERNAL_TOOLBAR = "$TAG.NEED_SHOW_INTERNAL_TOOLBAR"
        private val NEED_SHOW_PREPAYMENT_BANNER = "$TAG.NEED_SHOW_PREPAYMENT_BANNER"

        /**
         * A null name, department or image URL is stored as an empty string, so the delegates
         * below never see null. An empty image URL later selects the plain Default title instead
         * of the photo item. The top-padding flag goes under the literal key
         * "needAddDefaultTopPadding" and does not get the TAG prefix.
         */
        fun newInstance(
            needShowPrePaymentBanner: Boolean = true,
            needAddDefaultTopPadding: Boolean = false,
            userName: String? = null,
            userDepartment: String? = null,
            userImageURL: String? = null,
            needShowInternalToolbar: Boolean = false
        ): SalaryCalendarFragment {
            return SalaryCalendarFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(NEED_SHOW_PREPAYMENT_BANNER, needShowPrePaymentBanner)
                    putBoolean("needAddDefaultTopPadding", needAddDefaultTopPadding)
                    putString(USER_NAME, userName ?: "")
                    putString(USER_DEPARTMENT, userDepartment ?: "")
                    putString(USER_IMAGE_URL, userImageURL ?: "")
                    putBoolean(NEED_SHOW_INTERNAL_TOOLBAR, needShowInternalToolbar)
                }
            }
        }
    }

    @Inject
    lateinit var viewModel: SalaryCalendarViewModel

    /**
     * The component is built on first access, which is the inject call in onCreate. It reads
     * needShowPrePaymentBanner from arguments, so arguments must already be set by newInstance.
     */
    val component: SalaryCalendarComponent by lazy {
        DaggerSalaryCalendarComponent
            .factory()
            .create(this, MotivationPlugin.singletonComponent, needShowPrePaymentBanner)
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView. Every binding!! access
     * in this class relies on being called inside that window.
     */
    private var binding: MotivationFragmentSalaryCalendarBinding? = null
    /**
     * With no arguments or no such key, the value falls back to false. A value of any type other
     * than Boolean, for example the String "true", throws ClassCastException when the property is
     * first read.
     */
    private val needShowPrePaymentBanner: Boolean by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(NEED_SHOW_PREPAYMENT_BANNER) ?: false
        value as? Boolean
            ?: throw ClassCastException("Property $NEED_SHOW_PREPAYMENT_BANNER has different class type")
    }
    /**
     * This starts as true, so data changes that arrive before any scroll snap the list to position
     * 0.
     */
    private var salaryBannerIsFullyVisible = true
    private var sbisList: SbisList? = null
    private var snackbar: Snackbar? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var dataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * This stays null on phones and until onCreate captures it on a tablet. While it is null, a
     * restore request does nothing.
     */
    private var defaultSoftInputMode: Int? = null
    private val userName: String by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(USER_NAME) ?: ""
        value as? String
            ?: throw ClassCastException("Property $USER_NAME has different class type")
    }
    private val userDepartment: String by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(USER_DEPARTMENT) ?: ""
        value as? String
            ?: throw ClassCastException("Property $USER_DEPARTMENT has different class type")
    }
    private val userImageURL: String by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(USER_IMAGE_URL) ?: ""
        value as? String
            ?: throw ClassCastException("Property $USER_IMAGE_URL has different class type")
    }

    //true, чтобы показать внутренний тулбар (кроме планшета)
    private val needShowInternalToolbar: Boolean by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(NEED_SHOW_INTERNAL_TOOLBAR) ?: false
        value as? Boolean
            ?: throw ClassCastException("Property $NEED_SHOW_INTERNAL_TOOLBAR has different class type")
    }

    override var rootContainerForTopPadding: Int? = R.id.motivation_salary_toolbar

    /**
     * Выставляет или сбрасывает SoftInputMode в [WindowManager.LayoutParams] для планшета.
     *
     * По умолчанию SoftInputMode выставляется на [WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING].
     * При сбросе SoftInputMode возвращается сохранённое дефолтное значение.
     *
     * @param restoreDefault нужно ли сбросить SoftInputMode на дефолтное значение, по умолчанию false.
     */
    private fun changeSoftInputModeForTablet(restoreDefault: Boolean = false) {
        // A restore only happens when a default was captured earlier, so the mode the activity had
        // is never replaced with a guessed value.
        if (restoreDefault) {
            defaultSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        } else {
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            )
        }

    }

    /**
     * Two callbacks cooperate here. The scroll listener records whether item 0, the banner, is
     * completely visible. The data observer reacts to every kind of adapter change by scrolling
     * back to the top, but only if that flag is set. Both are kept in fields so that onDestroyView
     * can detach them. This method must run after sbisList is assigned, or nothing gets attached.
     */
    private fun initScrollListenerForUpdateSalaryBanner() {
        val scrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // If the user scrolls until the first completely visible item is at position 3,
                // the flag becomes false. Later inserts then leave the scroll position alone
                // instead of jumping back to the banner.
                salaryBannerIsFullyVisible =
                    recyclerView.findFirstCompletelyVisibleItemPosition() == 0

            }
        }

        // The payload variant of onItemRangeChanged is not overridden. RecyclerView's default
        // forwards it to the two-argument version below, so payload updates also reach the scroll
        // check.
        val dataObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                scrollToTopSalaryBannerIfNeeded()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                scrollToTopSalaryBannerIfNeeded()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                scrollToTopSalaryBannerIfNeeded()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                scrollToTopSalaryBannerIfNeeded()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                scrollToTopSalaryBannerIfNeeded()
            }
        }

        // The adapter must already be set on the list. If it is null here, the observer is still
        // stored in the field but never receives events.
        sbisList?.addOnScrollListener(scrollListener)
        sbisList?.adapter?.registerAdapterDataObserver(dataObserver)
        this.scrollListener = scrollListener
        this.dataObserver = dataObserver
    }

    /**
     * Настраивает внутренний тулбар и заголовок с данными пользователя.
     */
    private fun initToolbar() {
        // When the internal toolbar is not requested, or on a tablet, the toolbar is hidden and
        // the method returns before the title view is configured.
        if (!needShowInternalToolbar || isTablet(this)) {
            binding!!.motivationSalaryToolbar.visibility = View.GONE
            return
        }

        // The back arrow sends the click to the activity's back dispatcher, so back callbacks
        // registered elsewhere still run.
        binding!!.apply {
            motivationSalaryToolbar.apply {
                visibility = View.VISIBLE
                leftIcon.visibility = View.VISIBLE
                leftIcon.setText(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_back_android)
                leftPanel.setOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                leftPanel.visibility = View.VISIBLE
                customViewContainer.visibility = View.VISIBLE
            }
            motivationSalaryTitleView.apply {
                visibility = View.VISIBLE
                if (isTablet(this@SalaryCalendarFragment).not()) {
                    setSingleLineTitle(false)
                    setContent(
                        if (userImageURL.isEmpty()) {
                            Default(
                                userName,
                                userDepartment
                            )
                        } else {
                            ListContent(
                                items = listOf(
                                    TitleViewItem(
                                        person = PersonData(
                                            initialsStubData = InitialsStubData.InitialsHelper.createByFullName(userName),
                                            photoUrl = userImageURL
                                        ),
                                        firstLine = userName,
                                        secondLine = userDepartment
                                    )
                                )
                            )
                        }
                    )
                } else {
                    setSingleLineTitle(true)
                    setContent(
                        Default(
                            getString(R.string.motivation_salary_title)
                        )
                    )
                }
            }
        }
    }

    /**
     * Подписываемся на слежение ViewModel.
     */
    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view. This
        // method must run from onViewCreated or later, because viewLifecycleOwner does not exist
        // before the view is created.
        viewModel.routerCommandDelegate.observe(viewLifecycleOwner) {
            when (it) {
                is SalaryCalendarRouterCommand.ShowGetPrepaymentDialog -> showDefaultDialog(
                    MoneyDialogFragment.newDialogInstance(
                        PrePaymentDialogData(
                            minValue = it.data.minValue,
                            mayBeRequested = it.data.mayBeRequested,
                            card = it.data.card,
                            bank = it.data.bank,
                            isCard = it.data.isCard
                        )
                    )
                )
                // The cancel dialog is shown with a null tag and bypasses showDefaultDialog.
                // Repeated commands can therefore stack several copies.
                SalaryCalendarRouterCommand.ShowCancelPrepaymentDialog -> CancelPrepaymentDialog()
                    .requestTitle(getString(R.string.motivation_salary_prepayment_cancel_alert))
                    .requestPositiveButton(getString(R.string.motivation_salary_prepayment_yes))
                    .requestNegativeButton(getString(R.string.motivation_salary_prepayment_back))
                    .setEventProcessingRequired(false)
                    .show(childFragmentManager, null)
                is SalaryCalendarRouterCommand.ShowInfoPrepaymentDialog -> showDefaultDialog(
                    dialogFragment = InfoDialogFragment.newDialogInstance(
                        PrePaymentInfoDialogData(
                            firstComment = it.prePaymentInfoDialogData.firstComment,
                            secondComment = it.prePaymentInfoDialogData.secondComment
                        )
                    )
                )
            }
        }
        // The latest snackbar is kept so onPause can hide it at once.
        viewModel.snackMessage.observe(viewLifecycleOwner) {
            snackbar = FloatingSnackBar.showFloatingSnackbar(
                requireView(),
                it.res
            )
        }
    }

    /**
     * Скроллим в начало, если баннер найден на экране в полной видимости.
     */
    private fun scrollToTopSalaryBannerIfNeeded() {
        if (salaryBannerIsFullyVisible) {
            sbisList?.scrollToPosition(0)
        }
    }

    /**
     * Стандартный показ диалогового окна.
     * @param dialogFragment диалоговое окно для показа
     */
    private fun showDefaultDialog(dialogFragment: DialogFragment) {
        // The tag is the dialog class's canonical name, so only one dialog of each class can be
        // open at a time. A second command for the same class while the first is still attached is
        // dropped. The !! fails for anonymous or local classes, which have no canonical name.
        val tag = dialogFragment::class.java.canonicalName!!
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            childFragmentManager.beginTransaction().run {
                setCustomAnimations(
                    ru.gardetra.sbis.design.R.anim.fade_in,
                    ru.gardetra.sbis.design.R.anim.fade_out
                )
                // DialogFragment.show(transaction, tag) adds the dialog and commits the
                // transaction, so the fade animations set above apply to it.
                dialogFragment.show(this, tag)
            }
        }
    }

    override fun cleanSelection() {
        sbisList?.cleanSelection()
    }

    override fun shouldHighlightSelectedItems() {
        sbisList?.highlightSelection()
    }

    /**
     * An item is highlighted only if its data is a SalaryItemVM whose period.from equals the given
     * date. Date equality compares exact milliseconds, so a date that differs only in its time of
     * day does not match. Items of any other type never match.
     */
    override fun highlightItem(date: Date) {
        sbisList?.highlightItem { item ->
            (item.data as? SalaryItemVM)?.let {
                date == it.period.from
            } ?: false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onCreateView, which hands viewModel to the binding, and
        // before observeViewModel uses it.
        component.inject(this)

        // The current mode is read before it is overwritten. Otherwise onDestroy would have
        // nothing correct to restore.
        if (isTablet(this)) {
            //Сохраняем значение SoftInputMode по умолчанию
            defaultSoftInputMode = activity?.window?.attributes?.softInputMode

            //Задаем нужное значение SoftInputMode.
            changeSoftInputModeForTablet(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the theme named by the motivationTheme attribute. If that
        // attribute cannot be resolved, MotivationCommonLight is used.
        val inflaterWithTheme = LayoutInflater.from(
            ThemeContextBuilder(
                context = requireContext(),
                themeSelectorHost = this,
                themeAttrRes = ru.gardetra.sbis.motivation_common.R.attr.motivationTheme,
                defaultThemeRes = ru.gardetra.sbis.motivation_common.R.style.MotivationCommonLight
            ).build()
        )
        // Инфлейтим разметку фрагмента с актуальной темой.
        binding = MotivationFragmentSalaryCalendarBinding.inflate(inflaterWithTheme, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
            .apply { viewModel = this@SalaryCalendarFragment.viewModel }
        return binding!!.root
    }

    /**
     * This undoes the tablet change made in onCreate. It uses the fragment's lifecycle, not the
     * view's, so the mode stays overridden while the view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()

        //Возвращаем значение SoftInputMode по умолчанию
        if (isTablet(this)) {
            changeSoftInputModeForTablet(true)
        }
    }

    /**
     * The listener and observer are removed while sbisList still points at the list. Clearing the
     * fields first would leave them attached to the old list and adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scrollListener?.let { sbisList?.removeOnScrollListener(it) }
        dataObserver?.let { sbisList?.adapter?.unregisterAdapterDataObserver(it) }
        binding = null
        sbisList = null
        snackbar = null
        scrollListener = null
        dataObserver = null
    }

    override fun onPause() {
        super.onPause()
        // The snackbar is hidden immediately so it does not stay on screen after the fragment
        // loses focus.
        snackbar?.let { SnackBarUtils.hideImmediately(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order below matters. sbisList must be set before the listeners are attached, and
        // observeViewModel must run after the view exists.
        sbisList = binding!!.motivationSalaryList.listWithProgressAndStub.listScreen.listSbisList
        sbisList?.apply {
            // This throws IndexOutOfBoundsException if the list has no item decoration, so the
            // layout must supply at least one.
            removeItemDecorationAt(0) // Удаление первой декорации списка
        }
        observeViewModel()
        initScrollListenerForUpdateSalaryBanner()
        initToolbar()
    }
}
