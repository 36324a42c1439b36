/*
 * Extension helpers that add up to three known buttons to the right area of a top navigation view,
 * find them again by fixed view ids, and set the title content from data binding. Buttons are
 * added by assigning a new rightItems list with the new view appended. Lookups scan that list by
 * id, so a getter returns null and an updater does nothing until the matching add call has run.
 * expandFooters forwards the call only when the view sits in a CoordinatorLayout with the top
 * navigation behaviour.
 */
package ru.gardetra.sbis.socnet_common.util

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.footer.behavior.SbisTopNavigationBehavior
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.socnet_common.R
import ru.gardetra.sbis.socnet_common.view.TopNavigationButton
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/*
* Добавляет кнопку в правую часть панели навигации
* */
private fun SbisTopNavigationView.addRightButton(
    icon: SabyFontIcon? = null,
    buttonId: Int,
    iconId: Int,
): TopNavigationButton {
    return TopNavigationButton.createFrom(this, icon, iconId).apply {
        // The id is what lets getRightButton1 and getRightButton2 find this button later; calling
        // the same add twice appends a second view with that id, and lookups return the first one.
        id = buttonId
        // Reassigns the property with a new list: an empty list becomes a one-item list, and
        // otherwise the button is appended last.
        this@addRightButton.rightItems = this@addRightButton.rightItems.run {
            if (isEmpty()) listOf(this@apply)
            else plus(this@apply)
        }
    }
}

fun SbisTopNavigationView.addRightButton1(icon: SabyFontIcon? = null) = addRightButton(
    icon,
    R.id.socnet_common_top_navigation_right_button1,
    R.id.socnet_common_top_navigation_right_button1_icon
)

fun SbisTopNavigationView.addRightButton2(icon: SabyFontIcon? = null) = addRightButton(
    icon,
    R.id.socnet_common_top_navigation_right_button2,
    R.id.socnet_common_top_navigation_right_button2_icon
)

/**
 * Without an explicit id a fresh one is generated, so such a button can be found only through the
 * returned reference.
 */
private fun SbisTopNavigationView.addRightRoundButton(
    icon: SabyFontIcon, style: SbisButtonStyle, buttonId: Int = View.generateViewId()
): SbisRoundButton {
    return SbisRoundButton(currContext).apply {
        id = buttonId
        this.style = style
        this.icon = SbisButtonTextIcon(icon)
        this.size = SbisRoundButtonSize.S
        this@addRightRoundButton.rightItems = this@addRightRoundButton.rightItems.run {
            if (isEmpty()) listOf(this@apply)
            else plus(this@apply)
        }
    }
}

fun SbisTopNavigationView.addRightRoundButton2(icon: SabyFontIcon, style: SbisButtonStyle) =
    addRightRoundButton(icon, style, R.id.socnet_common_top_navigation_right_round_button2)

/**
 * Returns the first right item with this id, or null if none matches or that item is not a T.
 */
private inline fun <reified T : View> SbisTopNavigationView.findRightButtonById(id: Int): T? =
    rightItems.firstOrNull { it.id == id } as? T

fun SbisTopNavigationView.getRightButton1(): TopNavigationButton? =
    findRightButtonById<TopNavigationButton>(R.id.socnet_common_top_navigation_right_button1)

fun SbisTopNavigationView.getRightButton2(): TopNavigationButton? =
    findRightButtonById<TopNavigationButton>(R.id.socnet_common_top_navigation_right_button2)

fun SbisTopNavigationView.getRightRoundButton2(): SbisRoundButton? =
    findRightButtonById(R.id.socnet_common_top_navigation_right_round_button2)

/**
 * Either binding attribute may be absent: a null title becomes an empty string, and a null navxId
 * is passed through as is.
 */
@BindingAdapter(value = ["largeTitle", "navxId"], requireAll = false)
fun SbisTopNavigationView.setLargeTitle(title: String?, navxId: NavxIdDecl?) {
    content = SbisTopNavigationContent.LargeTitle(
        title = PlatformSbisString.Value(title.orEmpty()),
        navxId = navxId
    )
}

@BindingAdapter("smallTitle")
fun SbisTopNavigationView.setSmallTitle(title: String?) {
    content = SbisTopNavigationContent.SmallTitle(
        title = PlatformSbisString.Value(title.orEmpty())
    )
    // Each call that sets a small title also limits it to one line.
    smallTitleMaxLines = 1
}

fun SbisTopNavigationView.updateRightButton1(updater: TopNavigationButton.() -> Unit) {
    // Runs the updater only if right button 1 has been added; otherwise the call is a silent
    // no-op.
    getRightButton1()?.updater()
}

fun SbisTopNavigationView.updateRightButton2(updater: TopNavigationButton.() -> Unit) {
    getRightButton2()?.updater()
}

fun SbisTopNavigationView.updateRightRoundButton2(updater: SbisRoundButton.() -> Unit) {
    getRightRoundButton2()?.updater()
}

/**
 * Раскрыть футеры (например, строку поиска) шапки, если её поведение в [CoordinatorLayout] - [SbisTopNavigationBehavior].
 *
 * @param withAnim раскрывать с анимацией.
 */
fun SbisTopNavigationView.expandFooters(withAnim: Boolean = true) {
    ((layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? SbisTopNavigationBehavior)?.expandFooters(withAnim)
}
