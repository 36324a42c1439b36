/*
 * Drives the "My profile" screen: it picks one of three layouts by device configuration, builds a
 * Dagger component in onCreate that injects the controller and scroll helper, and forwards
 * keyboard, selection-pane, confirmation, swipe and file-picker events to the controller. When the
 * screen is opened from bottom navigation, it switches the window to adjust-nothing on create and
 * resume, and restores the saved soft input mode on pause and destroy. In that case, except on
 * tablets, it also lifts the FAB container by the navigation bar height and attaches a
 * scroll-driven position helper. Arguments are built by createMyProfileFragment, and the
 * configuration argument is mandatory.
 */
package ru.gardetra.sbis.my_profile.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfiguration
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crop.decl.models.CropParams
import ru.gardetra.sbis.crop.decl.models.params.CropMinSize
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design_dialogs.fragment.BottomSelectionPane
import ru.gardetra.sbis.employee_common.utils.currentDeviceConfiguration
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentNewBinding
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentTabletBinding
import ru.gardetra.sbis.my_profile.features.host.OnBackPressedCallbackOwner
import ru.gardetra.sbis.my_profile.features.profile.di.DaggerProfileComponent
import ru.gardetra.sbis.my_profile.features.profile.ui.FabButtonPositionHelper
import ru.gardetra.sbis.my_profile.features.profile.ui.ProfileController
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Фрагмент экрана "Мой профиль".
 *
 */
