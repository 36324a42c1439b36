/*
 * Shows a document's timeline as a dialog or as a plain screen, built on a sections list. The
 * companion factory packs the docflow API container, the document ids and the timeline DI into the
 * fragment arguments. Lazy properties read them back and build the timeline component from them.
 * Once the view exists, two collectors follow the component's state: one records the revert event
 * id, the other switches the progress bar, stub and list. A third collector pushes each sections
 * emission into the list. The toolbar gets a back button and, when rollback is available for the
 * document, an undo button that opens the rollback fragment.
 */
package ru.gardetra.sbis.edo.timeline.v2.screen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.edo.common.coroutine.launchOnViewCreated
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.logDesc
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineFragmentBinding
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineFactoryConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineSpoilerOptions
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineState
import ru.gardetra.sbis.edo.timeline.decl.v2.screen.DocTimelineScreenFactory
import ru.gardetra.sbis.edo.timeline.rollback.isRollbackAvailable
import ru.gardetra.sbis.edo.timeline.rollback.showRollbackFragment
import ru.gardetra.sbis.edo.timeline.v2.logDocTL
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.RollbackStartupContext
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Новая версия диалога экрана хронологии документа на основе списка секций.
 */
internal class DocTimelineScreenFragment : DialogFragment() {

