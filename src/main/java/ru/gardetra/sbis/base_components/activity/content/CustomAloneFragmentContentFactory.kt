/*
 * Builds an activity's single content pane. create gets a view from layoutFactory and attaches it
 * to the parent frame unless it already has a parent. Only on a fresh start does it ask
 * fragmentFactory for a fragment and install it into the parent's id under fragmentTag. When no
 * fragment is produced, onFragmentNotCreated runs instead, and by default it shows an error alert
 * in the parent.
 */
package ru.gardetra.sbis.base_components.activity.content

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Фабрика [AloneContentFactory]. По кастомной [layoutFactory] поддерживает добавление фрагмента, возвращаемого из [fragmentFactory],
 * при помощи [fragmentInstall].
 * В случае, если фрагмент не удалось получить из [fragmentFactory], вызывается переданный в конструктор фабрики [onFragmentNotCreated]
 */
class CustomAloneFragmentContentFactory<A : AppCompatActivity, V : View>(
    private val layoutFactory: (LayoutInflater, FrameLayout) -> V,
    private val fragmentFactory: (V, Context, Intent) -> Fragment?,
    override val fragmentTag: String = "ALONE_FRAGMENT_TAG",
    private val fragmentInstall: (FragmentManager, Fragment, Int, String) -> Unit = { manager, fragment, viewId, tag ->
        manager.beginTransaction()
            .add(viewId, fragment, tag)
            .commitAllowingStateLoss()
    },
    private val onFragmentNotCreated: (A, FrameLayout, Intent) -> Unit = { activity, parent, _ ->
        val resources = activity.resources
        JoinedWaitingController.showErrorAlert(
            activity.supportFragmentManager,
            resources.getString(R.string.sbisplatform_message_error_title),
            resources.getString(R.string.sbisplatform_message_internal_error),
            parent.id
        )
    }
) : AloneContentFactory<A> {

    // Inflates resId with attachToRoot false, so the view has no parent and create adds it.
    // fragmentTag and onFragmentNotCreated keep their defaults.
    constructor(
        @LayoutRes resId : Int,
        fragmentFactory: (V, Context, Intent) -> Fragment?,
        fragmentInstall: (FragmentManager, Fragment, Int, String) -> Unit
    ) : this({ inflater, parent -> inflater.inflate(resId, parent, false) as V }, fragmentFactory, fragmentInstall = fragmentInstall)

    override fun create(activity: A, parent: FrameLayout, savedInstanceState: Bundle?) {
        val view = layoutFactory(activity.layoutInflater, parent)
        // A view that already has a parent would make addView throw IllegalStateException, so
        // layoutFactory may return a view it has already attached.
        if (view.parent == null) {
            parent.addView(view)
        }
        // On recreation the fragment manager restores previously added fragments, so adding again
        // here would duplicate the one under fragmentTag.
        if (savedInstanceState == null) {
            val intent = activity.intent
            val fragment = fragmentFactory(view, activity, intent)
            if (fragment != null) {
                // parent.id is used as the container id, so the parent frame needs an id for the
                // fragment to be placed.
                fragmentInstall(activity.supportFragmentManager, fragment, parent.id, fragmentTag)
            } else {
                onFragmentNotCreated(activity, parent, intent)
            }
        }
    }
}
