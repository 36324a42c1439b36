/*
 * Fragment that shows a phase's executors by wiring an MVI store, a view and a controller
 * together. onCreateView inflates the binding. onViewCreated reads the PhaseExecutorListConfig
 * from the arguments set by newInstance, picks a timeline source, builds the use case, executor
 * and store factories, and passes them with a view factory and a rich text converter to
 * PhaseExecutorListController. Attachment and passage clicks are forwarded to that controller. The
 * router is attached only while the fragment is resumed, and onDestroyView drops the binding and
 * clears view subscriptions.
 */
package ru.gardetra.sbis.edo.timeline.phase_executor_list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelinePhaseExecutorListFragmentBinding
import ru.gardetra.sbis.edo.timeline.phase_executor_list.PhaseExecutorListActivity
import ru.gardetra.sbis.edo.timeline.phase_executor_list.PhaseExecutorListConfig
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.collection.PhasePassageClickHandler
import ru.gardetra.sbis.edo.timeline.phase_executor_list.data.use_case.GetPhaseInfoUseCase
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListExecutor
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListReducer
import ru.gardetra.sbis.edo.timeline.phase_executor_list.store.PhaseExecutorListStoreFactory
import ru.gardetra.sbis.edo.timeline.phase_executor_list.ui.controller.PhaseExecutorListController
import ru.gardetra.sbis.edo.timeline.phase_executor_list.ui.view.PhaseExecutorListViewImpl
import ru.gardetra.sbis.edo.timeline.presentation.clicks.TimelineAttachmentClickHandler
import ru.gardetra.sbis.edo.timeline.router.TimelineRouterImpl
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.TlStateViewModel
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Фрагмент отображения исполнителей этапа
 *
 */
class PhaseExecutorListFragment : BaseFragment(), TimelineAttachmentClickHandler, PhasePassageClickHandler {

    /**
     * Non-null only between onCreateView and onDestroyView, because the fragment can outlive its
     * view.
     */
    private var binding: EdotimelinePhaseExecutorListFragmentBinding? = null
    /**
     * Holds the view's Rx subscriptions. It is cleared rather than disposed in onDestroyView, so
     * the same container still accepts subscriptions for a later view.
     */
    private val viewDisposable = CompositeDisposable()
    /**
     * Built when the fragment is instantiated. The conversation and person card providers are
     * optional, so the router may receive null for either.
     */
    private var timelineRouter: TimelineRouterImpl = TimelineRouterImpl(
        EdoTimelinePlugin.viewerSliderIntentFactory.get(),
        EdoTimelinePlugin.conversationProvider?.get(),
        EdoTimelinePlugin.personCardProvider?.get()
    )

    /**
     * Assigned in onViewCreated. A click callback arriving before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: PhaseExecutorListController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EdotimelinePhaseExecutorListFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy. After this, the view factory's binding!! would
        // throw.
        binding = null
        viewDisposable.clear()
    }

    override fun onPassageAttachmentClick(
        attachment: FileInfoViewModel,
        attachments: List<FileInfoViewModel>
    ) {
        controller.onPassageAttachmentClick(attachment, attachments)
    }

    override fun onPassageClick(viewModel: TlStateViewModel) {
        controller.onPassageClick(viewModel)
    }

    /**
     * Detaching here and attaching in onResume keeps navigation limited to when the fragment is in
     * the foreground.
     */
    override fun onPause() {
        super.onPause()
        timelineRouter.detach()
    }

    override fun onResume() {
        super.onResume()
        timelineRouter.attachTo(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val commonSingletonComponent = EdoTimelinePlugin.commonSingletonComponentProvider.get()
        // The config argument is required. newInstance always puts it, and a fragment created any
        // other way fails here with a NullPointerException.
        val config = requireArguments().getParcelableUniversally(CONFIG_ARG_KEY, PhaseExecutorListConfig::class.java)!!
        val resourceProvider = commonSingletonComponent.resourceProvider

        val docflowApiContainer = config.docflowApiContainer
        // A DocumentId exists only when the config carries a docUuid; otherwise it stays null.
        val documentId: DocumentId? = config.docUuid?.let { DocumentId(it, config.docExtId, config.documentType) }
        val storeFactory = AndroidStoreFactory.default()
        val reducer = PhaseExecutorListReducer()
        // The hierarchical timeline from the docflow API is used only when both the document id
        // and the API container are present. For example, a config with a null docUuid falls back
        // to the timeline from the config's DI.
        val timeline = if (documentId != null && docflowApiContainer != null) {
            docflowApiContainer.docflowApi.createTimeline()
                .createHierarchicalTimeline(documentId)
        } else {
            config.timelineDI.mobileTimeline().value
        }
        val getPhaseInfoUseCase = GetPhaseInfoUseCase(timeline)
        // Each call creates a new executor, but all of them share this single use case and
        // timeline.
        val executorFactory = {
            PhaseExecutorListExecutor(getPhaseInfoUseCase)
        }
        val factory = PhaseExecutorListStoreFactory(storeFactory, reducer, config, executorFactory)

        // Resolved lazily on each call. It yields null when the host activity is not a
        // PhaseExecutorListActivity or has no toolbar view.
        val toolbarProvider = {
            (requireActivity() as? PhaseExecutorListActivity)?.findViewById<Toolbar>(R.id.toolbar)
        }
        // The view argument is ignored; the binding field is used instead, so this factory must
        // only be called while the view exists.
        val viewFactory: (View) -> PhaseExecutorListViewImpl = { view ->
            PhaseExecutorListViewImpl(binding!!, viewDisposable, toolbarProvider, docflowApiContainer, documentId, childFragmentManager)
        }

        // The rich text converter is configured to draw links as decorated and to draw wrapped
        // images.
        controller = PhaseExecutorListController(
            this,
            factory,
            viewFactory,
            resourceProvider,
            timelineRouter,
            timeline,
            JsonRichTextConverter(
                requireContext(),
                Configuration.Builder(
                    RenderOptions()
                        .drawLinkAsDecorated(true)
                        .drawWrappedImages(true)
                ).build()
            ),
            commonSingletonComponent.themedContext
        )
    }

    companion object {

        /**
         * Shared by newInstance, which writes the config, and onViewCreated, which reads it.
         */
        private const val CONFIG_ARG_KEY = "PhaseExecutorListFragment.CONFIG_ARG_KEY"

        /**
         * Получение нового фрагмента
         *
         * @param config конфигурационный класс [PhaseExecutorListConfig]
         */
        internal fun newInstance(config: PhaseExecutorListConfig): PhaseExecutorListFragment {
            val fragment = PhaseExecutorListFragment()
            val args = Bundle()
            // Storing the Parcelable config in the arguments lets it survive fragment recreation,
            // since onViewCreated reads it back from there.
            args.putParcelable(CONFIG_ARG_KEY, config)
            fragment.arguments = args
            return fragment
        }
    }
}
