/*
 * Shows a dialog where the user picks a task's term date, and optionally its priority, and returns
 * the choice through the Fragment Result API. On view creation it shows a compact period picker as
 * a child, builds an MVI store from the initial term and priority, and binds view events to store
 * intents, store states to the view, and store labels to side effects. Dates and priorities picked
 * in child fragments come back as child fragment results and reach the store as intents. Labels
 * that end the flow write a TermSelectionResult under RESULT into REQUEST and close this dialog or
 * its hosting container.
 */
package ru.gardetra.sbis.tasks.card.term

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.PeriodPickerModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightParams
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl.PeekHeightType
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.tasks.card.PrioritySelection
import ru.gardetra.sbis.tasks.card.R
import ru.gardetra.sbis.tasks.card.TaskCardPlugin
import ru.gardetra.sbis.tasks.card.databinding.TasksCardFragmentTermSelectionBinding
import ru.gardetra.sbis.tasks.card.term.store.provideTermStore
import ru.gardetra.sbis.tasks.card.term.ui.TermSelectionViewImpl
import java.util.Calendar

/**
 * Фрагмент для выбора сроков задачи.
 */
internal class TermSelectionFragment : DialogFragment(), FragmentBackPress {

    /**
     * Arguments must hold a TermSelectionArgs under ARG_ARGS, as newInstance writes them;
     * otherwise requireArguments or the non-null assertion throws on first access.
     */
    private val args: TermSelectionArgs by lazy {
        requireArguments().getParcelableUniversally(ARG_ARGS, TermSelectionArgs::class.java)!!
    }
    /**
     * When true, results go through the parent container's fragment manager instead of this
     * fragment's own; newInstance sets it, and DEFAULT_PASS_RESULT_TO_PARENT applies when the flag
     * is missing.
     */
    private val passResultToParent: Boolean by lazy {
        requireArguments().getBoolean(ARG_PASS_RESULT_TO_PARENT, DEFAULT_PASS_RESULT_TO_PARENT)
    }
    /**
     * Nullable and set per view; it is cleared in onDestroyView, so results that arrive after the
     * view is gone are dropped by the safe calls.
     */
    private var store: Store<TermSelectionIntent, TermSelectionState, TermSelectionLabel>? = null

    /**
     * One listener handles both child request keys; it is registered on childFragmentManager, so
     * only child fragments such as the period picker and the priority picker reach it.
     */
    private val fragmentResultListener = FragmentResultListener { requestKey, result ->
        when (requestKey) {
            "sbisPeriodPickerRequestKey" -> {
                // Only the range end is used; with the Single selection type set up in
                // onViewCreated, start and end hold the same picked date. Picker updates pass true
                // as the second UpdateTerm argument, while typed input passes false.
                result.getParcelableUniversally(
                    "sbisPeriodPickerResultKey",
                    SbisPeriodPickerRange::class.java
                )
                    ?.end
                    ?.let { newDate ->
                        store?.accept(TermSelectionIntent.UpdateTerm(newDate, true))
                    }
            }
            "doc_priority_fragment_result_key" -> {
                // A missing or wrongly typed priority payload yields null and the result is
                // ignored.
                result.getParcelableUniversally(
                    "doc_priority_fragment_result_bundle_key",
                    DocPriorityVM::class.java
                )
                    ?.let {
                        store?.accept(TermSelectionIntent.UpdatePriority(it))
                    }
            }
        }
    }

