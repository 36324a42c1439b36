/*
 * Shows the task draft step as a document card inside a swipe-back layout. newInstance puts the
 * TaskDraftOpenArgs into the arguments bundle; onCreateView reads them back, builds the card
 * component through TaskDraftComponentFactory and binds it to a DocCardView. On back press, a
 * child fragment gets the event first; otherwise the executor ids from the loaded draft are
 * reported to the CardDraftStep of a parent StepHolder. Registered host callbacks are notified on
 * state save and view destruction, and the parent's swipe-back is turned off while this fragment
 * is started.
 */
package ru.gardetra.sbis.tasks.card.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecorderPermissionsDelegate
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.getContentStateOrNull
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.edo.doc.card.view.bindToCardView
import ru.gardetra.sbis.edo.wizard.decl.step.StepHolder
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.card.DocCardHostCallback
import ru.gardetra.sbis.tasks.card.wizard.CardDraftStep
import ru.gardetra.sbis.tasks.card.wizard.DraftStepResultBack

/**
 * Фрагмент для отображения шага черновика задачи.
 *
 * @property audioRecordPermissionsDelegate делегат запроса разрешений на запрос аудио записи.
 * @property docCardComponent компонет отображения шага
 * @property docCardHostCallbacks список колбеков на работу с компонентом
 *
 */
internal class TaskDraftFragment : BaseFragment() {

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only between those calls;
     * outside code can read it but not replace it.
     */
    internal var audioRecordPermissionsDelegate: RecorderPermissionsDelegate? = null
        private set

    /**
     * Set in onCreateView and cleared in onDestroyView, so without a view onBackPressed finds no
     * state and returns false.
     */
    private var docCardComponent: DocCardComponent<TaskCardFullModel>? = null

    /**
     * Each registered callback is notified on state save and on view destruction, then the list is
     * emptied, so a registration lasts one view lifecycle.
     */
    internal var docCardHostCallbacks: MutableList<DocCardHostCallback> = mutableListOf()

    override fun onBackPressed(): Boolean {
        val fragments = childFragmentManager.fragments
        val fragment = fragments.lastOrNull()
        // The last child implementing FragmentBackPress always consumes the press, whatever its
        // own onBackPressed returns.
        if (fragment is FragmentBackPress) {
            fragment.onBackPressed()
            return true
        }
        // Otherwise the press is handled only if the parent is a StepHolder with a CardDraftStep;
        // any null along this chain gives false.
        return parentFragment?.let {
            (it as? StepHolder)?.getStep(
                CardDraftStep::class
            )
        }?.let { step ->
            val model = docCardComponent?.state?.getContentStateOrNull()?.documentFlow?.value
            if (model != null) {
                // Faces without a uuid are dropped, e.g. three linked faces with one missing uuid
                // give two executor ids.
                val faces = model.rpDoc.linksFaces.mapNotNull { face -> face.uuid }
                step.onBack(
                    DraftStepResultBack(
                        executorsIds = faces
                    )
                )
                true
            } else {
                // No loaded content state yet, so the press is left to the caller.
                false
            }
        } ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        audioRecordPermissionsDelegate = RecorderPermissionsDelegate().also {
            it.initOnCreateFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the fragment was created without newInstance, since the args would then be
        // missing.
        val draftArgs = requireArguments().getParcelableUniversally(
            BUNDLE_DRAFT_ARGS_KEY, TaskDraftOpenArgs::class.java
        )!!
        val docCardView = DocCardView.createDefault(inflater, container)
        val hostComponent: UIHost = UIHost.from(this)
        val docCardComponent =
            TaskDraftComponentFactory.createComponent(hostComponent, draftArgs).also {
                this.docCardComponent = it
            }
        docCardComponent.bindToCardView(
            uiHost = hostComponent,
            cardView = docCardView,
            forcedListBackgroundColor = ForceBackgroundColor.DARK
        )
        // The returned view is the swipe-back wrapper, not the card root itself.
        return addToSwipeBackLayout(docCardView.root)
    }

    override fun onDestroy() {
        audioRecordPermissionsDelegate = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Callbacks are notified before the list is cleared and the component is released.
        docCardHostCallbacks.forEach { it.onDestroyView() }
        docCardHostCallbacks.clear()
        docCardComponent = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        docCardHostCallbacks.forEach { it.onSaveInstanceState() }
    }

    /**
     * Turns off the parent's swipe-back while this fragment is started, likely so swipe gestures
     * don't conflict; onStop turns it back on.
     */
    override fun onStart() {
        super.onStart()
        (parentFragment as? SwipeBackFragment)?.swipeBackLayout?.isEnabled = false
    }

    override fun onStop() {
        (parentFragment as? SwipeBackFragment)?.swipeBackLayout?.isEnabled = true
        super.onStop()
    }

    companion object {

        private const val BUNDLE_DRAFT_ARGS_KEY = "BUNDLE_DRAFT_ARGS_KEY"

        /**
         * Создание нового экземпляра фрагмента.
         */
        fun newInstance(draftArgs: TaskDraftOpenArgs): TaskDraftFragment =
            TaskDraftFragment().also { fg ->
                fg.arguments = (fg.arguments ?: Bundle()).apply {
                    // The key must match the one read in onCreateView.
                    putParcelable(BUNDLE_DRAFT_ARGS_KEY, draftArgs)
                }
            }
    }
}