internal class MyProfileFragment : BaseFragment(),
    BottomSelectionPane.OptionClickListener,
    AdjustResizeHelper.KeyboardEventListener, OnBackPressedCallbackOwner, ConfirmationButtonHandler {

    /**
     * Контроллер контракта экрана профиля.
     */
    @Inject
    lateinit var controller: ProfileController

    /** Хелпер позиционирования плавающих кнопок для BottomNavigation. */
    private var fabPositionHelper: FabButtonPositionHelper? = null

    /**
     * Injected in onCreate and passed to FabButtonPositionHelper so the FAB container follows
     * scrolling.
     */
    @Inject
    lateinit var scrollHelper: ScrollHelper

    /**
     * Generated on first access, which is the component creation in onCreate. It is not saved, so
     * a recreated fragment gets a new UUID.
     */
    private val profileUuid: UUID by lazy { UUID.randomUUID() }

    /**
     * Read lazily from the arguments and first touched in onCreate. If the parcelable is missing,
     * error() throws IllegalStateException with CONFIGURATION_ARG_EXCEPTION.
     */
    private val configuration: ProfileConfiguration by lazy {
        (requireArguments().getParcelableUniversally(CONFIGURATION_ARG, ProfileConfiguration::class.java)
            ?: error(CONFIGURATION_ARG_EXCEPTION))
    }

    @Suppress("DEPRECATION")
    private val filesPicker: SbisFilesPicker by lazy {
        // Created on first use, either when events start being collected in onViewCreated or when
        // showChangePhotoDialog runs.
        MyProfileFeatureFacade.myProfileDependency.createSbisFilesPicker(this)
    }

    /**
     * Сохранение original softInputMode для восстановления.
     * Сохраняется только при открытии с bottom navigation.
     */
    private var defaultSoftInputMode: Int? = null

    /**
     * Создать View актуального макета c учетом конфигурации устройства.
     */
    private fun createActualBindingView(inflater: LayoutInflater, container: ViewGroup?): View {
        val deviceConfiguration = currentDeviceConfiguration()
        // Branch order matters: portrait phones get the new layout first; other tablet
        // configurations get the tablet layout; everything else, such as a landscape phone, falls
        // back to the old layout.
        return when {
            deviceConfiguration == DeviceConfiguration.PHONE_PORTRAIT -> {
                MyProfileFragmentNewBinding.inflate(inflater, container, false).root
            }
            isTablet() -> {
                MyProfileFragmentTabletBinding.inflate(inflater, container, false).root
            }
            else -> {
                MyProfileFragmentBinding.inflate(inflater, container, false).root
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Сохранить original softInputMode и переключить в adjustNothing
        // только когда экран открыт через bottom navigation
        if (isOpenedWithBottomNavigation()) {
            // Captured before setProfileSoftInputMode overwrites it, so
            // restoreDefaultSoftInputMode has the mode to return to. Outside bottom navigation it
            // stays null and restoring does nothing.
            defaultSoftInputMode = requireActivity().window.attributes.softInputMode
            setProfileSoftInputMode()
        }
        // Injection runs after super.onCreate and before any view callback, so controller and
        // scrollHelper are initialised before onViewCreated uses them.
        DaggerProfileComponent
            .factory()
            .create(
                this,
                profileUuid,
                configuration,
                DeviceConfigurationUtils.isTablet(requireContext()),
                MyProfileFeatureFacade.myProfileDependency,
                MyProfileFeatureFacade.employeeCommonSingletonComponent,
            )
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val actualBindingView = createActualBindingView(inflater, container)
        // The chosen layout is wrapped in the swipe-back container supplied by BaseFragment.
        return addToSwipeBackLayout(actualBindingView)
    }

    override fun onDestroy() {
        // Восстановить softInputMode при уничтожении фрагмента
        restoreDefaultSoftInputMode()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Освобождение ресурсов позиционирования FAB
        fabPositionHelper?.dispose()
        fabPositionHelper = null
        super.onDestroyView()
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // The Boolean result comes straight from the controller.
        return controller.onKeyboardCloseMeasure(keyboardHeight)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        return controller.onKeyboardOpenMeasure(keyboardHeight)
    }

    override fun changeEnabledCallback(isEnabled: Boolean) {
        // Back-press callback enabling is decided by the controller.
        controller.changeEnabledCallback(isEnabled)
    }

    override fun onOptionClick(dialogCode: Int, position: Int, item: Any?) {
        controller.onOptionClick(dialogCode, position, item)
    }

    /**
     * Проверить, был ли профиль открыт через BottomNavigation.
     * Значение передаётся через аргументы фрагмента.
     */
    internal fun isOpenedWithBottomNavigation(): Boolean {
        return requireArguments().getBoolean(IS_OPENED_WITH_BOTTOM_NAVIGATION_ARG)
    }

    /**
     * Восстановить original softInputMode.
     * Вызывается при destroy/pause.
     */
    private fun restoreDefaultSoftInputMode() {
        // Restores only when the mode was saved in onCreate; a null saved mode or a detached
        // activity skips the call.
        if (isOpenedWithBottomNavigation()) {
            defaultSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        }
    }

    /**
     * Установить softInputMode для экрана профиля.
     */
    private fun setProfileSoftInputMode() {
        // Forces SOFT_INPUT_ADJUST_NOTHING for the bottom-navigation case only, so the keyboard
        // does not resize the window.
        if (isOpenedWithBottomNavigation()) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    override fun onButtonClick(tag: String?, buttonId: String, sbisContainer: SbisContainerImpl) {
        controller.onButtonClick(tag, buttonId, sbisContainer)
    }

    override fun onPause() {
        // Восстановить softInputMode при уходе с экрана
        restoreDefaultSoftInputMode()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Установить softInputMode при возврате на экран
        setProfileSoftInputMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The margin is set before the position helper is created, so the helper starts from the
        // lifted position.
        updateFabBottomMargin(view)

        // Позиционирование FAB для BottomNavigation
        setupFabBottomNavigationScroll(view)

        // Collection runs in the view lifecycle scope, so it is cancelled with the view and
        // restarted for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            filesPicker.events.collect { event ->
                controller.onFilesPickerEvent(event)
            }
        }
    }

    override fun onViewGoneBySwipe() {
        controller.onViewGoneBySwipe()
    }

    override fun setEnableSwipe(isEnable: Boolean) {
        // When swipe back is disabled (tablet or bottom navigation), requests to change swiping
        // are ignored.
        if (swipeBackEnabled()) {
            super.setEnableSwipe(isEnable)
            swipeBackLayout?.changeSwipeBackAvailability(isEnable)
        }
    }

    /**
     * Swipe back is allowed only on non-tablets opened outside bottom navigation.
     */
    override fun swipeBackEnabled(): Boolean = !isTablet() && !isOpenedWithBottomNavigation()

    fun showChangePhotoDialog() {
        // Opens the picker in crop mode with a minimum crop of MIN_SIZE by MIN_SIZE, i.e. 200×200.
        // The result arrives through filesPicker.events, which onViewCreated forwards to the
        // controller.
        filesPicker.show(
            childFragmentManager,
            FilesPickerConfig(
                selectionParams = FilesPickerSelectionParams.Cropped(
                    cropParams = CropParams(minSize = CropMinSize(MIN_SIZE, MIN_SIZE)),
                ),
            )
        )
    }

    private fun updateFabBottomMargin(view: View) {
        if (isOpenedWithBottomNavigation() && !isTablet()) {
            val fabButtonContainer = view.requireViewById<View>(R.id.my_profile_fab_buttons_view)
            // The cast requires the container's parent to give it margin layout params; otherwise
            // it throws ClassCastException.
            val params = fabButtonContainer.layoutParams as ViewGroup.MarginLayoutParams
            // Moves the FAB container above the bottom navigation bar by exactly its height in
            // pixels.
            params.bottomMargin = bottomNavigationHeight
            fabButtonContainer.layoutParams = params
        }
    }

    /**
     * Resolved from the dimension resource on every access, in whole pixels.
     */
    private val bottomNavigationHeight: Int
        get() = resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.tab_navigation_menu_horizontal_height)

    /**
     * Настроить позиционирование плавающих кнопок FAB при скролле.
     */
    private fun setupFabBottomNavigationScroll(view: View) {
        if (isOpenedWithBottomNavigation() && !isTablet()) {
            val fabButtonsContainer: View = view.requireViewById(
                R.id.my_profile_fab_buttons_view
            )

            // initHelper is called immediately, and the instance is kept so onDestroyView can
            // dispose it.
            fabPositionHelper = FabButtonPositionHelper(
                button = fabButtonsContainer,
                scrollHelper = scrollHelper,
                bottomNavigationHeight = bottomNavigationHeight.toFloat()
            ).also { it.initHelper() }
        }
    }

    companion object {

        const val CONFIGURATION_ARG = "PROFILE_CONFIGURATION_ARG"

        /**
         * Message thrown by the configuration property when the argument is absent.
         */
        const val CONFIGURATION_ARG_EXCEPTION = "Для работы с экраном профиля необходимо передать конфигурацию через методы createMyProfileFragment или newInstance."

        /**
         * Read in several places, such as onCreate, onPause, onResume and the view setup, so it
         * must stay in the arguments for the fragment's whole life.
         */
        private const val IS_OPENED_WITH_BOTTOM_NAVIGATION_ARG = "IS_OPENED_WITH_BOTTOM_NAVIGATION_ARG"

        /**
         * Used for both the width and the height of the minimum crop size.
         */
        private const val MIN_SIZE = 200

        /**
         * Создать фрагмент профиля с указанным конфигом на отображение
         * @param withNavigation признак, должны ли быть видны кнопки навигации
         * @param configuration конфиг, на основании которого будет построена карточка профиля
         * @param isOpenedWithBottomNavigation открыт ли экран через BottomNavigation
         */
        fun createMyProfileFragment(
            withNavigation: Boolean,
            configuration: ProfileConfiguration,
            isOpenedWithBottomNavigation: Boolean = false
        ): MyProfileFragment {
            // All flags go into the arguments Bundle, so they survive fragment recreation. The
            // bottom-navigation flag defaults to false, which keeps swipe back and the default
            // soft input mode.
            return MyProfileFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CONFIGURATION_ARG, configuration)
                    addNavigationArg(withNavigation)
                    putBoolean(IS_OPENED_WITH_BOTTOM_NAVIGATION_ARG, isOpenedWithBottomNavigation)
                }
            }
        }
    }
}
