/*
 * Shows one motivation badge, a Fresco image loaded by URL plus a count label, inside a context
 * themed from the given attribute and style. The child views are looked up lazily and cached, so
 * bind() needs motivation_badge_icon and motivation_badge_count to exist in this view by its first
 * call.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.presentation.utils.urlSize
import ru.gardetra.sbis.motivation_common.R as RCommon

/**
 * Элемент списка значков мотиваци.
 *
 */
internal class BadgeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes themeAttr: Int = RCommon.attr.motivationTheme,
    @StyleRes themeStyle: Int = RCommon.style.MotivationCommonLight
) : ConstraintLayout(
    ThemeContextBuilder(
        context,
        attrs,
        themeAttr,
        themeStyle
    ).build(),
    attrs,
    themeAttr
) {

    private val motivationBadgeIcon by lazy {
        findViewById<SimpleDraweeView>(R.id.motivation_badge_icon)
    }

    private val motivationBadgeCount by lazy {
        findViewById<TextView>(R.id.motivation_badge_count)
    }

    /**
     * Связывание с данными для хранящими в [vm]
     */
    fun bind(vm: BadgeVM) {
        // A fresh default hierarchy is set on every bind, so a reused view drops whatever
        // hierarchy state it held before.
        motivationBadgeIcon.hierarchy = GenericDraweeHierarchyBuilder.newInstance(
            context.resources
        ).build()
        motivationBadgeIcon.setImageURI(
            vm.url.urlSize(
                ThemeUtil.getDimenPx(
                    context,
                    vm.badgeSize
                )
            )
        )
        motivationBadgeCount.text = vm.count
        // INVISIBLE rather than GONE keeps the label in measuring and layout, so hiding the count
        // does not shrink the badge.
        motivationBadgeCount.visibility =
            if (vm.countVisible) View.VISIBLE else View.INVISIBLE
    }

}