    /**
     * Read from the arguments on first access through requireArguments, so touching these before
     * the factory has set arguments throws; NONE skips locking, so they are meant for main-thread
     * access only.
     */
    private val docflowApiContainer: DocflowApiContainer by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getKeySpec(docflowApiContainerKeySpec)
    }
    private val documentIds: DocTimelineDocumentIds by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getKeySpec(documentIdsKeySpec)
    }
    private val timelineDI: TimelineDI by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getKeySpec(timelineDIKeySpec)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views after its
     * view is destroyed; null outside that window.
     */
    private var binding: EdotimelineFragmentBinding? = null

    /**
     * Created on first access with the default synchronized lazy, with this fragment passed to
     * create; the config gets the document ids, a null second argument and disabled spoilers
     * before anyone sees the component.
     */
    internal val component: DocTimelineComponent by lazy {
        EdoTimelinePlugin.docTimelineFacade
            .createComponentFactory(
                DocTimelineFactoryConfig(
                    docflowApiContainer = docflowApiContainer,
                    timelineDI = timelineDI
                )
            )
            .create(this).apply {
                setConfig(
                    DocTimelineConfig(
                        documentIds,
                        null,
                        spoilerOptions = DocTimelineSpoilerOptions.Disabled
                    )
                )
            }
    }

    /**
     * Tracks the latest Content state's revert event id; reset to null whenever the state is
     * Loading or Stub.
     */
    internal var revertEventId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.EdoTimelineScreenDialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = EdotimelineFragmentBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, so revertEventId keeps following the state while the view is
            // merely stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                component.state.collect { state ->
                    revertEventId = when (state) {
                        is DocTimelineState.Content -> {
                            state.revertEventId
                        }

                        is DocTimelineState.Loading,
                        is DocTimelineState.Stub -> {
                            null
                        }
                    }
                }
            }
        }

        // binding was just assigned in onCreateView, so this block runs whenever a view exists.
        binding?.apply {
            edotimelineScreenToolbar.content =
                SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Res(R.string.edotimeline_screen_toolbar_title)
                )
            edotimelineScreenToolbar.backBtn?.setOnClickListener {
                // Both dismiss and popBackStack commit fragment transactions, which throw
                // IllegalStateException once state is saved, so a late tap is ignored.
                if (isStateSaved.not()) {
                    // showsDialog is true when the fragment was shown as a dialog; when added as
                    // an ordinary fragment, back pops the parent manager's back stack instead.
                    if (showsDialog) {
                        dismiss()
                    } else {
                        parentFragmentManager.popBackStack()
                    }
                }
            }
            // The swipe spinner is turned off only when a Content or Stub state arrives in
            // subscribeToStates.
            edotimelineScreenSwipeRefresh.setOnRefreshListener { component.refresh() }
            // One DocumentId serves both the availability check and the rollback screen.
            val documentId = DocumentId(
                uuid = documentIds.uuid,
                extId = documentIds.extId,
                type = documentIds.type
            )
            // Availability is checked once per view creation; the toolbar actions are not
            // recomputed when state changes later.
            val rollbackOptions = if (isRollbackAvailable(docflowApiContainer, documentId)) {
                // The rollback fragment goes into childFragmentManager, so it is owned by this
                // fragment and follows its lifecycle.
                listOf(
                    SbisTopNavigationActionItem.IconButton(
                        SbisTopNavigationIconButton(
                            icon = SabyIcon.Icon.undo2,
                            action = {
                                showRollbackFragment(
                                    fragmentManager = childFragmentManager,
                                    docflowApiContainer = docflowApiContainer,
                                    documentId = documentId,
                                    startupContext = RollbackStartupContext.SEPARATE_MAIN
                                )
                            }
                        )
                    )
                )
            } else {
                emptyList()
            }
            edotimelineScreenToolbar.rightActions = rollbackOptions
            // With no animator, replacing the whole section list on each emission does not trigger
            // item change animations.
            edotimelineScreenList.itemAnimator = null
            // The binding is captured by the collectors, which only use it while the view
            // lifecycle is active.
            subscribeToStates(this)
        }
    }

    /** Подписка на изменение состояния компонента [component]. */
    private fun subscribeToStates(binding: EdotimelineFragmentBinding) {
        launchOnViewCreated {
            component.state.collect { state ->
                this@DocTimelineScreenFragment.logDocTL { "subscribeToStates new ${state.logDesc()}" }
                // Loading hides the stub and shows progress but leaves list visibility and the
                // refresh spinner as they were.
                when (state) {
                    is DocTimelineState.Loading -> binding.run {
                        edotimelineScreenStubView.isVisible = false
                        edotimelineScreenProgressBar.isVisible = true
                    }

                    is DocTimelineState.Content -> binding.run {
                        edotimelineScreenProgressBar.isVisible = false
                        edotimelineScreenSwipeRefresh.isRefreshing = false

                        // Only visibility is decided here; list contents arrive through the
                        // separate sections flow, so an empty Content shows the empty-list stub
                        // even if the list still holds older data.
                        if (state.sections.isEmpty()) {
                            edotimelineScreenList.isVisible = false
                            edotimelineScreenStubView.isVisible = true
                            edotimelineScreenStubView.content = StubViewCase.EMPTY_LIST.content
                        } else {
                            edotimelineScreenStubView.isVisible = false
                            edotimelineScreenList.isVisible = true
                        }
                    }

                    is DocTimelineState.Stub -> binding.run {
                        edotimelineScreenList.isVisible = false
                        edotimelineScreenStubView.isVisible = true
                        edotimelineScreenProgressBar.isVisible = false
                        edotimelineScreenSwipeRefresh.isRefreshing = false
                        // Stub states carry their own content, unlike the fixed empty-list case
                        // above.
                        edotimelineScreenStubView.content = state.stubContent
                    }
                }
            }
        }

        launchOnViewCreated {
            // Each emission replaces the entire list data, wrapped as Sections of a
            // SectionsHolder.
            component.sections.collect { sections ->
                binding.edotimelineScreenList.setListData(
                    Sections(SectionsHolder(sections))
                )
            }
        }
    }

    /**
     * Making the companion the DocTimelineScreenFactory lets callers obtain screens without
     * knowing this fragment class.
     */
    internal companion object : DocTimelineScreenFactory {

        /**
         * Each spec stores its value as a Parcelable under one key for both Bundle and Intent,
         * reads it back with getParcelableUniversally, and nonNull gives it a non-null value type.
         */
        private val docflowApiContainerKeySpec: KeySpec<DocflowApiContainer> =
            KeySpecImpl(
                "docflow_api_container_arg_key",
                Bundle::putParcelable,
                { bundle: Bundle, key: String -> bundle.getParcelableUniversally<DocflowApiContainer>(key) },
                Intent::putExtra,
                { intent: Intent, key: String -> intent.getParcelableUniversally<DocflowApiContainer>(key) }
            ).nonNull()

        private val documentIdsKeySpec: KeySpec<DocTimelineDocumentIds> =
            KeySpecImpl(
                "document_ids_arg_key",
                Bundle::putParcelable,
                { bundle: Bundle, key: String -> bundle.getParcelableUniversally<DocTimelineDocumentIds>(key) },
                Intent::putExtra,
                { intent: Intent, key: String -> intent.getParcelableUniversally<DocTimelineDocumentIds>(key) }
            ).nonNull()

        private val timelineDIKeySpec: KeySpec<TimelineDI> =
            KeySpecImpl(
                "timeline_di_arg_key",
                Bundle::putParcelable,
                { bundle: Bundle, key: String -> bundle.getParcelableUniversally<TimelineDI>(key) },
                Intent::putExtra,
                { intent: Intent, key: String -> intent.getParcelableUniversally<TimelineDI>(key) }
            ).nonNull()

        /**
         * All three values must be put, because the lazy properties read each one from the
         * arguments; the fragment is returned unattached, so the caller decides whether to show it
         * as a dialog or add it as a screen.
         */
        override fun createTimelineScreen(
            docflowApiContainer: DocflowApiContainer,
            documentIds: DocTimelineDocumentIds,
            timelineDI: TimelineDI
        ): DialogFragment = DocTimelineScreenFragment().apply {
            arguments = Bundle().apply {
                putKeySpec(docflowApiContainerKeySpec, docflowApiContainer)
                putKeySpec(documentIdsKeySpec, documentIds)
                putKeySpec(timelineDIKeySpec, timelineDI)
            }
        }
    }
}
