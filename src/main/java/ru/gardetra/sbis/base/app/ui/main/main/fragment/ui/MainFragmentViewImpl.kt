/*
 * Connects the main fragment's views to an MVI view. The view emits an event when a new intent
 * arrives and applies intents back to the fragment. Construction wires everything in a fixed
 * order: the tab menu button is sized to the toolbar placeholder, and a drawer listener that hides
 * the keyboard is registered. Next, a keyboard detector bound to the view lifecycle is created,
 * followed by the back-press callback, action bar hiding and an onStart hook. The fragment's view
 * lifecycle owner must already exist at construction, because both the detector and the back
 * callback are bound to it.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.base.app.ui.main.main.fragment.AbstractMainFragment
import ru.gardetra.sbis.base.app.ui.main.main.fragment.util.CombinedMainViews
import ru.gardetra.sbis.base.app.ui.main.main.fragment.util.createKeyboardDetector
import ru.gardetra.sbis.base.app.ui.main.main.fragment.util.expandView
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.KeyboardDetectorExtension
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.mvi_extension.subscribe

internal class MainFragmentViewImpl(
    private val views: CombinedMainViews,
    private val fragment: AbstractMainFragment,
) : BaseMviView<Unit, MainFragmentView.Event>(), MainFragmentView {

    /**
     * Read from the resource flag once, on first use in onStart.
     */
    private val isTablet by lazy { fragment.resources.getBoolean(R.bool.is_tablet) }

    init {
        views.toolbarPlaceholder?.let {
            views.tabNavView.adjustMenuBtnHeight(it)
        }
        // The listener reads keyboardDetector only inside its callback, so registering it before
        // that property is initialized below works. Each access of drawerListener builds a new
        // object, and only this one is attached.
        views.drawerLayout?.addDrawerListener(drawerListener)
    }

    private val keyboardDetector: KeyboardDetector = createKeyboardDetector(
        fragment,
        views.mainContainer, views.mainConstraint, views.tabNavView
    ).also {
        // Hands the detector to the fragment's view lifecycle rather than to the fragment's own
        // lifecycle.
        KeyboardDetectorExtension.manageBy(it, fragment.viewLifecycleOwner.lifecycle)
    }

    init {
        configureBackPress()
        setActionBarVisibility()
        fragment.lifecycle.subscribe(onStart = ::onStart)
    }

    private fun configureBackPress() {
        // Without an attached activity, no back callback is registered at all.
        val activity: FragmentActivity = activity ?: return
        activity.onBackPressedDispatcher.addCallback(
            fragment.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Before STARTED the press is swallowed: this enabled callback consumes it and
                    // nothing else runs.
                    if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        return
                    }

                    // Убираем вложенные файлы из интента перед закрытием.
                    val intent: Intent? = activity.intent
                    intent?.removeExtra(Intent.EXTRA_STREAM)

                    // Disabling this callback lets the nested onBackPressed reach the next
                    // callback or the activity's default handling instead of coming back here. It
                    // is re-enabled for the next press.
                    isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            })
    }

    private fun onStart() {
        // Runs on every start. On tablets the container is stretched back to its constraints,
        // which undoes a fixed height left by collapseView.
        if (isTablet) {
            expandView(views.mainContainer, views.mainConstraint)
        }
    }

    private val activity: FragmentActivity? get() = fragment.activity

    /**
     * Передаёт актуальный интент фрагменту.
     */
    override fun applyNewIntent(intent: Intent) {
        fragment.setIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        // Only emits an event to this view's subscribers; applying the intent to the fragment is
        // done through applyNewIntent.
        dispatch(MainFragmentView.Event.NewIntentReceived(intent))
    }

    private val drawerListener: DrawerLayout.DrawerListener
        get() = object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
                // Any drawer state change, including dragging or settling, drops focus and hides
                // the keyboard if the keyboard is open. With no focused view, nothing happens.
                if (keyboardDetector.isKeyboardOpen) {
                    val currentFocus: View? = activity?.currentFocus
                    if (currentFocus != null) {
                        currentFocus.clearFocus()
                        KeyboardUtils.hideKeyboard(currentFocus)
                    }
                }
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerClosed(drawerView: View) {}
        }

    private fun setActionBarVisibility() {
        // Скрываем стандартный Action Bar, если он показан.
        val activity: Activity? = activity
        if (activity is AppCompatActivity) {
            val appCompatActivity: AppCompatActivity = activity
            val actionBar: ActionBar? = appCompatActivity.getSupportActionBar()
            if (actionBar?.isShowing == true) {
                actionBar.hide()
            }
        }
    }
}
