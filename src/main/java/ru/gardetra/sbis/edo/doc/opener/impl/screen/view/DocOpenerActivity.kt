/*
 * Hosts the document-opening screen and carries one OpenDocRequest from the caller into it.
 * newIntent stores the request under "open_doc_request_arg", and ContentFactory.create reads it
 * back under the same key on first creation and places DocOpenerFragment into the base content
 * container. The behaviours add swipe-back, right-side slide transitions and keyboard handling for
 * that container. OverlayFragmentHolder calls are delegated to the constructor's holder, which
 * create binds to the activity.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.AdjustResizeBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.createViewHeightResizerFromViewProvider
import ru.gardetra.sbis.base_components.keyboard.keyboardDetectorFromViewProvider
import ru.gardetra.sbis.edo.doc.opener.R
import ru.gardetra.sbis.edo.doc.opener.impl.logDocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.WindowEventController
import ru.gardetra.sbis.entrypoint_guard.activity.findWindowEventController
import timber.log.Timber

/**
 * Хост фрагмента открытия документа [DocOpenerFragment].
 */
internal class DocOpenerActivity(
    private val overlayFragmentHolder: DocOpenerOverlayFragmentHolder = DocOpenerOverlayFragmentHolder()
) : TrackingEntryPointActivity<DocOpenerActivity>(
    contentFactory = ContentFactory(),
    behaviours = arrayOf(
        DefaultSwipeBackBehaviour(),
        rightInRightOutBehaviour(),
        AdjustResizeBehaviour { activity, layout ->
            val contentContainer = layout.requireViewById<ViewGroup>(R.id.base_components_content_container)
            /**
             * The detector watches the content container and passes keyboard events to a
             * dispatcher built with that container's id, whose nested delegate resizes the same
             * container's height.
             */
            activity.keyboardDetectorFromViewProvider(
                viewProvider = { contentContainer },
                delegate = activity.createDispatcherToNestedFragment(
                    containerId = contentContainer.id,
                    nested = activity.createViewHeightResizerFromViewProvider(
                        viewProvider = { contentContainer }
                    )
                )
            )
        }
    )
), SwipeBackAware, KeyboardAware, OverlayFragmentHolder by overlayFragmentHolder {

    // Swipe-back is enabled for this screen.
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    /**
     * Фабрика интента для запуска [DocOpenerActivity].
     */
    companion object IntentFactory {

        /**
         * Создать для данного [context] интент запуска [DocOpenerActivity] с заданным [openDocRequest].
         */
        fun newIntent(context: Context, openDocRequest: OpenDocRequest): Intent {
            logDocOpener { "DocOpenerActivity newIntent" }
            val intent = Intent(context, DocOpenerActivity::class.java).apply {
                // This key must match the one read in ContentFactory.create, or the request will
                // not be found there.
                putExtra(
                    "open_doc_request_arg",
                    openDocRequest
                )
            }
            // A non-Activity context, such as the application context, has no task of its own, so
            // starting an activity from it needs FLAG_ACTIVITY_NEW_TASK; an Activity caller keeps
            // the screen in its own task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    class ContentFactory : ActivityContentFactory<DocOpenerActivity> {

        override fun create(activity: DocOpenerActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            logDocOpener { "create" }
            // The holder is bound to this activity on every create call, including after
            // recreation.
            activity.overlayFragmentHolder.setActivity(activity)
            activity.layoutInflater.inflate(R.layout.edodocopener_activity_fragment_container, parent, true)
            // When no controller is found, no interceptor is set; the interceptor only logs
            // detachment from the window.
            findWindowEventController(activity)?.apply {
                setInterceptor(object : WindowEventController.Interceptor {
                    override fun onDetachedFromWindow() {
                        Timber.tag("UiSelectAndExecute").d("DocOpenerActivity onDetachedFromWindow")
                    }
                })
            }
            // The observer only logs the destroy event.
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    Timber.tag("UiSelectAndExecute").d("DocOpenerActivity onDestroy")
                }
            })
            // After recreation the fragment manager restores the fragment itself, so it is added
            // only on the first creation.
            if (savedInstanceState == null) {
                // The !! throws if the extras are missing or lack the request, so the activity
                // must be started with an intent from newIntent.
                val fragment = DocOpenerFragment.InstanceFactory.newInstance(
                    activity.intent.extras?.getParcelableUniversally(
                        "open_doc_request_arg",
                        OpenDocRequest::class.java
                    )!!
                )
                // commitNow applies the replace synchronously, so the fragment is attached before
                // create returns; it is tagged with its class's simple name, and runOnCommit logs
                // once the commit is done.
                activity.supportFragmentManager.beginTransaction()
                    .replace(
                        ru.gardetra.sbis.base_components.R.id.base_components_content_container,
                        fragment,
                        fragment.javaClass.simpleName
                    )
                    .runOnCommit { logDocOpener { "runOnCommit" } }
                    .commitNow()
            }
        }
    }
}
