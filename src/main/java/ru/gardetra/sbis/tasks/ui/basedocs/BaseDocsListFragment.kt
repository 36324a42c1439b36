/*
 * Shows the list of documents created on the basis of a given task, acting as the View half of an
 * MVP pair. createPresenter gets the tasks DI component, gives the presenter the task identifiers
 * from the fragment arguments and injects the adapter and navigator, so the arguments built by
 * newInstance must exist before the presenter is created. Once the view exists, onViewCreated
 * wires pull-to-refresh, the toolbar back button and the list, then asks the presenter to refresh.
 * Results come back through the View contract: isBaseDocsLoadingSucceeded switches between the
 * progress, list and error overlays, and the two updateBaseDocs overloads deliver items or an
 * error message. The open callbacks send a chosen item to a web viewer, a meeting or webinar card
 * activity, or a task screen through the navigator.
 */
package ru.gardetra.sbis.tasks.ui.basedocs

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import javax.inject.Inject
import ru.gardetra.sbis.base_components.ItemsDecorationData
import ru.gardetra.sbis.base_components.adapter.ItemTypeSpecificDecoration
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.communication_decl.meeting.EventCardType
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DocPrintFormId
import ru.gardetra.sbis.edo_decl.document.FragmentLocation
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.task_common.task_list.TaskListItem
import ru.gardetra.sbis.task_common.ui.navigation.IFragmentNavigator
import ru.gardetra.sbis.tasks.databinding.TasksFragmentBaseDocsBinding
import ru.gardetra.sbis.tasks.di.TasksComponent
import ru.gardetra.sbis.tasks.di.TasksComponentProvider
import ru.gardetra.sbis.tasks.ui.InternalHostComponent
import ru.gardetra.sbis.tasks.ui.navigation.FragmentNavigator

/**
 * Фрагмент для отображения списка документов, сформированных на основе данного
 */
class BaseDocsListFragment : BasePresenterFragment<BaseDocsListFragmentContract.View, BaseDocsListFragmentContract.Presenter>(), BaseDocsListFragmentContract.View {

    /** Адаптер для отображения элементов списка */
    private var adapter: BaseDocsListAdapter? = null

    /** Биндинг для получения конкретных экземпляров вьюх, находящихся в разметке */
    private var binding: TasksFragmentBaseDocsBinding? = null

    /** Навигатор для переходов к другим фрагментам приложения */
    private var navigator: FragmentNavigator? = null

    /** Компонент окружения для получения экземпляров реализующих сущностей */
    private lateinit var tasksComponent: TasksComponent

    /**
     * Read on each access, so it follows the current configuration after rotation rather than a
     * value cached at creation.
     */
    private val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    private val isTablet: Boolean
        get() = isTablet()

    /**
     * True only for a tablet held in landscape, which is the one case where swipeBackEnabled turns
     * swipe-back off.
     */
    private val isTabletInLandscape: Boolean
        get() = isTablet && isLandscape

    /**
     * Tri-state loading flag: null means loading, true means the list loaded, false means loading
     * failed. The setter always stores the value but touches views only while binding exists, so
     * before onCreateView or after onDestroyView nothing changes on screen.
     */
    override var isBaseDocsLoadingSucceeded: Boolean? = null
        set(success) {
            field = success
            binding?.apply {
                when (success) {
                    // While loading, the refresh layout is hidden even though its spinner is set
                    // running; the separate initial progress indicator is what the user sees, and
                    // the toolbar stays disabled until a result arrives.
                    null -> {
                        tasksBaseDocsInitialLoadingProgress.visibility = View.VISIBLE
                        tasksBaseDocsRefresh.isRefreshing = true
                        tasksBaseDocsRefresh.visibility = View.GONE
                        tasksBaseDocsError.visibility = View.GONE
                        tasksBaseDocsToolbar.isEnabled = false
                    }

                    true -> {
                        tasksBaseDocsInitialLoadingProgress.visibility = View.GONE
                        tasksBaseDocsRefresh.isRefreshing = false
                        tasksBaseDocsRefresh.visibility = View.VISIBLE
                        tasksBaseDocsError.visibility = View.GONE
                        tasksBaseDocsToolbar.isEnabled = true
                    }

                    // On failure the toolbar is enabled again so the user can still leave the
                    // screen; the text in the error view comes from updateBaseDocs(messageId).
                    false -> {
                        tasksBaseDocsInitialLoadingProgress.visibility = View.GONE
                        tasksBaseDocsRefresh.isRefreshing = false
                        tasksBaseDocsRefresh.visibility = View.GONE
                        tasksBaseDocsError.visibility = View.VISIBLE
                        tasksBaseDocsToolbar.isEnabled = true
                    }
                }
            }
        }

