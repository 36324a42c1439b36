/*
 * Shows a searchable list of providers inside a movable panel, with a progress indicator, an
 * empty-state stub and an optional last-provider header. onCreate injects the view-model factory,
 * onCreateView inflates the panel and puts the list layout into its content container, and
 * onViewCreated connects the panel, list, stub, search and observers. All Rx subscriptions share
 * one CompositeDisposable. Results from the ADFS activity contract go to the view model.
 */
package ru.gardetra.sbis.auth_social.more.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.auth_social.BR
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsActivityContract
import ru.gardetra.sbis.auth_social.databinding.AuthSocialMoreListBinding
import ru.gardetra.sbis.auth_social.databinding.AuthSocialPanelBinding
import ru.gardetra.sbis.auth_social.more.di.DaggerMoreComponent
import ru.gardetra.sbis.auth_social.more.di.MoreComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.isEqual
import ru.gardetra.sbis.login.common.utils.extentions.connect

internal class SocialMoreFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener {

    /**
     * Cleared in onDestroyView so it can take subscriptions again for a recreated view, and
     * disposed only in onDestroy when the fragment is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Built on first access, which is the inject call in onCreate, from the plugin's shared
     * singleton component.
     */
    private val component: MoreComponent by lazy {
        val singletonComponent = AuthSocialPlugin.socialSingletonComponent
        DaggerMoreComponent.factory()
                .create(singletonComponent.context, this, singletonComponent.dependency)
    }

    @Inject
    lateinit var vmFactory: SocialMoreVmFactory

    /**
     * Resolved lazily through vmFactory, so it must not be read before component.inject has run in
     * onCreate.
     */
    private val vm: SocialMoreVM by viewModels { vmFactory }

    /**
     * These three bindings are nulled in onDestroyView so the fragment holds no views after its
     * view is destroyed.
     */
    private var panel: AuthSocialPanelBinding? = null
    private var content: AuthSocialMoreListBinding? = null
    private var socialAdapter: SocialAdapter? = null

    /**
     * Registration happens on first access rather than at construction, so that access must come
     * early enough in the lifecycle for the Activity Result API to accept it.
     */
    val activityLauncher: ActivityResultLauncher<AdfsInfo> by lazy {
        registerForActivityResult(AdfsActivityContract()) {
            vm.processOtherResponse(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so vmFactory is already set when the lifecycle
        // continues.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val panelBinding: AuthSocialPanelBinding
        panelBinding = AuthSocialPanelBinding.inflate(inflater, container, false)

        // The list layout is attached directly into the panel's content container; the non-null
        // assertion throws if the panel has no such container.
        inflateContent(inflater, panelBinding.authSocialMovablePanel.contentContainer!!)
        this.panel = panelBinding

        return panelBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        socialAdapter = null
        content = null
        panel = null
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Pads the stub's bottom by the keyboard height so the stub stays above the keyboard; a
        // 300 px keyboard gives 300 px of bottom padding.
        content?.authSocialMoreStub?.setPadding(0, 0, 0, keyboardHeight)
        return false
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        content?.authSocialMoreStub?.setPadding(0, 0, 0, 0)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        panel?.authSocialMovablePanel?.let {
            adjustPopup(it)
        }
        // setupList runs before observeVm so the first items emission finds an adapter to reload.
        content?.let {
            setupList(it)
            setupStub(it)
            setupSearch(it)
            observeVm(it)
        }
    }

    private fun adjustPopup(panel: MovablePanel) {
        // Percent(1f) is the fully open height and Percent(0f) the closed one; the panel starts
        // fully expanded.
        val fullyExpanded = MovablePanelPeekHeight.Percent(1f)
        val toClose = MovablePanelPeekHeight.Percent(0f)
        panel.setPeekHeightList(listOf(fullyExpanded, toClose), fullyExpanded)
        subscribeToPanelClose(panel, toClose)
    }

    /**
     * Only a state equal to the closed height triggers onPanelClosed; other panel states are
     * filtered out.
     */
    private fun subscribeToPanelClose(panel: MovablePanel, toClose: MovablePanelPeekHeight.Percent) =
        with(disposables) {
            panel.panelStateSubject
                    .filter { it.isEqual(toClose) }
                    .subscribe { onPanelClosed() }
                    .connect(this)
        }

    private fun inflateContent(inflater: LayoutInflater, container: ViewGroup): AuthSocialMoreListBinding {
        val binding = AuthSocialMoreListBinding.inflate(inflater, container, true).also { content = it }
        binding.viewModel = vm
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    private fun onPanelClosed() {
        // Hides the keyboard before the view model closes the panel, so it does not stay open over
        // whatever comes next.
        content?.authSocialSearch?.hideKeyboard()
        vm.closePanel()
    }

    private fun observeVm(binding: AuthSocialMoreListBinding) {
        vm.observeProgress.observe(viewLifecycleOwner) {
            binding.authSocialProgress.isVisible = it
        }

        // Each emission refreshes the adapter and shows the stub only for an empty list.
        vm.items.observe(viewLifecycleOwner) {
            socialAdapter?.reload(it)
            applyStub(binding, it.isEmpty())
            binding.authSocialMoreStub.isVisible = it.isEmpty()
        }

        vm.lastSsoProvider.observe(viewLifecycleOwner) {
            // Data binding's viewStub is null after the first inflation, so later emissions do not
            // inflate the header again.
            binding.authSocialLastProviderStub.viewStub?.inflate()
        }
    }

    private fun applyStub(binding: AuthSocialMoreListBinding, listEmpty: Boolean) {
        // For an empty list, empty search text restores the default stub content, while text such
        // as "abc" shows the no-filter-results case.
        if (!listEmpty) return

        if (binding.authSocialSearch.searchText.isEmpty()) {
            binding.authSocialMoreStub.setContent(vm.defaultStubState)
        } else {
            binding.authSocialMoreStub.case = StubViewCase.NO_FILTER_RESULTS
        }
    }

    private fun setupList(binding: AuthSocialMoreListBinding) {
        val adapter = SocialAdapter()
        socialAdapter = adapter
        binding.authSocialList.adapter = adapter
    }

    private fun setupStub(binding: AuthSocialMoreListBinding) {
        binding.apply {
            authSocialMoreStub.setContent(vm.defaultStubState)
            // When the header inflates, it is bound to the current provider and the search field
            // is reconstrained to sit below it.
            authSocialLastProviderStub.setOnInflateListener { _, view ->

                vm.lastSsoProvider.value?.let {
                    authSocialLastProviderStub.binding?.setVariable(BR.viewModel, it)
                }
                val constraintSet = ConstraintSet()
                constraintSet.clone(authSocialMoreContent)
                constraintSet.connect(authSocialSearch.id, ConstraintSet.TOP, view.id, ConstraintSet.BOTTOM)
                constraintSet.applyTo(authSocialMoreContent)
            }
        }
    }

    private fun setupSearch(binding: AuthSocialMoreListBinding) = with(disposables) {
        val queryObservable = binding.authSocialSearch.searchQueryChangedObservable()
        val cancelObservable = binding.authSocialSearch.cancelSearchObservable()
        // Each query change triggers a provider search in the view model, and cancelling the
        // search clears the field's text.
        queryObservable.subscribe { vm.findProviders(it) }.connect(this)
        cancelObservable.subscribe { binding.authSocialSearch.searchText = "" }.connect(this)
    }
}
