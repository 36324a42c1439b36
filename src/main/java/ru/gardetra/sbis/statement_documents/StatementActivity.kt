/*
 * Hosts the statement editor screen: the base activity gets a ContentFactory that turns on
 * edge-to-edge drawing, pads the root for navigation bars, routes back presses and then places a
 * StatementFragment in the parent container. The ViewType travels in the intent extras, written by
 * getIntent in the companion and read back by getSupportedViewType under the same key. Only a
 * Create model whose statement type is supported, or which has a creation URL, gets past that
 * check. Any other model finishes the activity. The insets and back-press setup run before that
 * check, so they are in place even when the activity finishes.
 */
package ru.gardetra.sbis.statement_documents

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.activity.AdjustResizeEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.AdjustResizeBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.personal_documents_common.utils.isSupported
import ru.gardetra.sbis.statement_documents.presentation.model.ViewType
import ru.gardetra.sbis.statement_documents.presentation.ui.StatementFragment
import ru.gardetra.sbis.statement_documents.utils.StatementsKeyboardDetectorFactory

/**
 * Активити для создания черновика заявления.
 */
@ExcludeFromCoverageGenerated
class StatementActivity : AdjustResizeEntryPointActivity<StatementActivity>(
    ContentFactory(),
    rightInRightOutBehaviour(),
    AdjustResizeBehaviour(StatementsKeyboardDetectorFactory())
), NeedSetToolbarPadding, KeyboardAware {

    /**
     * Fills the FrameLayout given by the base activity; the steps in create depend on each other's
     * order, as noted there.
     */
    class ContentFactory : ActivityContentFactory<StatementActivity> {

        override fun create(
            activity: StatementActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) {
            // With this off, content draws under the system bars, which is why the insets listener
            // below must add padding itself.
            WindowCompat.setDecorFitsSystemWindows(activity.window, false)
            addInsetsListenerForPaddings(parent)
            setupBackPressed(activity, parent)
            // Returning here skips the status bar and fragment steps, since the activity is
            // already finishing.
            val viewType = getSupportedViewType(activity) ?: return
            if (needTransparentStatusBar(viewType)) {
                makeStatusBarTransparent(activity)
            }
            // On recreation the fragment manager restores the fragment it had, so adding a new one
            // here would put a second copy in the same container.
            if (savedInstanceState == null) {
                val fragment = StatementFragment.createFragment(viewType)
                placeFragment(activity, fragment, parent)
            }
        }

        private fun addInsetsListenerForPaddings(root: View) {
            // In portrait the listener leaves the root padding unchanged.
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                if (view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    /* в ландшафтной ориентации корневая вью получает
                     отступы слева и справа по размеру панелей навигации. */
                    val systemBarsInsets =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    view.setPadding(
                        systemBarsInsets.left,
                        0,
                        systemBarsInsets.right,
                        0
                    )
                }
                // Insets are returned unconsumed, so child views still receive them.
                insets
            }
            // Requesting insets on a detached view would not dispatch them, so the request waits
            // for attachment.
            if (root.isAttachedToWindow) {
                ViewCompat.requestApplyInsets(root)
            } else {
                root.doOnAttach {
                    ViewCompat.requestApplyInsets(it)
                }
            }
        }

        private fun getSupportedViewType(activity: StatementActivity): ViewType? {
            // API 33 adds a type-checked getParcelable; older versions only have the untyped,
            // deprecated form.
            val viewType: ViewType? = if (Build.VERSION.SDK_INT >= 33) {
                activity.intent.extras?.getParcelable(VIEW_TYPE_KEY, ViewType::class.java)
            } else {
                @Suppress("DEPRECATION")
                activity.intent.extras?.getParcelable(VIEW_TYPE_KEY)
            }
            val statementInfo = (viewType as? ViewType.Create)?.statementInfo
            // For example, an unsupported type with hasCreationUrl = true still passes, while a
            // null extra or a View model gives a null statementInfo and ends the activity.
            if (null == statementInfo || !(statementInfo.type.isSupported() || statementInfo.hasCreationUrl)) {
                //либо не передана информация о типе заявления, либо он пока не подержтвается в приложении
                activity.finish()
                return null
            }
            return viewType
        }

        /**
         * Only Create screens without a creation URL get the transparent status bar.
         */
        private fun needTransparentStatusBar(viewType: ViewType): Boolean =
            viewType is ViewType.Create && !viewType.statementInfo.hasCreationUrl

        private fun placeFragment(
            activity: StatementActivity,
            fragment: Fragment,
            parent: FrameLayout
        ) {
            val fragmentManager = activity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            // The tag is the fragment's canonical class name; the back handler finds the fragment
            // again by container id, not by this tag.
            fragmentTransaction.add(
                parent.id, fragment, fragment.javaClass.canonicalName
            )
            fragmentTransaction.commit()
        }

        private fun performChildBackPress(activity: StatementActivity, parent: FrameLayout): Boolean {
            val fragment: Fragment? = activity.supportFragmentManager.findFragmentById(parent.id)
            // A fragment without FragmentBackPress counts as unhandled, so the caller finishes the
            // activity.
            return if (fragment is FragmentBackPress) {
                fragment.onBackPressed()
            } else false
        }

        fun makeStatusBarTransparent(activity: StatementActivity) {
            // On R and later the color and light appearance are applied only when insetsController
            // is non-null. The light-status-bar flag asks for dark icons on the transparent bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.insetsController?.let {
                    it.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                    activity.window.statusBarColor = Color.TRANSPARENT
                }
            } else {
                activity.window.statusBarColor = Color.TRANSPARENT
                activity.window.decorView.systemUiVisibility = 1280
            }
        }

        private fun setupBackPressed(activity: StatementActivity, parent: FrameLayout) {
            // Registered with the activity as lifecycle owner and enabled from the start, so every
            // back press comes here first.
            activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!performChildBackPress(activity, parent)) {
                        activity.finish()
                    }
                }
            })
        }
    }

    companion object {

        private const val VIEW_TYPE_KEY = "VIEW_TYPE_MODEL"

        /**
         * NEW_TASK allows starting from a non-activity context; the model is stored under the key
         * that getSupportedViewType reads.
         */
        fun getIntent(context: Context, model: ViewType): Intent =
            Intent(context, StatementActivity::class.java)
                .putExtra(VIEW_TYPE_KEY, model)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
