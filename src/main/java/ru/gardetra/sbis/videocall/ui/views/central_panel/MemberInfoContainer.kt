/*
 * Stacks its visible children from top to bottom in child order and centers each one horizontally.
 * The two children are an info block and a square avatar container, both found by id and cached.
 * onMeasure measures the info block first. It then sizes the avatar square as the smallest of
 * three values: 75% of the smaller padded side, 75% of the height left under the info block, and a
 * size cap. The cap switches to the compact size when isTopInfoPosition is true. The caps are read
 * again on configuration change. A configuration change or a new isTopInfoPosition value requests
 * a layout.
 */
package ru.gardetra.sbis.videocall.ui.views.central_panel

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Px

import ru.gardetra.sbis.videocall.R
import kotlin.math.max
import kotlin.math.min

/**
 * Контейнер с блоками информации об абоненте или текущем пользователе, в зависимости от состояния звонка.
 *
 * Содержит два дочерних элемента [videocall_avatar_container] и [videocall_member_info],
 * высоты которых конфигурируются относительно друг друга
 * в зависимости от окружения и положения элемента на экране [isTopInfoPosition].
 * Измеряет своих потомков самостоятельно, чтобы обеспечить расстояние между ними.
 */
class MemberInfoContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private companion object {
        /**
         * Size used for an UNSPECIFIED axis, so that axis does not limit the avatar terms computed
         * from it.
         */
        const val UNBOUNDED_SIZE = Int.MAX_VALUE
        /**
         * Avatar side as a fraction of the smaller padded side, after the avatar's margins.
         */
        const val PANEL_SIDE_RATIO = 0.75F
        /**
         * Avatar side as a fraction of the height left below the info block.
         */
        const val FREE_SPACE_RATIO = 0.75F
    }

    /**
     * Filled by getAvatarContainer and getMemberInfo on the first lookup that succeeds.
     */
    private var avatarContainerView: View? = null
    private var memberInfoView: View? = null

    @Px
    private var compactAvatarSize: Int = 0

    @Px
    private var maxAvatarSize: Int = 0

    /**
     * Setting the current value does nothing. A new value changes the avatar cap used in onMeasure
     * and triggers a layout.
     */
    var isTopInfoPosition: Boolean = false
        set(value) {
            when {
                field == value -> {
                    /* no-op skip constraint changes */
                }

                else -> {
                    field = value
                    requestLayout()
                }
            }
        }

    init {
        readDimens()
    }

    /**
     * Reads both caps from resources so they follow the current configuration. Called from init
     * and onConfigurationChanged.
     */
    private fun readDimens() {
        with(resources) {
            maxAvatarSize = getDimensionPixelSize(R.dimen.video_call_max_avatar_size)
            compactAvatarSize = getDimensionPixelSize(R.dimen.video_call_outgoing_avatar_size)
        }
    }

    /**
     * These four overrides give every child MarginLayoutParams, which onMeasure and onLayout cast
     * without checking.
     */
    public override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    public override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    public override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    public override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    @Suppress("MagicNumber")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom

        // Under UNSPECIFIED this is Int.MAX_VALUE minus padding, so that axis imposes no limit.
        val width0 = (availableSize(widthMeasureSpec) - horizontalPadding).coerceAtLeast(0)
        val height0 = (availableSize(heightMeasureSpec) - verticalPadding).coerceAtLeast(0)

        val memberInfoView = getMemberInfo()?.takeUnless { it.visibility == View.GONE }
        var memberInfoWidth = 0
        var memberInfoHeight = 0
        if (memberInfoView != null) {
            // Measured first, because its height reduces the space left for the avatar.
            measureChildWithMargins(
                memberInfoView,
                widthMeasureSpec, horizontalPadding,
                heightMeasureSpec, verticalPadding
            )
            val lp = memberInfoView.layoutParams as MarginLayoutParams
            memberInfoWidth = memberInfoView.measuredWidth + lp.leftMargin + lp.rightMargin
            memberInfoHeight = memberInfoView.measuredHeight + lp.topMargin + lp.bottomMargin
        }

        val avatarContainer = getAvatarContainer()?.takeUnless {
            it.visibility == View.GONE
        }
        var avatarContainerWidth = 0
        var avatarContainerHeight = 0
        if (avatarContainer != null) {
            val lp = avatarContainer.layoutParams as MarginLayoutParams
            val acw = lp.leftMargin + lp.rightMargin
            val ach = lp.topMargin + lp.bottomMargin

            // Example: width0=400, height0=600, zero margins, memberInfoHeight=200, cap 240. The
            // ratio terms give 300 and 300, so the side is 240. If margins and the info block
            // exceed the height, the result is negative, and coerceAtLeast(0) clamps it.
            val avatarSide = min(
                (min(width0 - acw, height0 - ach) * PANEL_SIDE_RATIO).toInt(),
                min(
                    ((height0 - ach - memberInfoHeight) * FREE_SPACE_RATIO).toInt(),
                    if (isTopInfoPosition) compactAvatarSize else maxAvatarSize,
                )
            )
                .coerceAtLeast(0)

            // The avatar is always an exact square, whatever size its layout params ask for.
            avatarContainer.measure(
                MeasureSpec.makeMeasureSpec(avatarSide, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(avatarSide, MeasureSpec.EXACTLY)
            )
            avatarContainerWidth = avatarContainer.measuredWidth + acw
            avatarContainerHeight = avatarContainer.measuredHeight + ach
        }

        // Width is the wider child and height is the sum of both children, margins and padding
        // included. resolveSize then fits these to the parent's spec.
        setMeasuredDimension(
            View.resolveSize(max(avatarContainerWidth, memberInfoWidth) + horizontalPadding, widthMeasureSpec),
            View.resolveSize(avatarContainerHeight + memberInfoHeight + verticalPadding, heightMeasureSpec)
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // The new configuration may resolve the dimensions to other values.
        readDimens()
        requestLayout()
    }

    override fun onLayout(changed: Boolean, leftIn: Int, topIn: Int, rightIn: Int, bottomIn: Int) {
        val widthStart = paddingLeft
        val containerWidth = (rightIn - leftIn - paddingLeft - paddingRight)

        var maxTop = paddingTop
        repeat(childCount) { pos ->
            val child = getChildAt(pos).takeUnless { it.visibility == View.GONE } ?: return@repeat

            val lp = child.layoutParams as MarginLayoutParams
            // Integer centering within the padded width, ignoring left and right margins. Example:
            // width 400 and a 240 px child give paddingLeft+80.
            val left = widthStart + (containerWidth - child.measuredWidth) / 2
            val top = maxTop + lp.topMargin
            val right = left + child.measuredWidth
            val bottom = top + child.measuredHeight
            child.layout(left, top, right, bottom)

            // The next child starts below this child's bottom margin.
            maxTop = top + child.measuredHeight + lp.bottomMargin
        }
    }

    /**
     * Only UNSPECIFIED is treated as unbounded. EXACTLY and AT_MOST both use the spec size.
     */
    private fun availableSize(measureSpec: Int) =
        if (when (MeasureSpec.getMode(measureSpec)) {
                MeasureSpec.UNSPECIFIED -> true
                else -> false
            }
        ) UNBOUNDED_SIZE else MeasureSpec.getSize(measureSpec)

    /**
     * The lookup repeats on every call until the view is found, and is then cached.
     */
    private fun getAvatarContainer(): View? {
        return avatarContainerView ?: findViewById<View>(R.id.videocall_avatar_container)?.also {
            avatarContainerView = it
        }
    }

    private fun getMemberInfo(): View? {
        return memberInfoView ?: findViewById<View>(R.id.videocall_member_info)?.also {
            memberInfoView = it
        }
    }
}