    /**
     * Called with true from onViewCreated and with false from onResume, so focus on the input
     * container is blocked from view creation until the fragment is resumed.
     */
    private fun keyboardFix(block: Boolean) {
        // только для Android 8.1 и ниже
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            view?.apply {
                // сначала блокируем получение фокуса на прокручиваемом View,
                // а после показа клавиатуры возвращаем обратно
                if (block) {
                    // Asserts non-null: the layout must contain tasks_card_term_selection_input.
                    // The deferred branch below uses a safe call instead, because the view may be
                    // gone when the posted block runs.
                    findViewById<ViewGroup>(R.id.tasks_card_term_selection_input)!!
                        .descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                } else {
                    // возвращаем отложенно
                    post {
                        findViewById<ViewGroup>(R.id.tasks_card_term_selection_input)
                            ?.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                    }
                }
            }
        }
    }

    /**
     * Every exit label ends here. With passResultToParent, the result is set on the manager that
     * hosts the container, so a listener registered there for REQUEST receives it, and then the
     * container itself is dismissed; if the parent is neither known container type, nothing is
     * sent and nothing closes.
     */
    private fun tryToPassResultWithDismiss(bundle: Bundle) {
        if (passResultToParent) {
            when (val parent = parentFragment) {
                is ContainerMovableDialogFragment -> {
                    parent.parentFragmentManager.setFragmentResult(
                        REQUEST,
                        bundle
                    )
                    parent.dismissAllowingStateLoss()
                }
                is SbisContainerImpl -> {
                    parent.parentFragmentManager.setFragmentResult(
                        REQUEST,
                        bundle
                    )
                    parent.dismissAllowingStateLoss()
                }
                else -> Unit
            }
        } else {
            // Standalone case: the listener on this dialog's own parent manager gets the result
            // before the dialog closes.
            parentFragmentManager.setFragmentResult(REQUEST, bundle)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Closes only this fragment, not a hosting container, and returns false to the
     * FragmentBackPress caller.
     */
    override fun onBackPressed(): Boolean {
        dismissAllowingStateLoss()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate;
        // STYLE_NO_FRAME leaves the frame to the custom theme.
        setStyle(STYLE_NO_FRAME, R.style.TasksCardModalDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.tasks_card_fragment_term_selection, container, false).apply {
        // Inside SbisContainerImpl the root is fixed to two thirds of the screen height; integer
        // math multiplies first, e.g. 1920 px gives 1920 * 2 / 3 = 1280 px.
        if (parentFragment is SbisContainerImpl) {
            layoutParams = layoutParams.apply {
                val heightRatio = resources.displayMetrics.heightPixels * 2 / 3
                height = heightRatio
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the reference before the view goes away keeps late fragment results from
        // reaching a store that is no longer bound to a view.
        store = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Undoes the focus block set in onViewCreated once the dialog is visible.
        keyboardFix(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyboardFix(true)
        // Both listeners are registered before the picker is shown and are tied to
        // viewLifecycleOwner, so they are removed with the view and registered again for a
        // recreated one.
        childFragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            viewLifecycleOwner,
            fragmentResultListener
        )
        childFragmentManager.setFragmentResultListener(
            "doc_priority_fragment_result_key",
            viewLifecycleOwner,
            fragmentResultListener
        )
        // Starts the picker with the initial term as both start and end of the selection,
        // single-date mode, and the current date as the displayed range.
        TaskCardPlugin.taskCardDependency.compactPeriodPickerFragmentFeature.showCompactPeriodPicker(
            childFragmentManager,
            R.id.tasks_card_term_selection_picker,
            CompactPickerTransferModel(
                PeriodPickerModel(
                    args.selectedTerm,
                    args.selectedTerm,
                    displayedRanges = listOf(SbisPeriodPickerRange(Calendar.getInstance()))
                ),
                SbisPeriodPickerSelectionType.Single
            )
        )
        // A fresh store is built from the launch arguments for each created view; term and
        // priority picked earlier are not carried into a recreated view.
        val localStore = provideTermStore(args.selectedTerm, args.selectedPriority)
        store = localStore
        // MVIKotlin's CREATE_DESTROY mode starts the binder on ON_CREATE and stops it on
        // ON_DESTROY of the lifecycle it is attached to.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // связываем store и представление на каждом жизненном цикле view
        viewLifecycleOwner.let { owner ->
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                // Runs for the view lifecycle of the view created in this call. The view is
                // bound on ON_CREATE, and the observer removes itself on ON_DESTROY, so observers
                // do not pile up when the view is recreated.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // requireView is safe here because the observer is added in onViewCreated, so
                    // the view already exists when the view lifecycle delivers ON_CREATE.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val binding = TasksCardFragmentTermSelectionBinding.bind(requireView())
                        binding.lifecycleOwner = viewLifecycleOwner
                        // The third argument tells the view whether priority ids were supplied;
                        // the same null check gates opening the priority picker in the label
                        // handler.
                        val termSelectionViewImpl = TermSelectionViewImpl(
                            binding,
                            args.areMilestonesSelectable,
                            args.prioritySelectionIds != null
                        )
                        // Three pipes run inside one binder: view events become store intents,
                        // store states become TermSelectionModel for the view, and labels trigger
                        // dismissal, results or child pickers.
                        bind {
                            termSelectionViewImpl.events.map {
                                when (it) {
                                    is TermSelectionEvent.TermValueChanged ->
                                        TermSelectionIntent.UpdateTerm(it.value, false)
                                    is TermSelectionEvent.MilestoneClicked ->
                                        TermSelectionIntent.ExitWithMilestonesSelection
                                    is TermSelectionEvent.ApplyClicked ->
                                        TermSelectionIntent.ExitWithCommitChanges
                                    is TermSelectionEvent.PriorityClicked ->
                                        TermSelectionIntent.PrioritySelectionStart
                                }
                            } bindTo localStore
                            // Only these four state fields reach the view; other store state stays
                            // internal.
                            localStore.states.map {
                                TermSelectionModel(
                                    it.currentSelectedTerm,
                                    it.hasTermValidationError,
                                    it.hasChanges,
                                    it.currentSelectedPriority
                                )
                            } bindTo termSelectionViewImpl
                            // Labels are one-shot effects, so closing and showing pickers live
                            // here and not in the state mapping.
                            localStore.labels bindTo { label ->
                                when (label) {
                                    is TermSelectionLabel.ExitWithTermCommited -> tryToPassResultWithDismiss(
                                        bundleOf(
                                            RESULT to
                                                    TermSelectionResult.Finished(
                                                        label.term,
                                                        label.priority
                                                    )
                                        )
                                    )
                                    is TermSelectionLabel.ExitWithMilestonesSelection -> {
                                        tryToPassResultWithDismiss(
                                            bundleOf(RESULT to TermSelectionResult.MilestonesSelection)
                                        )
                                    }
                                    is TermSelectionLabel.ShowTermValidationErrorMessage -> {
                                        // Any open priority picker is closed first, so the error
                                        // popup is not covered by it.
                                        PrioritySelection.dismiss(childFragmentManager, TAG_PRIORITY_PICKER)
                                        SbisPopupNotification.push(
                                            SbisPopupNotificationStyle.ERROR,
                                            label.message
                                        )
                                    }
                                    is TermSelectionLabel.ShowPrioritySelection -> {
                                        // Without prioritySelectionIds the label does nothing,
                                        // matching the view built with the priority flag off.
                                        args.prioritySelectionIds?.let {
                                            PrioritySelection.show(
                                                childFragmentManager,
                                                TAG_PRIORITY_PICKER,
                                                this@TermSelectionFragment,
                                                it,
                                                label.selectedPriority
                                            )
                                        }
                                    }
                                }
                            }
                        }.attachTo(source.lifecycle, mode)
                        // Stops here, since an ON_CREATE event needs no ON_DESTROY check.
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer on ON_DESTROY means a recreated view gets only the
                        // observer added in its own onViewCreated.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * REQUEST and RESULT are public so callers can register a listener and read the
     * TermSelectionResult.
     */
    companion object {
        /**
         * Результирующий ключ взаимодействия сегмента с внешним миром
         */
        const val REQUEST = "REQUEST_TERM_SELECTION"

        /**
         * Ключ результата работы фрагмента в бандле результирующего requestKey
         */
        const val RESULT = "RESULT_TERM_SELECTION"

        /**
         * Used both as the newInstance default and as the fallback when the flag is missing from
         * the arguments.
         */
        const val DEFAULT_PASS_RESULT_TO_PARENT = false

        /**
         * Тэг фрагмента-пикера даты.
         */
        private const val TAG_TERM_PICKER = "TermSelectionFragment"

        /**
         * Тэг фрагмента-пикера приоритета.
         */
        private const val TAG_PRIORITY_PICKER = "PrioritySelectionFragment"

        /**
         * Key for the Parcelable TermSelectionArgs read by the lazy args property.
         */
        private const val ARG_ARGS = "ARG_ARGS"

        private const val ARG_PASS_RESULT_TO_PARENT = "ARG_PASS_RESULT_TO_PARENT"

        /**
         * Вернуть новый экземпляр [TermSelectionFragment].
         *
         * @param args параметры запуска фрагмента.
         */
        private fun newInstance(
            args: TermSelectionArgs,
            passResultToParent: Boolean = DEFAULT_PASS_RESULT_TO_PARENT
        ) =
            TermSelectionFragment().apply {
                // The arguments Bundle is what a recreated fragment reads back; the lazy
                // properties take both values from it.
                arguments = Bundle().apply {
                    putParcelable(ARG_ARGS, args)
                    putBoolean(ARG_PASS_RESULT_TO_PARENT, passResultToParent)
                }
            }

        /**
         * The content creator is built with passResultToParent = true, so results go through the
         * container's fragment manager when SbisContainerImpl is the parent.
         */
        fun newInstanceAsContainer(args: TermSelectionArgs): SbisContainer {
            return createParcelableFragmentContainer(
                ContentCreator(
                    args, true
                ),
                TAG_TERM_PICKER
            )
        }

        /**
         * Also passes true, so results take the ContainerMovableDialogFragment branch when this
         * fragment is that panel's child. The panel opens at 66 % height, can expand to 100 % or
         * hide at 0 %, and uses half the width in landscape. provideColor maps
         * StyleColor.UNACCENTED to the panel background color.
         */
        fun newInstanceAsMovablePanel(
            args: TermSelectionArgs,
            provideColor: (StyleColor) -> Int
        ): ContainerMovableDialogFragment {
            return ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setPeekHeightParams(
                    listOf(
                        PeekHeightParams(
                            PeekHeightType.HIDDEN,
                            MovablePanelPeekHeight.Percent(0f)
                        ),
                        PeekHeightParams(
                            PeekHeightType.INIT,
                            MovablePanelPeekHeight.Percent(0.66f)
                        ),
                        PeekHeightParams(
                            PeekHeightType.EXPANDED,
                            MovablePanelPeekHeight.Percent(1f)
                        )
                    )
                )
                .setAutoCloseable(true)
                .setDefaultHeaderPaddingEnabled(true)
                .setContentCreator(
                    ContentCreator(args, true)
                )
                .setContainerBackgroundColor(provideColor(StyleColor.UNACCENTED))
                .setIgnoreLock(true)
                .allowCaptureViewWhenBehaviorLocked(true)
                .lockBehavior(true)
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .setBottomPaddingOnSlideNeeded(false)
                .build() as ContainerMovableDialogFragment
        }
    }

    /**
     * Parcelable so the container can keep it in a Bundle and rebuild the content; it only holds
     * the launch args and the result-routing flag and delegates fragment creation to newInstance.
     */
    @Parcelize
    internal class ContentCreator(
        private val args: TermSelectionArgs,
        private val passResultToParent: Boolean
    ) : ContentCreatorParcelable,
        ru.gardetra.sbis.design.container.ContentCreator<FragmentContent> {

        /**
         * Called by the container to get the fragment, its width and its restore hook.
         */
        override fun createContent(): FragmentContent {
            return object : FragmentContent {
                override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
                    return createFragment()
                }

                /**
                 * Width matches the period picker so the embedded compact picker fits.
                 */
                override fun getCustomWidthDimen(): SbisDimen.Res {
                    return SbisDimen.Res(ru.gardetra.sbis.design.period_picker.R.dimen.period_picker_width)
                }

                /**
                 * A restored fragment reads its arguments again, so nothing is reapplied here.
                 */
                override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) = Unit
            }
        }

        override fun createFragment(): TermSelectionFragment {
            // Each call returns a new fragment instance with the stored args and flag.
            return newInstance(args, passResultToParent)
        }
    }
}
