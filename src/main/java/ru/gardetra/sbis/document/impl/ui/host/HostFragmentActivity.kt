/*
 * Opens a document card in its own activity: newIntent packs the open arguments into an intent,
 * and onCreate builds a full-screen FrameLayout container and adds a HostFragment to it only when
 * the fragment manager is empty. A keyboard detector forwards keyboard changes to the fragment in
 * that container. Back presses go first to the top fragment, and the activity finishes only when
 * that fragment declines and is the only fragment. Enter and exit use slide animations, and the
 * container id is saved so that restored fragments find their view.
 */
package ru.gardetra.sbis.document.impl.ui.host

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.TrackingActivity
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetectorExtension
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.createViewHeightResizer
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.tasks.feature.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Активити для открытия карточек документов.
 */
internal class HostFragmentActivity : TrackingActivity(), KeyboardAware {

    /**
     * Id of the fragment container; restored from saved state so it matches the id that restored
     * fragments were attached to, since CONTAINER_ID is generated anew in each process.
     */
    private var containerId = CONTAINER_ID

    override fun finish() {
        super.finish()
        // Called after super.finish() so the exit uses right_out while the screen underneath stays
        // still.
        overridePendingTransition(
            R.anim.nothing,
            R.anim.right_out
        )
    }

    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        var isNeedCloseActivity = true
        val lastFragment = fragments.lastOrNull()
        // Only FragmentBackPress and Content fragments can consume the press; any other top
        // fragment, or none, counts as unhandled.
        val isHandled = when (lastFragment) {
            is FragmentBackPress -> lastFragment.onBackPressed()
            is Content -> lastFragment.onBackPressed()
            else -> false
        }
        // Swipe back stays off while the top fragment handles back itself and turns on once it
        // declines.
        swipeBackLayout.isEnabled = !isHandled
        // если вернули true - значит обработка уже осуществлена, и нужно выйти из метода
        if (isHandled) return

        // если досигаем сюда, значит обработка однозначно не была произведена, поэтому нужно проверить на количество
        // фрагментов в стеке и нужно ли закрыть активити
        if (fragments.size > 1) {
            // With more than one fragment the activity stays open and nothing else is done here.
            isNeedCloseActivity = false
        }
        if (isNeedCloseActivity) {
            finish()
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter animation slides this screen in from the right while the previous one stays in
        // place.
        overridePendingTransition(
            R.anim.right_in,
            R.anim.nothing
        )
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, CONTAINER_ID) ?: CONTAINER_ID
        val container = FrameLayout(this)
        container.id = containerId
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(container)
        // Swipe back starts disabled until a back press reaches a fragment that declines it.
        swipeBackLayout.isEnabled = false
        // Bound to the lifecycle; keyboard events go to the fragment in containerId, with a
        // container height resizer as the nested listener.
        KeyboardDetectorExtension.manageBy(
            detector = keyboardDetector(
                rootView = container,
                listener = createDispatcherToNestedFragment(
                    nestedFragmentIds = containerId,
                    nestedListener = createViewHeightResizer(container)
                )
            ),
            lifecycle = lifecycle
        )
        val fragmentManager = supportFragmentManager
        val arguments = intent
        // After recreation the fragment manager restores the HostFragment itself, so it is added
        // only on a fresh start.
        if (fragmentManager.fragments.isEmpty()) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            // Both extras are required; an intent not built by newIntent throws here.
            val documentOpenArgs = arguments.getParcelableExtra<DocumentOpenArgs>(ARG_CARD_ARGS)!!
            val additionalDocumentOpenArgs =
                arguments.getParcelableExtra<AdditionalDocumentOpenArgs>(ARG_CARD_ADDITIONAL_ARGS)!!
            // Added to the back stack under its tag and committed even if state was already saved;
            // such a commit is not kept if the activity is later restored from that state.
            fragmentTransaction
                .add(
                    containerId,
                    HostFragment.newInstance(documentOpenArgs, additionalDocumentOpenArgs),
                    HOST_FRAGMENT_TAG
                )
                .addToBackStack(HOST_FRAGMENT_TAG)
                .commitAllowingStateLoss()
        }
    }

    override fun swipeBackEnabled(): Boolean = true

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current id for the restore step in onCreate.
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    companion object {

        private const val ARG_CARD_ARGS = "ARG_CARD_ARGS"
        private const val ARG_CARD_ADDITIONAL_ARGS = "ARG_CARD_ADDITIONAL_ARGS"
        private const val HOST_FRAGMENT_TAG = "HOST_FRAGMENT_TAG"
        private const val KEY_CONTAINER_ID = "KEY_CONTAINER_ID"
        /**
         * Generated once per process, when the companion is loaded.
         */
        private val CONTAINER_ID = View.generateViewId()

        /**
         * Формируем интент с аргументами для открытия карточки документа.
         * @param context контекст.
         * @param documentOpenArgs аргументы открытия документа.
         * @param additionalDocumentOpenArgs возможные дополнительные аргументы.
         */
        fun newIntent(
            context: Context,
            documentOpenArgs: DocumentOpenArgs,
            additionalDocumentOpenArgs: AdditionalDocumentOpenArgs
        ): Intent {
            val intent = Intent(context, HostFragmentActivity::class.java)
            intent.putExtra(ARG_CARD_ARGS, documentOpenArgs)
            intent.putExtra(ARG_CARD_ADDITIONAL_ARGS, additionalDocumentOpenArgs)
            setNewTaskFlagIfNeeded(intent, context)
            return intent
        }
    }
}
