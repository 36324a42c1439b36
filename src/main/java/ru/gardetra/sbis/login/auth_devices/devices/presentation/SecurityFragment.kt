/*
 * Hosts the security screen. In onCreate it takes the router and auth type stream from its parent
 * fragment, builds the Dagger component and injects the view model. It then inflates a themed,
 * data-bound layout inside a swipe-back container. Outside demo mode, on first creation, it adds
 * the device list fragment from the plugin's provider into a child container. Confirmation dialog
 * callbacks are routed by tag to the view model.
 */
package ru.gardetra.sbis.login.auth_devices.devices.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.login.auth_devices.R
import ru.gardetra.sbis.login.auth_devices.databinding.AuthDevicesFragmentListDevicesBinding
import ru.gardetra.sbis.login.auth_devices.devices.AuthDevicePlugin
import ru.gardetra.sbis.login.auth_devices.devices.di.DaggerSecurityComponent
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvvm.utils.retain.isCreated
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.mvvm.utils.retain.retain
import ru.gardetra.sbis.verification_decl.auth.auth_device.SettingsAuthDeviceDependency

/**
 * Экран безопасности: список устройств авторизации и удаление учетной записи.
 *
 */
class SecurityFragment : BaseFragment(), HasAndroidInjector, PopupConfirmation.DialogYesNoWithTextListener {

    companion object {

        /**
         * Argument key shared with SecurityModule, which reads the flag back under this name for
         * injection.
         */
        const val ARG_WITH_CHANGE_PASSWORD = "ARG_WITH_CHANGE_PASSWORD"

        /**
         * Создать объект фрагмента [SecurityFragment]
         *
         * @param withNavigation   признак включенной навигации
         * @param withPassword признак "Отображать ли опцию изменения пароля"
         * @return возвращает созданный фрагмент
         */
        @JvmStatic
        fun newInstance(
            withNavigation: Boolean = true,
            withPassword: Boolean
        ): Fragment =
            addNavigationArg(SecurityFragment(), withNavigation)
                .apply {
                    // requireArguments throws if no Bundle is set, so this relies on
                    // addNavigationArg having attached one. The flag is added to that same bundle,
                    // so the navigation argument is kept.
                    arguments = requireArguments().apply {
                        putBoolean(ARG_WITH_CHANGE_PASSWORD, withPassword)
                    }
                }
    }

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModel: SecurityViewModel

    /**
     * LifecycleAttendant фрагмента, предоставляемый в граф зависимостей.
     */
    val wrapper: LifecycleAttendant<SecurityFragment> by lazy { retain { this } }

    /**
     * Touches the lazy wrapper right away when isCreated holds, or otherwise from a
     * launchWhenCreated block. Either way, retain runs no later than the fragment's creation.
     */
    init {
        if (isCreated) {
            wrapper
        } else {
            lifecycleScope.launchWhenCreated {
                @Suppress("UNUSED_EXPRESSION")
                wrapper
            }
        }
    }

    private fun applyTheme(inflater: LayoutInflater): LayoutInflater =
        ThemeContextBuilder(requireContext(), R.attr.authDevicesTheme, R.style.AuthDevicesThemeDefault)
            .build()
            .let { inflater.cloneInContext(it) }


    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment must implement SettingsAuthDeviceDependency, otherwise these casts
        // throw. Injection also has to finish here, before onCreateView reads viewModel.
        val deviceListHostRouter = (parentFragment as SettingsAuthDeviceDependency).deviceListHostRouter
        val authTypeResourceSource = (parentFragment as SettingsAuthDeviceDependency).authTypeResourceSource
        DaggerSecurityComponent.factory()
            .create(
                this,
                deviceListHostRouter,
                authTypeResourceSource,
                (AuthDevicePlugin.commonSingletonComponent.get() as CommonSingletonComponent)
            )
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the themed inflater from applyTheme. Binding to
        // viewLifecycleOwner ties observers to the view rather than to the fragment.
        val binding = AuthDevicesFragmentListDevicesBinding.inflate(
            applyTheme(inflater)
        ).apply {
            viewModel = this@SecurityFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        doIfNavigationDisabled {
            binding.toolbar.visibility = View.GONE
        }
        return addToSwipeBackLayout(binding.root).apply {
            swipeBackLayout?.run {
                setDragDirectMode(SwipeBackLayout.DragDirectMode.EDGE)
                setDragEdge(SwipeBackLayout.DragEdge.LEFT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checking savedInstanceState avoids adding a second list fragment after recreation, since
        // the child fragment manager restores the earlier one. In demo mode, or without a
        // provider, the container stays empty.
        if (!AuthDevicePlugin.isDemo && savedInstanceState == null) {
            val provider = AuthDevicePlugin.authDevicesListProvider
            if (provider != null) {
                childFragmentManager
                    .beginTransaction()
                    .add(R.id.auth_devices_list_container, provider.get().getListFragment())
                    .commit()
            }
        }
    }

    override fun onNo(tag: Int, popupId: String?) {
        super.onNo(tag, popupId)
    }

    /**
     * Tag 523 asks the view model for the second delete dialog, and 524 starts the deletion. Any
     * other tag is passed to safeThrow as an IllegalStateException.
     */
    override fun onYes(tag: Int, popupId: String?) {
        when (tag) {
            523 -> viewModel.showSecondDeleteDialog()
            524 -> viewModel.deleteAccount()
            else -> safeThrow(IllegalStateException("Некорректный код диалога"))
        }
    }

    /**
     * Swipe-back follows the navigation flag, the same flag that hides the toolbar when navigation
     * is off.
     */
    override fun swipeBackEnabled() = isNavigationEnabled()
}
