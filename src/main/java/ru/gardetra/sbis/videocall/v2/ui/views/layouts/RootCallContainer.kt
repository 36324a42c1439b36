/*
 * Switches the call screen's child views between portrait and landscape by rewriting their
 * ConstraintLayout.LayoutParams in code, not by swapping layouts. Child views are looked up by id
 * once inflation finishes. applyUiOrientation then applies one of two constraint sets, passes the
 * orientation on to the full-screen video view and requests a layout. After every layout pass, the
 * full-screen video's top padding is set to the info panel's measured height, so its content sits
 * below that panel. The last applied orientation is cached, so repeated calls with the same value
 * do nothing.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnNextLayout
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.v2.ui.views.central_panel.FullScreenVideoView
import ru.gardetra.sbis.videocall.v2.ui.views.info_panel.InfoAboutCallView

/**
 * Контейнер, который размещает элементы интерфейса через ConstraintLayout.LayoutParams
 *
 * @property context контекст
 * @property attrs атрибуты хмл
 * @property defStyle стиль
 *
 */
internal class RootCallContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Thickness of the menu anchor strip: its width in landscape and its height in portrait.
     */
    private val dividerSize = resources.getDimensionPixelSize(R.dimen.video_call_panel_divider_size)
    private val wrapContent = LayoutParams.WRAP_CONTENT
    /**
     * MATCH_CONSTRAINT (0dp) makes the size come from the view's opposing anchors instead of its
     * content.
     */
    private val matchConstraint = LayoutParams.MATCH_CONSTRAINT
    @IdRes
    private val parentId = LayoutParams.PARENT_ID
    /**
     * Null until the first applyUiOrientation call, so that first call always applies a layout,
     * whichever orientation it gets.
     */
    private var appliedLandscape: Boolean? = null
    /**
     * Set in onFinishInflate and stays null if the layout has no view with that id; a null here
     * disables the padding update in onLayout, and a null fullScreenView also disables the
     * orientation forwarding.
     */
    private var infoView: InfoAboutCallView? = null
    private var fullScreenView: FullScreenVideoView? = null

    /**
     * Функиця обновляет макет элементов интерфейса уровня вызова в соответствии
     * с текущими требованиями ориентации.
     *
     * @param isLandscape true - горизонтальная ориентация
     */
    fun applyUiOrientation(isLandscape: Boolean) {
        if (appliedLandscape == isLandscape) {
            return
        }

        appliedLandscape = isLandscape

        if (isLandscape) {
            applyLandscape()
        } else {
            applyPortrait()
        }

        // Copied into a local so the nullable var can be smart-cast and is read only once.
        val fullScreen = fullScreenView

        if (fullScreen != null) {
            // Усливие обновления внутри FullScreenVideoView по вертикально ориентации
            if (fullScreen.visibility == View.VISIBLE) {
                // Runs after this container's next layout, that is once the new constraints have
                // taken effect; a hidden view gets the orientation immediately.
                doOnNextLayout {
                    fullScreen.applyUiOrientation(isLandscape)
                }
            } else {
                fullScreen.applyUiOrientation(isLandscape)
            }
        }

        // Guarantees a layout pass, which also fires the doOnNextLayout callback registered above.
        requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        infoView = findViewById(R.id.videocall_info_panel)
        fullScreenView = findViewById(R.id.videocall_full_screen_video_view)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val infoPanelV2View = infoView
        val fullScreenView = fullScreenView

        if (infoPanelV2View != null && fullScreenView != null) {
            // Runs after super.onLayout so the measured height comes from this pass; for example,
            // a 120 px tall info panel gives the full-screen video 120 px of top padding.
            fullScreenView.updateTopPadding(infoPanelV2View.measuredHeight)
        }
    }

    /**
     * Landscape: the controls form a full-height column on the right edge, and the menu anchor is
     * a strip to their left. The central panel and the moving area fill everything left of the
     * controls, and the info panel spans that width at the top.
     */
    private fun applyLandscape() {
        constrain(
            R.id.videocall_controls_panel,
            width = wrapContent,
            height = matchConstraint,
            endToEnd = parentId,
            topToTop = parentId,
            bottomToBottom = parentId
        )
        constrain(
            R.id.videocall_menu_anchor,
            width = dividerSize,
            height = matchConstraint,
            endToStart = R.id.videocall_controls_panel,
            topToTop = parentId,
            bottomToBottom = parentId
        )
        constrain(
            R.id.videocall_central_member_panel,
            width = matchConstraint,
            height = matchConstraint,
            startToStart = parentId,
            endToStart = R.id.videocall_controls_panel,
            topToTop = parentId,
            bottomToBottom = parentId
        )
        constrain(
            R.id.videocall_moving_area,
            width = matchConstraint,
            height = matchConstraint,
            startToStart = parentId,
            endToStart = R.id.videocall_controls_panel,
            topToTop = parentId,
            bottomToBottom = parentId
        )
        constrain(
            R.id.videocall_info_panel,
            width = matchConstraint,
            height = wrapContent,
            startToStart = parentId,
            endToStart = R.id.videocall_controls_panel,
            topToTop = parentId
        )

        constrainInWindowMenuOverlay()
    }

    /**
     * Portrait: the controls span the bottom edge and the menu anchor is a strip just above them.
     * The central panel fills the space above the controls, while the moving area covers the whole
     * container, controls included. The info panel spans the top.
     */
    private fun applyPortrait() {
        constrain(
            R.id.videocall_controls_panel,
            width = matchConstraint,
            height = wrapContent,
            startToStart = parentId,
            endToEnd = parentId,
            bottomToBottom = parentId
        )
        constrain(
            R.id.videocall_menu_anchor,
            width = matchConstraint,
            height = dividerSize,
            startToStart = parentId,
            endToEnd = parentId,
            bottomToTop = R.id.videocall_controls_panel
        )
        constrain(
            R.id.videocall_central_member_panel,
            width = matchConstraint,
            height = matchConstraint,
            startToStart = parentId,
            endToEnd = parentId,
            topToTop = parentId,
            bottomToTop = R.id.videocall_controls_panel
        )
        constrain(
            R.id.videocall_moving_area,
            width = matchConstraint,
            height = matchConstraint,
            startToStart = parentId,
            endToEnd = parentId,
            topToTop = parentId,
            bottomToBottom = parentId
        )
        constrain(
            R.id.videocall_info_panel,
            width = matchConstraint,
            height = wrapContent,
            startToStart = parentId,
            endToEnd = parentId,
            topToTop = parentId
        )

        constrainInWindowMenuOverlay()
    }

    /**
     * Overwrites the size and every anchor listed below on the child's existing params; -1 means
     * unset and clears that anchor. startToEnd and topToBottom are always cleared, so anchors from
     * the other orientation do not linger. An id with no matching child is skipped.
     */
    private fun constrain(
        @IdRes viewId: Int,
        width: Int,
        height: Int,
        @IdRes startToStart: Int = -1,
        @IdRes endToStart: Int = -1,
        @IdRes endToEnd: Int = -1,
        @IdRes topToTop: Int = -1,
        @IdRes bottomToTop: Int = -1,
        @IdRes bottomToBottom: Int = -1
    ) {
        val view = findViewById<View>(viewId)
        if (view != null) {
            val layoutParams = (view.layoutParams as LayoutParams).apply {
                this.width = width
                this.height = height
                // Новые свойства
                this.startToStart = startToStart
                this.startToEnd = -1
                this.endToStart = endToStart
                this.endToEnd = endToEnd
                this.topToTop = topToTop
                this.topToBottom = -1
                this.bottomToTop = bottomToTop
                this.bottomToBottom = bottomToBottom
                // Сброс остальных нам не нужен, все равно они не установлены
            }
            // Reassigning layoutParams makes the child request a new layout with the changed
            // constraints.
            view.layoutParams = layoutParams
        }
    }

    /**
     * Растягивает оверлей внутреннего меню на весь контейнер
     */
    private fun constrainInWindowMenuOverlay() {
        // Called at the end of both orientation setups, so the overlay covers the whole container
        // in either one.
        constrain(
            R.id.videocall_in_window_menu_overlay,
            width = matchConstraint,
            height = matchConstraint,
            startToStart = parentId,
            endToEnd = parentId,
            topToTop = parentId,
            bottomToBottom = parentId
        )
    }


}
