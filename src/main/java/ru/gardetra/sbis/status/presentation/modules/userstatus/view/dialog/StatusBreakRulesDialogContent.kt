/*
 * Builds the content view of the break rules dialog, as a function of the context and container
 * that is also Serializable. invoke creates a padded FrameLayout that holds a vertical
 * RecyclerView backed by a PauseRulesAdapter, with a skeleton placeholder over the list. Loading
 * starts only when the root is first attached to a window, because only then can a view-tree
 * lifecycle owner be found. The attach listener removes itself, so data is fetched once in that
 * owner's lifecycleScope, with the skeleton shown during the fetch and the result submitted to the
 * adapter afterwards.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.view.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.Serializable

import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.skeleton_view.Skeleton
import ru.gardetra.sbis.design.skeleton_view.SkeletonConfig
import ru.gardetra.sbis.design.skeleton_view.createSkeleton
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.status.R
import ru.gardetra.sbis.status.presentation.modules.userstatus.interactor.LoadPauseDialogDataUseCaseImpl
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.adapter.PauseRulesAdapter

/**
 * Контент для диалога "Правила перерыва"
 */
class StatusBreakRulesDialogContent : (Context, SbisContainerImpl) -> View, Serializable {

    private fun setupRecyclerView(
        recyclerView: RecyclerView,
        adapter: PauseRulesAdapter,
        context: Context
    ) {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Adds a bottom offset of X3L between items; OffsetPredicate decides which positions
        // receive it.
        Decoration().apply {
            setOffsets(BaseOffsetProvider().apply {
                setBottom(Offset.X3L.getDimenPx(context))
            })
            setPredicate(
                OffsetPredicate(0, 1)
            )
        }.also { decoration ->
            recyclerView.addItemDecoration(decoration)
        }
    }

    private fun loadPauseData(
        root: View,
        skeleton: Skeleton,
        adapter: PauseRulesAdapter,
    ) {
        // If the root has no view-tree lifecycle owner, the chain yields null and nothing loads.
        // The coroutine is cancelled together with that owner's lifecycle.
        root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            skeleton.showSkeleton()
            val dataList = LoadPauseDialogDataUseCaseImpl().invoke()
            // The skeleton is hidden before the list is submitted, so the rows replace the
            // placeholder.
            skeleton.hideSkeleton()
            adapter.submitList(dataList)
        }
    }

    /**
     * Horizontal padding is L, top padding is S and bottom padding is 0.
     */
    override fun invoke(context: Context, container: SbisContainerImpl): View = FrameLayout(context).apply {
        setPadding(
            Offset.L.getDimenPx(context),
            Offset.S.getDimenPx(context),
            Offset.L.getDimenPx(context),
            0
        )
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Keeps a reference to the FrameLayout, because inside the listener object below, this
        // refers to the listener.
        val dialogContentRootView = this

        val recyclerView = RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }.also { addView(it) }

        val adapter = PauseRulesAdapter().apply {
            setupRecyclerView(recyclerView, this, context)
        }

        val skeletonConfig = SkeletonConfig.default(context).apply {
            maskCornerRadius = BorderRadius.X3S.getDimen(context)
        }

        // The placeholder is built from the same row layout as a real rule item, with the corner
        // radius from the config above.
        val skeleton =
            recyclerView.createSkeleton(R.layout.status_dialog_break_rule_item, 1, skeletonConfig)

        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself first, so a later re-attach does not start a second
                // load.
                dialogContentRootView.removeOnAttachStateChangeListener(this)

                loadPauseData(
                    root = dialogContentRootView,
                    skeleton = skeleton,
                    adapter = adapter,
                )
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
