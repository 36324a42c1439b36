/*
 * Shows a document inside a fragment. Arguments put in the Bundle by newInstance feed Dagger
 * injection in onCreate, and that injection supplies the factory for the view model. onCreateView
 * inflates the layout, and outside a custom container it also adds a floating contents button and
 * a contents delegate. onViewCreated attaches the rich-view pool, wires the listeners and collects
 * view-model flows, which switch between progress, text and stub and lead to navigation or
 * scrolling. onDestroyView undoes this in reverse and nulls the binding last, because the release
 * steps still read it.
 */
package ru.gardetra.sbis.sabydoc_viewer.ui

import android.os.Bundle
import android.text.Layout
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.richtext.converter.MarkSpan
import ru.gardetra.sbis.richtext.view.prefetch.PrecomputedRichViewPool
import ru.gardetra.sbis.sabydoc_viewer.R
import ru.gardetra.sbis.sabydoc_viewer.SabyDocViewerPlugin
import ru.gardetra.sbis.sabydoc_viewer.databinding.SabydocFloatingButtonBinding
import ru.gardetra.sbis.sabydoc_viewer.databinding.SabydocFragmentViewerBinding
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.sabydoc_viewer.di.DaggerSabyDocViewerComponent
import ru.gardetra.sbis.sabydoc_viewer.ui.contents.SabyDocContentsViewDelegate
import ru.gardetra.sbis.sabydoc_viewer.view.installHideOnScrollBehavior
import ru.gardetra.sbis.sabydoc_viewer.view.setOnSingleTapListener
import ru.gardetra.sbis.sabydoc_viewer.view.slideTo
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderInsetParams
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderInsetsProvider
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Базовый ui для отображения документа.
 *
 */
class SabyDocViewerFragment : BaseFragment(), Content, Viewer {

    companion object {
        /**
         * Shared by newInstance, which writes the arguments, and viewerArgs, which reads them, so
         * both must use the same key.
         */
        private const val VIEWER_ARGS_KEY = "VIEWER_ARGS"

        /** Размер пула RichView Delegate, с помощью которых оформляется контент. */
        private const val RICH_VIEW_PREFETCH_SIZE = 10

        /**
         * Создать фрагмент Viewer'а
         *
         * @param args - аргументы для отображения Viewer'а
         *
         * @return фрагмент Viewer'а
         */
        fun newInstance(args: SabyDocViewerArgs) = SabyDocViewerFragment().apply {
            // Arguments live in the fragment's Bundle, so the system restores them when it
            // recreates the fragment.
            arguments = Bundle().apply {
                putParcelable(VIEWER_ARGS_KEY, args)
            }
        }
    }

    /**
     * Set by inject in onCreate; the viewModels delegate reads it lazily, so the view model must
     * not be touched before onCreate.
     */
    @Inject
    lateinit var viewModelFactory: SabyDocViewerViewModelFactory
    
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: SabydocFragmentViewerBinding? = null
    private val binding get() = _binding!!
    
    /**
     * The double-bang throws if the fragment was created without newInstance, since then no args
     * exist under the key.
     */
    override val viewerArgs: SabyDocViewerArgs by lazy(LazyThreadSafetyMode.NONE) { 
        requireArguments().getParcelable<SabyDocViewerArgs>(VIEWER_ARGS_KEY)!!
    }

    /** Признак, что Viewer отображается в кастомном контейнере. */
    private val customContainer: Boolean get() = viewerArgs.customContainer

    /** Признак, что Viewer поддерживает отображение контентов. */
    private val supportContents: Boolean get() = customContainer.not()

    /**
     * Vertical reserve above a header, so it is not pinned to the very top edge; it is read from
     * resources on each access.
     */
    private val textHeaderReserveOffsetY: Int get() = resources.getDimensionPixelSize(
        R.dimen.sabydoc_viewer_text_header_reserve_offset
    )

    /**
     * Lives as long as the fragment; it is attached in onViewCreated and detached in onDestroyView
     * for each view.
     */
    private val viewPool = PrecomputedRichViewPool(RICH_VIEW_PREFETCH_SIZE)
    private val viewModel by viewModels<SabyDocViewerViewModel> { viewModelFactory }

    /** CompositeDisposable привязанный к view фрагмента !!! */
    private val viewLifecycleDisposable = CompositeDisposable()

