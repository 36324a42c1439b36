/*
 * Puts a custom title view into a given toolbar and, once the injected SwitchAccountViewModel
 * stops loading, sets the title and reports whether a switch-account cell should be shown.
 * attachAccountToolbar injects dependencies only when the host fragment differs from the one held
 * weakly. It then inflates the title into the toolbar's custom view container and observes the
 * view model's progress flag on the fragment's view lifecycle. When progress ends, it reads
 * accountItems, posts a SwitchAccountItemModel to isNeedShowSwitchAccountItem and fires
 * isLoadFinished. It must be called after the fragment's view exists, because it reads
 * viewLifecycleOwner.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsToolbarCustomViewBinding
import ru.gardetra.sbis.auth_settings.switch_account.data.SwitchAccountItemModel
import ru.gardetra.sbis.auth_settings.switch_account.presentation.di.DaggerSwitchAccountComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider

/**
 * Класс для отображения ячейки аккаунта в тулбаре.
 */
class AccountToolbarHelper {

    /**
     * Set by the Dagger inject call in attachAccountToolbar, so reading it before the first attach
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: SwitchAccountViewModel

    /**
     * Held weakly so the helper does not keep a destroyed fragment alive. It starts empty, so the
     * first attach always runs injection.
     */
    private var fragment: WeakReference<Fragment> = WeakReference(null)

    /**
     * Starts with a model whose first argument is false, so observers see the cell as hidden until
     * loading finishes.
     */
    private val _isNeedShowSwitchAccountItem =
        MutableLiveData<SwitchAccountItemModel>(SwitchAccountItemModel(false))

    /**
     * Признак необходимости показа ячейки переключения аккаунта.
     */
    var isNeedShowSwitchAccountItem: LiveData<SwitchAccountItemModel> =
        _isNeedShowSwitchAccountItem

    private val _isLoadFinished: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Признак окончания загрузки списка аккаунтов.
     */
    var isLoadFinished: LiveData<Unit> = _isLoadFinished

    /**
     * Добавление тулбара с аккаунтом в заданный фрагмент.
     * Следует вызылать сразу после добавления контентной view из [onCreateView].
     *
     * @param hostFragment      Фрагмент, в который добавляются список аккаунтов.
     * @param toolbar           Тулбар.
     * @param loadingIndicator  Индикатор загрузки.
     */
    fun attachAccountToolbar(hostFragment: Fragment, toolbar: Toolbar, loadingIndicator: View? = null) {
        // фрагмент/вью могли поменяться
        if (this.fragment.get() != hostFragment) {
            // Retaining the fragment keeps the component and view model it injects across
            // configuration changes.
            hostFragment.setRetainInstance(true)
            DaggerSwitchAccountComponent
                .factory()
                .create(
                    CommonSingletonComponentProvider.get(hostFragment.requireContext()),
                    BaseLoginSingletonComponentProvider.get(hostFragment.requireContext()),
                    hostFragment
                )
                .inject(this)
            // Remembering the host means a later attach with the same fragment, for example after
            // its view is recreated, reuses the injected view model.
            this.fragment = WeakReference(hostFragment)
        }
        // Clears the weak reference once the view lifecycle owner becomes null, that is when the
        // view is destroyed, then removes itself. A new observer is added on every attach.
        hostFragment.viewLifecycleOwnerLiveData.observeForever(object : Observer<LifecycleOwner?> {
            override fun onChanged(owner: LifecycleOwner?) {
                if (owner == null) {
                    this@AccountToolbarHelper.fragment.clear()
                    hostFragment.viewLifecycleOwnerLiveData.removeObserver(this)
                }
            }
        })
        // The last argument true attaches the inflated title directly to customViewContainer.
        val toolbarBinding = AuthSettingsToolbarCustomViewBinding.inflate(
            LayoutInflater.from(toolbar.context),
            toolbar.customViewContainer,
            true
        )

        toolbar.customViewContainer.visibility = View.VISIBLE

        // Bound to the view lifecycle, so updates stop when the view is destroyed and the next
        // attach registers a fresh observer.
        viewModel.getProgressVisible().observe(hostFragment.viewLifecycleOwner) {
            if (it) {
                loadingIndicator?.visibility = View.VISIBLE
            } else {
                loadingIndicator?.visibility = View.GONE
                // With more than one account the title stays generic, and the switch cell carries
                // the current account's name. For example, accounts A (current) and B post
                // SwitchAccountItemModel(true, "A").
                if (viewModel.accountItems.size > 1) {
                    // если пользователь авторизован в нескольких аккаунтах показываем "Настройки" + "переключение аккаунта"
                    toolbarBinding.authSettingsTitle.setText(
                        hostFragment.resources.getString(R.string.auth_settings_settings_title)
                    )
                    _isNeedShowSwitchAccountItem.postValue(
                        SwitchAccountItemModel(
                            true,
                            viewModel.accountItems.firstOrNull {
                                // If no item is marked current, the model gets a null name.
                                it.isCurrent
                            }?.name
                        )
                    )
                } else {
                    // Zero or one account. For example, a single current non-physical account
                    // named B sets the title to B, while a physical account or an empty list falls
                    // back to the settings title.
                    val item = viewModel.accountItems.firstOrNull {
                        it.isCurrent && !it.isPhysical
                    }
                    if (null != item) {
                        // если авторизован под юрлицом, показываем название организации, под которой авторизован
                        toolbarBinding.authSettingsTitle.setText(item.name)
                    } else {
                        // если авторизован под физлицом, показываем "Настройки"
                        toolbarBinding.authSettingsTitle.setText(
                            hostFragment.resources.getString(R.string.auth_settings_settings_title)
                        )
                    }
                    // Uses postValue, so the value reaches observers asynchronously on the main
                    // thread, not before this lambda returns.
                    _isNeedShowSwitchAccountItem.postValue(SwitchAccountItemModel(false))
                }
                // Fired after every completed load, in both branches, once the title has been set.
                _isLoadFinished.call()
            }
        }
    }
}