    /**
     * Called from tasksComponent.inject in createPresenter, so it runs before the view is created;
     * requireActivity throws if the fragment is not attached, and the cast throws
     * ClassCastException if the factory returns a navigator of another type.
     */
    @Inject
    internal fun injectDependencies(adapter: BaseDocsListAdapter, factory: IFragmentNavigator.Factory) {
        this.adapter = adapter
        this.navigator = factory.create(requireActivity()) as FragmentNavigator
    }

    override fun onBackPressed(): Boolean {
        // Back is handled by the navigator only when the component is an InternalHostComponent
        // with a non-zero crudContainerId and the navigator still exists; after onDestroyView has
        // cleared navigator, the press goes to the base class. tasksComponent is lateinit, so this
        // relies on createPresenter having run.
        tasksComponent.also { component ->
            navigator.also { navigator ->
                if (component is InternalHostComponent && component.crudContainerId != 0 && navigator != null) {
                    navigator.navigateBack()
                    return true
                }
            }
        }
        return super.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the root is then wrapped so the screen can be closed by a
        // swipe, which swipeBackEnabled may turn off.
        binding = TasksFragmentBaseDocsBinding.inflate(inflater)
        return addToSwipeBackLayout(binding!!.root)
    }

    override fun onDestroyView() {
        // Releases view-scoped references; the safe calls in the other methods then do nothing.
        adapter = null
        binding = null
        navigator = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        navigator?.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            tasksBaseDocsRefresh.apply {
                setColorSchemeResources(R.color.text_color_accent_3)
                // Pull-to-refresh reloads through the presenter, the same path as the first load
                // at the end of this method.
                setOnRefreshListener(presenter::forceRefresh)
            }
            tasksBaseDocsToolbar.leftPanel.setOnClickListener { navigator?.navigateBack() }
            tasksBaseDocsTitleView.showOnlyString(
                text = requireContext().getString(ru.gardetra.sbis.tasks.R.string.tasks_base_docs_title),
                style = ru.gardetra.sbis.design.toolbar.R.style.ToolbarTitleText
            )
            tasksBaseDocsList.apply {
                // The fragment's adapter is named explicitly because inside apply a plain adapter
                // would resolve to the RecyclerView's own property.
                adapter = this@BaseDocsListFragment.adapter
                // The divider is drawn only for TaskListItem entries, so other item types in the
                // mixed list get no divider.
                addItemDecoration(
                    ItemTypeSpecificDecoration(
                        listOf(
                            ItemsDecorationData(
                                listOf(TaskListItem::class.java),
                                ResourcesCompat.getDrawable(
                                    resources,
                                    ru.gardetra.sbis.task_common.R.drawable.task_common_divider_thin_item,
                                    null
                                )
                            )
                        )
                    )
                )
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }
        }
        // Starts the first load only after the views are wired, so the overlays driven by
        // isBaseDocsLoadingSucceeded already have a binding to act on.
        presenter.forceRefresh()
    }

    override fun openDocumentInWebView(id: String, name: String) {
        // Nothing is opened when the fragment has no context, for example after it is detached.
        context?.also { startActivity(tasksComponent.docWebViewerFeature.createDocumentActivityIntent(it, name, id, null)) }
    }

    override fun openMeeting(meetingId: String) {
        context?.also { startActivity(tasksComponent.meetingActivityProvider.getEventCardActivityIntent(it, EventCardType.Meeting(meetingId))) }
    }

    override fun openTask(identifiers: TaskIdentifiers, title: String, subtitle: String, printFormId: DocPrintFormId?) {
        // getFragmentLocationOrFail throws IllegalArgumentException if the fragment was created
        // without a location argument; the task's docId is passed as a separate argument.
        navigator?.showTask(identifiers, title, subtitle, identifiers.docId, getFragmentLocationOrFail(arguments), printFormId = printFormId)
    }

    override fun openWebinar(webinarId: String) {
        context?.also { startActivity(tasksComponent.meetingActivityProvider.getEventCardActivityIntent(it, EventCardType.Webinar(webinarId))) }
    }

    /**
     * For example, on a tablet in portrait this returns true and swipe-back stays on, while in
     * landscape it returns false.
     */
    override fun swipeBackEnabled(): Boolean = !isTabletInLandscape

    override fun updateBaseDocs(items: List<Any>) {
        // Replaces the list contents; items are untyped because the adapter shows several item
        // kinds, among them TaskListItem.
        adapter?.reload(items)
    }

    override fun createPresenter(): BaseDocsListFragmentContract.Presenter {
        // Order matters: the component is stored first because injection and later calls such as
        // onBackPressed and the open methods read it, and the identifiers are read from the
        // arguments before injection, throwing if they are missing.
        tasksComponent = TasksComponentProvider.getTasksComponent(this)
        return tasksComponent.baseDocsListPresenter.apply {
            currentTaskIdentifiers = getTaskIdentifiersOrFail(arguments)
            tasksComponent.inject(this@BaseDocsListFragment)
        }
    }

    override fun updateBaseDocs(@StringRes messageId: Int) {
        // Only sets the message text; showing the error view itself is done by setting
        // isBaseDocsLoadingSucceeded to false.
        binding?.tasksBaseDocsError?.fillData(null, getString(messageId), null)
    }

    override fun getPresenterView(): BaseDocsListFragmentContract.View = this

    /**
     * Left empty because injection happens inside createPresenter.
     */
    override fun inject() = Unit

    companion object {

        private const val ARG_TASK_IDENTIFIERS = "arg_task_identifiers"

        private const val ARG_FRAGMENT_LOCATION = "arg_fragment_location"

        /**
         * Fills the argument bundle with both keys; getTaskIdentifiersOrFail reads one while the
         * presenter is created and getFragmentLocationOrFail reads the other when a task is
         * opened.
         */
        @JvmStatic
        fun newInstance(
            taskIdentifiers: TaskIdentifiers,
            fragmentLocation: FragmentLocation
        ) = BaseDocsListFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_TASK_IDENTIFIERS, taskIdentifiers)
                putSerializable(ARG_FRAGMENT_LOCATION, fragmentLocation)
            }
        }

        /**
         * Получить данные перехода на имнициализируемый фрагмент
         *
         * @param arguments Аргументы, с которыми инициализируется фрагмент
         *
         * @return Данные перехода на имнициализируемый фрагмент
         * @throws IllegalArgumentException если данные отсутствуют
         */
        private fun getFragmentLocationOrFail(arguments: Bundle?): FragmentLocation {
            // A missing bundle and a missing key each raise IllegalArgumentException naming this
            // fragment class before the cast is attempted.
            arguments ?: throw IllegalArgumentException("Arguments aren't passed to ${BaseDocsListFragment::class.java.canonicalName}")
            if (!arguments.containsKey(ARG_FRAGMENT_LOCATION)) throw IllegalArgumentException(
                "Argument $ARG_FRAGMENT_LOCATION isn't passed to ${BaseDocsListFragment::class.java.canonicalName}"
            )
            return arguments.getSerializable(ARG_FRAGMENT_LOCATION) as FragmentLocation
        }

        /**
         * Получить идентификаторы для конкретной задачи
         *
         * @param arguments Аргументы, с которыми инициализируется фрагмент
         *
         * @return Идентификаторы для полученной по результатам взаимодействия задачи
         * @throws IllegalArgumentException если идентификаторы отсутствуют
         */
        private fun getTaskIdentifiersOrFail(arguments: Bundle?): TaskIdentifiers {
            arguments ?: throw IllegalArgumentException("Arguments aren't passed to ${BaseDocsListFragment::class.java.canonicalName}")
            if (!arguments.containsKey(ARG_TASK_IDENTIFIERS)) throw IllegalArgumentException(
                "Argument $ARG_TASK_IDENTIFIERS isn't passed to ${BaseDocsListFragment::class.java.canonicalName}"
            )
            // Read as a Parcelable to match putParcelable in newInstance; the non-null assertion
            // leans on the containsKey check above.
            return arguments.getParcelable<TaskIdentifiers>(ARG_TASK_IDENTIFIERS)!!
        }
    }
}