    /**
     * Stays null when customContainer is true, which is why every use goes through a safe call.
     */
    internal var buttonBinding: SabydocFloatingButtonBinding? = null
    private var contentsViewDelegate: SabyDocContentsViewDelegate? = null

    /**
     * Needs binding, so it runs from onViewCreated; releaseViewListeners undoes each listener
     * registered here.
     */
    private fun initViewListeners() {
        val b = binding
        // Searches the containers for immersive support; without one, taps on the scroll container
        // do nothing.
        val hasImmersiveMode = ContentFragmentUtils.anyContainerAs(this, HasImmersiveMode::class.java)
        if (hasImmersiveMode != null) {
            b.sabydocScrollableContainer.setOnSingleTapListener {
                hasImmersiveMode.switchImmersiveModeState()
            }
        }
        b.sabydocTextView.setSingleViewClickListener { delegate, _ ->
            viewModel.onRichViewChildClick(delegate)
        }
        buttonBinding?.apply {
            sabydocFab.setOnClickListener {
                viewModel.onFabClick()
            }
        }

        // Слушаем наложение контейнеров, связанных со Slider'ом.
        // Если Viewer размещает по-умолчанию (без своего контейнера), то обработчик в данном случае не сработает.
        ContentFragmentUtils.anyContainerAs(this, ViewerSliderInsetsProvider::class.java)?.let { viewerSliderInsets ->
            val initialPaddingTop = b.sabydocScrollableContainer.paddingTop
            // Top padding is always the padding captured before any emission plus the inset, so
            // repeated emissions do not pile up; for example, initial 16 and fullSize 48.7 give 16
            // + 48 = 64, since toInt truncates.
            viewLifecycleDisposable.add(
                viewerSliderInsets.topInset.map(ViewerSliderInsetParams::fullSize)
                    .distinctUntilChanged()
                    .subscribe { fullSize ->
                        b.sabydocScrollableContainer.apply {
                            setPadding(paddingLeft, initialPaddingTop + fullSize.toInt(), paddingRight, paddingBottom)
                        }
                    }
            )
            // A negative offset slides the floating panel up by the bottom inset's actual size, so
            // it stays clear of the overlapping container.
            viewLifecycleDisposable.add(
                viewerSliderInsets.bottomInset.distinctUntilChanged()
                    .subscribe {
                        buttonBinding?.sabydocFloatingPanel?.slideTo(-it.actualSize)
                    }
            )
        }
    }

    /**
     * Uses clear rather than dispose so the same CompositeDisposable can take new subscriptions
     * when the view is created again.
     */
    private fun releaseViewListeners() {
        viewLifecycleDisposable.clear()
        val b = binding
        b.sabydocScrollableContainer.setOnSingleTapListener(null)
        b.sabydocTextView.setSingleViewClickListener(null)
        buttonBinding?.apply {
            sabydocFab.setOnClickListener(null)
        }
    }

