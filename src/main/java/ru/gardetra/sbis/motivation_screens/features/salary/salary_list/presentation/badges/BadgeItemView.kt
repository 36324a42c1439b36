/*
 * Displays one badge as a round image with a count text, filling both child views from a BadgeVM
 * on each bind call. The image address gets the themed small image size substituted before
 * loading.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.motivation_common.badges.configureAsCircleBadgeView
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.common.setPlaceholderImage

/** Представление бейджа в списке бейджей. */
class BadgeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : ConstraintLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes)
        .build(),
    attrs,
    defStyleAttr
) {

    /**
     * Initialised without synchronisation, so it must only be read from one thread; the !! fails
     * on the first bind if the content lacks this id.
     */
    private val motivationBadgeIcon: SimpleDraweeView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SimpleDraweeView>(R.id.motivation_badge_icon)!!
    }
    private val motivationBadgeCount: SbisTextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SbisTextView>(R.id.motivation_badge_count)!!
    }

    /** Подставляет размер [size] вместо "%d" в ссылке, если он там есть. */
    private fun String.urlSize(size: Int): String {
        // Every occurrence is replaced, so "img_%d.png" with size 48 becomes "img_48.png"; an
        // address without the marker is returned unchanged.
        return if (contains("%d")) replace("%d", size.toString()) else this
    }

    /** Связывает с UI заданную модель [vm]. */
    fun bind(vm: BadgeVM) {
        motivationBadgeIcon.configureAsCircleBadgeView()
        motivationBadgeIcon.hierarchy =
            GenericDraweeHierarchyBuilder.newInstance(context.resources).build()
        motivationBadgeIcon.setImageURI(
            vm.url.urlSize(ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.size_s_image))
        )
        // Set after the hierarchy is rebuilt, since each bind replaces the hierarchy with a fresh
        // one.
        motivationBadgeIcon
            .setPlaceholderImage(R.drawable.motivation_ic_image_placeholder)
        motivationBadgeCount.text = vm.count
        // INVISIBLE rather than GONE keeps the count's space, so the badge width measured by the
        // list does not depend on this flag.
        motivationBadgeCount.visibility = if(vm.countVisible) View.VISIBLE else View.INVISIBLE
    }
}
