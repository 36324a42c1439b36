/*
 * Stacks its children vertically in a custom ViewGroup, centring each one horizontally and
 * honouring its margins. Only two children, found by id and cached, take part in measuring. The
 * member info view is measured first against the parent's specs. Its height then reduces the room
 * left for the avatar container, which is measured as an exact square. Layout places every visible
 * child in child-index order, so isTopInfoPosition changes only the avatar size cap, not the order
 * on screen. Avatar dimensions are read at construction and again on every configuration change.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.central_panel

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import androidx.core.view.isGone
import ru.gardetra.sbis.videocall.R

/**
 * Контейнер вьюх информации и аватарки участника.
 *
 * Позволяет выставлять отступы между вьюхами, ничего не зная об их природе.
 */
internal class MemberInfoContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Отображать ли информацию участника сверху аватарки?
     */
    var isTopInfoPosition: Boolean = false
        set(value) {
            // Setting the same value again skips the relayout.
            if (field == value) return
            field = value
            // The avatar cap in onMeasure depends on this flag, so a new value needs a fresh
            // measure pass.
            requestLayout()
        }

    /**
     * Максимальный размер аватарки.
     */
    @Px
    private var maxAvatarSize: Int = 0

    /**
     * Фиксированный размер аватарки, который используется, когда [isTopInfoPosition] == true.
     */
    @Px
    private var compactAvatarSize: Int = 0

    /**
     * Lookup caches filled by the first findViewById that finds the view; a null result is not
     * cached, so the search repeats on the next measure.
     */
    private var memberInfoView: View? = null
    private var avatarContainerView: View? = null

    init {
        readDimens()
    }

    /**
     * UNSPECIFIED carries no usable size, so it maps to Int.MAX_VALUE; the later minOf calls then
     * fall back to the dimension caps.
     */
    private fun availableSize(measureSpec: Int): Int {
        return if (MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED) {
            UNBOUNDED_SIZE
        } else {
            MeasureSpec.getSize(measureSpec)
        }
    }

    private fun getAvatarContainer(): View? {
        return avatarContainerView ?: findViewById<View>(R.id.videocall_avatar_container)
            ?.apply { avatarContainerView = this }
    }

    private fun getMemberInfo(): View? {
        return memberInfoView ?: findViewById<View>(R.id.videocall_member_info)
            ?.apply { memberInfoView = this }
    }

    private fun readDimens() {
        maxAvatarSize = resources.getDimensionPixelSize(R.dimen.video_call_max_avatar_size)
        compactAvatarSize = resources.getDimensionPixelSize(R.dimen.video_call_outgoing_avatar_size)
    }

    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams; rejecting other
     * types makes addView convert them through generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams {
        return MarginLayoutParams(p)
    }

    /**
     * Dimension resources can differ per configuration, so the sizes are reread and the view is
     * measured again.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        readDimens()
        requestLayout()
    }

    /**
     * With width 300 and no padding, a child measured 200 wide gets left 50; each next child
     * starts below the previous child's bottom margin.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val availableWidth = r - l - paddingLeft - paddingRight
        var nextTop = paddingTop

        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.isGone) continue
            val params = child.layoutParams as MarginLayoutParams
            val childTop = nextTop + params.topMargin
            val childLeft = paddingLeft + (availableWidth - child.measuredWidth) / 2
            child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
            nextTop = childTop + child.measuredHeight + params.bottomMargin
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom
        // Padding larger than the spec would give a negative size, so it is clamped to 0.
        val availableWidth = (availableSize(widthMeasureSpec) - horizontalPadding).coerceAtLeast(0)
        val availableHeight = (availableSize(heightMeasureSpec) - verticalPadding).coerceAtLeast(0)

        val memberInfo = getMemberInfo()
            ?.takeIf { !it.isGone }

        var memberWidth = 0
        var memberHeight = 0

        memberInfo?.let { view ->
            measureChildWithMargins(
                view, widthMeasureSpec, horizontalPadding, heightMeasureSpec, verticalPadding
            )
            val params = view.layoutParams as MarginLayoutParams

            memberWidth = (view.measuredWidth + params.leftMargin + params.rightMargin)
            memberHeight = view.measuredHeight + params.topMargin + params.bottomMargin
        }

        val avatarView = getAvatarContainer()
            ?.takeIf { !it.isGone }

        var avatarWidth = 0
        var avatarHeight = 0

        avatarView?.let { view ->
            val params = view.layoutParams as MarginLayoutParams
            val marginsHorizontal = params.leftMargin + params.rightMargin
            val marginsVerticalExceptText = params.topMargin + params.bottomMargin
            val heightExceptMargins = availableHeight - marginsVerticalExceptText

            // Includes the info view's vertical margins; stays 0 when the info view is missing or
            // gone.
            val textOffsetY = memberHeight

            // With 400×600 free, zero margins, memberHeight 100 and a cap of 240: min(400, 600) ×
            // 0.75 = 300, and min((600 − 100) × 0.75 = 375, 240) = 240, so the side is 240;
            // negative results clamp to 0.
            val selectedSize = minOf(
                (minOf(availableWidth - marginsHorizontal, heightExceptMargins) * FREE_SPACE_RATIO).toInt(),
                minOf(
                    ((heightExceptMargins - textOffsetY) * PANEL_SIDE_RATIO).toInt(),
                    if (isTopInfoPosition) compactAvatarSize else maxAvatarSize
                )
            ).coerceAtLeast(0)

            // Аватарка квадратная: одна и та же точная спецификация по обеим осям
            val childMeasureSpec = MeasureSpec.makeMeasureSpec(selectedSize, MeasureSpec.EXACTLY)

            view.measure(childMeasureSpec, childMeasureSpec)
            avatarWidth = view.measuredWidth + marginsHorizontal
            avatarHeight = view.measuredHeight + marginsVerticalExceptText
        }

        // Width is the wider of the two rows and height is their sum; resolveSize then fits both
        // into the parent's specs.
        setMeasuredDimension(
            View.resolveSize(maxOf(avatarWidth, memberWidth) + horizontalPadding, widthMeasureSpec),
            View.resolveSize(avatarHeight + memberHeight + verticalPadding, heightMeasureSpec)
        )
    }

    private companion object {
        private const val UNBOUNDED_SIZE = Int.MAX_VALUE

        /**
         * Коэффициент ширины сторон пользовательской панели относительно
         * доступного свободного места на экране.
         */
        private const val PANEL_SIDE_RATIO = 3F / 4F

        /**
         * Коэффициент свободного места на экране с учетом максимального
         * места пользовательской панели и несвободного места вокруг нее.
         */
        private const val FREE_SPACE_RATIO = 3F / 4F
    }

}
