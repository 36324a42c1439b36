/*
 * Implements the MVP view of the knowledge host. Its presenter is built by Dagger from the
 * singleton component and the configuration stored in the arguments. The view shows a progress bar
 * until the presenter delivers a view model with a known state. After that, pull-to-refresh is
 * shown only for Empty or Error so the user can retry. Back presses and deeplink actions go to the
 * presenter, keyboard and tab events go to child fragments, and childFragmentManager is exposed
 * through AndroidComponent. The binding exists only between createView and onDestroyView.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.theme.global_variables.ProgressColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseRegistryConfiguration
import ru.gardetra.sbis.knowledge.databinding.KnowledgeHostFragmentBinding
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostState
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeHostVM
import ru.gardetra.sbis.knowledge.knowledgehost.di.DaggerKnowledgeHostComponent
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.socnet_common.util.dispatchChildActiveTabClicked
import ru.gardetra.sbis.socnet_common.util.dispatchChildKeyboardEvents

/**
 * Фрагмент хоста базы знаний.
 */
internal class KnowledgeHostFragment :
    BaseCardFragment<KnowledgeHostContract.View, KnowledgeHostContract.Presenter, KnowledgeHostVM, Any>(),
    KnowledgeHostContract.View, AdjustResizeHelper.KeyboardEventListener, DeeplinkActionNode, ActiveTabOnClickListener,
    AndroidComponent {

    /**
     * Holds the binding only while the view exists. The accessor below throws
     * IllegalStateException if it is read outside that window.
     */
    private var _viewHolder: KnowledgeHostFragmentBinding? = null
    private val viewHolder: KnowledgeHostFragmentBinding get() = checkNotNull(_viewHolder)

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = KnowledgeHostFragmentBinding.inflate(inflater, container, false).apply {
        // Sets the starting look: an empty toolbar, refresh disabled and the progress bar visible
        // until displayData receives a known state.
        knowledgeStubToolbar.content = SbisTopNavigationContent.EmptyContent
        knowledgeHostSwipeRefresh.setColorSchemeColors(ProgressColor.DEFAULT.getValue(knowledgeHostSwipeRefresh.context))
        knowledgeHostSwipeRefresh.isEnabled = false
        knowledgeHostProgressBar.isVisible = true
        _viewHolder = this
        // Triggers deeplink handling for this node while the view is created. Actions that are
        // delivered arrive in onNewDeeplinkAction and go to the presenter.
        DeeplinkActionNode.performNewDeeplinkAction(this@KnowledgeHostFragment)
    }.root

    /**
     * The configuration must be in the arguments, normally put there by newInstance. Without it
     * the !! throws while the presenter is created.
     */
    override fun createPresenter(): KnowledgeHostContract.Presenter {
        return DaggerKnowledgeHostComponent.factory()
            .create(KnowledgeSingletonComponent.getInstance(),
                requireArguments().getParcelableUniversally(
                    CONFIGURATION_KEY,
                    KnowledgeBaseRegistryConfiguration::class.java
                )!!
            ).presenter
    }

    /**
     * Nothing is injected into the fragment itself, because its dependencies reach the presenter
     * through createPresenter.
     */
    override fun inject() = Unit

    override fun getPresenterView(): KnowledgeHostContract.View = this

    override fun clearData() = Unit

    @IdRes
    override fun getListViewId(): Int = 0

    @IdRes
    override fun getToolbarId(): Int = 0

    /**
     * Loading and errors are not shown through these callbacks. The progress bar and the refresh
     * control are driven by the states in displayData instead.
     */
    override fun showLoadingProcess(show: Boolean) = Unit

    override fun showLoadingError(message: String) = Unit

    override fun onActiveTabClicked(item: NavigationItem) {
        dispatchChildActiveTabClicked(item)
    }

    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    /**
     * The refresh listener is removed while the binding is still set, and the binding is then
     * dropped so the destroyed view is not retained.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewHolder.knowledgeHostSwipeRefresh.setOnRefreshListener(null)
        _viewHolder = null
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
        dispatchChildKeyboardEvents(keyboardHeight, opening = false)

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
        dispatchChildKeyboardEvents(keyboardHeight, opening = true)

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        presenter.onDeepLinkAction(args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull asks the presenter to reload. It only fires while displayData has enabled the
        // control for Empty or Error.
        viewHolder.knowledgeHostSwipeRefresh.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    /**
     * Unknown is ignored, so the initial progress bar stays visible. For Empty, for example, the
     * progress bar and spinner are hidden and the refresh control is shown and enabled. Any other
     * known state hides and disables the refresh control too.
     */
    override fun displayData(data: KnowledgeHostVM) {
        if (data.state != KnowledgeHostState.Unknown) {
            viewHolder.knowledgeHostProgressBar.isVisible = false
            viewHolder.knowledgeHostSwipeRefresh.isRefreshing = false
            val supposedForRefreshState =
                data.state == KnowledgeHostState.Empty || data.state == KnowledgeHostState.Error
            viewHolder.knowledgeHostSwipeRefresh.isVisible = supposedForRefreshState
            viewHolder.knowledgeHostSwipeRefresh.isEnabled = supposedForRefreshState
        }
    }

    override fun getFragment(): Fragment = this

    /**
     * Returns childFragmentManager, so fragments added through this component are nested inside
     * this fragment.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    companion object {
        /** Ключ аргумента конфигурации хоста */
        private const val CONFIGURATION_KEY = "configuration"

        /**
         * Создаёт новый экземпляр фрагмента базы знаний
         *
         * @param configuration конфигурация хоста базы знаний
         * @return новый экземпляр фрагмента базы знаний
         */
        fun newInstance(configuration: KnowledgeBaseRegistryConfiguration): KnowledgeHostFragment {
            val fragment = KnowledgeHostFragment()
            val bundle = Bundle()
            // The configuration is stored in the arguments so createPresenter can read it,
            // including after the framework recreates the fragment.
            bundle.putParcelable(CONFIGURATION_KEY, configuration)
            fragment.arguments = bundle
            return fragment
        }
    }
}
