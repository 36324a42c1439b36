/*
 * Shows a document's timeline as a list with pull-to-refresh, and an error view that replaces the
 * list. The presenter drives the screen by calling the delegate methods here: progress, data,
 * error and intents to start. On creation the fragment reads the task UUID and read flag from its
 * arguments and passes them to the presenter. createPresenter uses documentComponent, which is set
 * only in inject, so inject must run first.
 */
package ru.gardetra.sbis.document.timeline

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.document.databinding.DocumentFragmentTimelineBinding
import ru.gardetra.sbis.document.di.DocumentComponent
import ru.gardetra.sbis.edo_decl.PhaseData
import ru.gardetra.sbis.edo_decl.document.DocumentInterface
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.document.R as DocumentR

@Deprecated("Переход на CRUD-овый модуль задач")
internal class TimelineFragment : BasePresenterFragment<DocumentInterface.TimelineContract.ViewDelegate, OrderTimelineContract.ViewModel>(), DocumentInterface.TimelineContract.ViewDelegate {

    @Inject
    lateinit var sliderIntentFactory: ViewerSliderIntentFactory
    /**
     * Holds the binding only between onCreateView and onDestroyView, so every later access goes
     * through safe calls.
     */
    private var binding: DocumentFragmentTimelineBinding? = null

    private lateinit var documentComponent: DocumentComponent

    override fun getPresenterView(): DocumentInterface.TimelineContract.ViewDelegate {
        return this
    }

    /**
     * Built once per fragment instance, so it outlives view recreation and is reattached in
     * initViews.
     */
    private val timelineAdapter = TimelineAdapter()

    override fun inject() {
        documentComponent = DocumentComponent.get(requireContext())
        documentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets no arguments unless a task UUID is present. The read flag defaults to
        // true when its key is absent, and it is set before the UUID.
        arguments?.getString(ARG_TASK_UUID)?.let {
            presenter.setNeedToReadTask(arguments?.getBoolean(ARG_NEED_TO_READ_TASK, true) ?: true)
            presenter.setDocUuid(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Drops any views still running a removal animation in the container before the new layout
        // is added.
        container?.clearDisappearingChildren()
        binding = DataBindingUtil.inflate(inflater, DocumentR.layout.document_fragment_timeline, container, false)
        initViews()
        initViewListeners()
        // The binding was assigned just above, so it is non-null here.
        return binding!!.root
    }

    override fun createPresenter(): OrderTimelineContract.ViewModel {
        return  documentComponent.getTaskTimelinePresenter()
    }

    override fun onDestroyView() {
        // Unhooks the long-lived adapter from the RecyclerView before the binding is released.
        binding?.documentTimeline?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Инициализация вью лайаута.
     */
    private fun initViews() {
        binding?.apply {
            documentTimelineRefresh?.setColorSchemeResources(R.color.text_color_accent_3)

            // Fills the error view once with the loading-error text; it stays hidden until
            // showErrorView.
            documentTimelineError.fillData(null, getString(CommonR.string.common_loading_error), null)

            documentTimeline.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.isItemPrefetchEnabled = true
            // Prepares two items ahead of scrolling.
            layoutManager.initialPrefetchItemCount = 2
            layoutManager.stackFromEnd = false
            documentTimeline.layoutManager = layoutManager
            documentTimeline.adapter = timelineAdapter
        }
    }

    override fun showProgress() {
        binding?.documentTimelineRefresh?.isRefreshing = true
    }

    override fun hideProgress() {
        binding?.documentTimelineRefresh?.isRefreshing = false
    }

    override fun showErrorView() {
        binding?.apply {
            documentTimeline.visibility = View.GONE
            documentTimelineError.visibility = View.VISIBLE
        }
    }

    /**
     * Инициализация обработчиков нажатий и их действий.
     */
    private fun initViewListeners() {
        // A swipe asks the presenter to reload, and the presenter ends the spinner through
        // hideProgress.
        binding?.documentTimelineRefresh?.setOnRefreshListener { presenter.refreshTimeline() }
    }

    override fun startIntent(intent: Intent) {
        context?.startActivity(intent)
    }

    /**
     * Replaces the adapter's items, then shows the list and hides the error view, reversing
     * showErrorView.
     */
    override fun showTimelineData(timelineItems: List<Any>) {
        timelineAdapter.reload(timelineItems)

        binding?.apply {
            documentTimeline.visibility = View.VISIBLE
            documentTimelineError.visibility = View.GONE
        }
    }

    override fun showPhaseDetails(phaseData: PhaseData) {
    }

    companion object {
        const val ARG_TASK_UUID = "ARG_TASK_UUID"
        const val ARG_NEED_TO_READ_TASK = "ARG_NEED_TO_READ_TASK"

        @JvmStatic
        fun newInstance(data: Bundle): TimelineFragment {
            val fragment = TimelineFragment()
            fragment.arguments = data
            return fragment
        }
    }
}