    /**
     * Every coroutine runs in the view lifecycle scope, so it is cancelled with the view, and none
     * of them touch a stale binding.
     */
    private fun subscribeOnViewModel() {
        val b = binding
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    // While loading, immersive mode is disabled and the progress bar is the only
                    // visible view.
                    SabyDocViewerState.Loading -> {
                        ContentFragmentUtils.containerAs(this@SabyDocViewerFragment, HasImmersiveMode::class.java)
                            ?.changeImmersiveModeSupport(false)
                        b.sabydocStubView.visibility = View.GONE
                        b.sabydocScrollableContainer.visibility = View.GONE
                        buttonBinding?.sabydocFloatingPanel?.visibility = View.GONE
                        b.sabydocProgressBar.visibility = View.VISIBLE
                    }
                    is SabyDocViewerState.Content -> {
                        // Immersive mode is enabled only when real content is shown.
                        ContentFragmentUtils.containerAs(this@SabyDocViewerFragment, HasImmersiveMode::class.java)
                            ?.changeImmersiveModeSupport(true)
                        b.sabydocStubView.visibility = View.GONE
                        b.sabydocProgressBar.visibility = View.GONE
                        b.sabydocScrollableContainer.visibility = View.VISIBLE
                        b.sabydocTextView.setText(state.content.text)
                        // The FAB panel follows the state flag; with no button binding nothing
                        // changes.
                        buttonBinding?.sabydocFloatingPanel?.visibility = if (state.fabVisibility) View.VISIBLE else View.GONE
                    }
                    is SabyDocViewerState.Stub -> {
                        // The stub hides the text and the FAB and blocks immersive mode, as
                        // loading does.
                        ContentFragmentUtils.containerAs(this@SabyDocViewerFragment, HasImmersiveMode::class.java)
                            ?.changeImmersiveModeSupport(false)
                        b.sabydocProgressBar.visibility = View.GONE
                        b.sabydocScrollableContainer.visibility = View.GONE
                        buttonBinding?.sabydocFloatingPanel?.visibility = View.GONE
                        b.sabydocStubView.visibility = View.VISIBLE
                        b.sabydocStubView.setContent(state.content)
                    }
                }
            }
        }
        // The title is sent only when a slider container exists, and empty titles are filtered out
        // before they arrive.
        val viewerSlider = ContentFragmentUtils.anyContainerAs(this, ViewerSlider::class.java)
        if (viewerSlider != null) {
            scope.launch {
                viewModel.title.filter { it.isNotEmpty() }.collect { title ->
                    val args: ViewerArgs = when (val args = viewerArgs) {
                        is SabyDocViewerArgs.ByUri -> args.copy(title = title)
                        is SabyDocViewerArgs.ByIds -> args.copy(title = title)
                    }
                    viewerSlider.updateViewerArgs(args)
                }
            }
        }
        scope.launch {
            viewModel.navigationAction.collect { action -> navigateTo(action) }
        }
        // The delegate exists only when contents are supported, so custom containers never scroll
        // on contents selection.
        contentsViewDelegate?.let { contentsView ->
            scope.launch {
                contentsView.selectedItemId.collect { scrollToSelectedContentsId(it) }
            }
        }
    }

    private fun navigateTo(action: SabyDocViewerNavigationAction) {
        when (action) {
            is SabyDocViewerNavigationAction.OpenAttachmentViewerSlider -> {
                // If the dependency gives no factory or no intent, the action does nothing.
                SabyDocViewerPlugin.viewerDependency.viewerSliderIntentFactory
                    ?.createViewerSliderIntent(requireContext(), action.args)
                    ?.let { startActivity(it) }
            }
            is SabyDocViewerNavigationAction.OpenContents -> {
                // Switches to immersive mode before showing contents, then pre-selects the header
                // at the current scroll position.
                ContentFragmentUtils.anyContainerAs(this, HasImmersiveMode::class.java)
                    ?.changeImmersiveModeState(true)
                contentsViewDelegate?.show(
                    action.contents,
                    findSelectedContentsId()
                )
            }
        }
    }

    /**
     * Maps the scroll position to the header id, the reverse of scrollToSelectedContentsId.
     * scrollY minus paddingTop gives a text coordinate; for example, paddingTop 100 and scrollY 40
     * give -60, which is clamped to 0, and then the reserve is added. The result is null when
     * there is no layout, no lines or no header with an id.
     */
    private fun findSelectedContentsId(): String? {
        val b = binding
        val scrollY = b.sabydocScrollableContainer.scrollY - b.sabydocScrollableContainer.paddingTop
        val targetY = max(scrollY, 0) + textHeaderReserveOffsetY
        // canScrollVertically(1) is false when no further downward scroll is possible, so the pair
        // of checks below detects that the bottom is reached whatever these two names say.
        val topReached = b.sabydocScrollableContainer.canScrollVertically(1)
        val bottomReached = b.sabydocScrollableContainer.canScrollVertically(-1)
        val layout = b.sabydocTextView.textView.layout ?: return null
        if (layout.lineCount <= 0) return null
        // Uses the end offset of the line at targetY, so a header starting anywhere on that line
        // counts as reached.
        val char = layout.getLineEnd(min(layout.getLineForVertical(targetY), layout.lineCount - 1))
        val str = layout.text as? Spanned ?: return null
        val spans = str.getSpans(0, str.length, MarkSpan.Header::class.java)
        var lastVisible: MarkSpan.Header? = null
        var first: MarkSpan.Header? = null
        // Walks the headers backwards and picks the last one, in the order getSpans returns them,
        // whose start is at or before that offset; headers without an id are skipped.
        for (i in spans.indices.reversed()) {
            val span = spans[i]
            if (span.id == null) continue
            first = span
            // Текст прокручен до самого конца: берётся последний заголовок.
            if (!topReached && bottomReached) {
                lastVisible = span
                break
            }
            if (str.getSpanStart(span) <= char) {
                lastVisible = span
                break
            }
        }
        // If no header starts before the offset, first holds the earliest header with an id, so
        // the top of the text selects the first header.
        val id = lastVisible?.id ?: first?.id
        return id
    }

    /**
     * Inline helper that runs the lambda only when the text view has a layout with at least one
     * line.
     */
    private inline fun runOnTextLayout(binding: SabydocFragmentViewerBinding, lambda: (Layout) -> Unit) {
        val b = binding
        val layout = b.sabydocTextView.textView.layout ?: return
        if (layout.lineCount <= 0) return
        lambda(layout)
    }

    /**
     * Прокрутить до выделенного пункта в контентах.
     *
     */
    private fun scrollToSelectedContentsId(selectedItemId: String) {
        // Scrolls so the header's line top sits textHeaderReserveOffsetY below the visible top;
        // for example, lineTop 500, padding 100 and reserve 40 give 560. findSelectedContentsId
        // maps 560 back to 560 - 100 + 40 = 500, the same line.
        val b = binding
        runOnTextLayout(b) { layout ->
            val str = layout.text as? Spanned ?: return@runOnTextLayout
            val spans = str.getSpans(0, str.length, MarkSpan.Header::class.java) ?: return@runOnTextLayout
            val span = spans.firstOrNull { span -> span.id == selectedItemId } ?: return@runOnTextLayout
            val char = str.getSpanStart(span)
            val line = layout.getLineForOffset(char)
            val yPos = layout.getLineTop(line)
            b.sabydocScrollableContainer.smoothScrollTo(0, yPos + b.sabydocScrollableContainer.paddingTop - textHeaderReserveOffsetY)
        }
    }

    /** @SelfDocumented */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate and before anything reads viewModel; the component
        // is built from the application context, the attachments loading manager and these args.
        DaggerSabyDocViewerComponent.factory().create(
            requireContext().applicationContext,
            SabyDocViewerPlugin.viewerDependency.attachmentsLoadingManager,
            viewerArgs
        ).inject(this)
    }

    /** @SelfDocumented */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SabydocFragmentViewerBinding.inflate(inflater, container, false)
        binding.sabydocTextView.setRichViewPool(viewPool)
        if (supportContents) {
            // Inflated straight into the root, so the floating panel overlays the scroll
            // container.
            val buttonBinding = SabydocFloatingButtonBinding.inflate(inflater, binding.root, true)
            buttonBinding.sabydocFloatingPanel.installHideOnScrollBehavior()
            buttonBinding.sabydocFab.setIcon(SbisMobileIcon.Icon.smi_Contents)
            this.buttonBinding = buttonBinding
            // The delegate places the contents in the view with id sabydoc_root_view.
            contentsViewDelegate = SabyDocContentsViewDelegate(this, R.id.sabydoc_root_view)
        }
        // In a custom container, clipping and scroll padding are removed, so the host's insets
        // (applied later as top padding) control the layout.
        if (customContainer) {
            binding.root.clipToPadding = false
            binding.root.clipChildren = false
            binding.sabydocScrollableContainer.isVerticalScrollBarEnabled = false
            binding.sabydocScrollableContainer.setPadding(0, 0, 0, 0)
        }
        this._binding = binding
        return this._binding!!.root
    }

    /** @SelfDocumented */
    override fun onDestroyView() {
        // The pool is detached and the listeners released before _binding is cleared, because
        // releaseViewListeners reads binding.
        super.onDestroyView()
        viewPool.detach()
        releaseViewListeners()
        _binding = null
    }

    /** @SelfDocumented */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        // The pool is attached before the listeners and the text so that rich views can be
        // prefetched with this view's context.
        viewPool.attach(context)
        initViewListeners()
        // Subscriptions come after the listeners, and both follow onCreateView, so buttonBinding
        // and contentsViewDelegate are already set.
        subscribeOnViewModel()
    }

}
