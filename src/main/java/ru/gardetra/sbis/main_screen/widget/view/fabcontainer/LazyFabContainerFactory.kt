/*
 * Builds a FabContainer from a panel lookup and one creation lambda per round button; no button is
 * built in this function. The panel is found by containerId in the activity, or a new
 * SbisFloatingButtonPanel is made when none is found. Each lambda calls addButton, which makes a
 * GONE button, applies icon and style, runs the caller's configure hook and inserts the button by
 * its order tag. The fixed orders 10 to 60 keep the buttons' relative positions the same whichever
 * is created first.
 */
package ru.gardetra.sbis.main_screen.widget.view.fabcontainer

import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes

import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.main_screen.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Создает [FabContainer], ленивая версия, когда главная кнопка и кнопки-действия создаются только
 * при обращении к ним.
 */
internal fun createLazyFabContainer(
    @IdRes containerId: Int,
    configureMainFab: (SbisRoundButton) -> Unit = {},
    configureTodayExtraFab: (SbisRoundButton) -> Unit = {},
    configureExtraFab: (SbisRoundButton) -> Unit = {},
    configureExtraFab2: (SbisRoundButton) -> Unit = {},
    configureExtraFab3: (SbisRoundButton) -> Unit = {},
    configureExtraFab4: (SbisRoundButton) -> Unit = {}
): FabContainer {
    // Panel order is extra (10), today extra (20), extra 2 (30), extra 3 (40), extra 4 (50), main
    // (60). For example, if main is added first and extra 2 later, extra 2 is inserted before
    // main.
    return FabContainerImpl(
        floatButtonPanel = { activity ->
            activity.findViewById<ViewGroup>(containerId) ?: SbisFloatingButtonPanel(activity)
        },
        createMainFab = { container ->
            container.addButton(
                order = 60,
                configure = configureMainFab,
                icon = SbisButtonTextIcon(SabyIcon.Icon.roundPlus)
            ).apply {
                // Ids are set after addButton has run configure, so they replace any id the
                // configure hook set. Extra and extra 2 get no id here.
                id = R.id.fab
            }
        },
        createTodayExtraFab = { container ->
            container.addButton(
                order = 20,
                configure = configureTodayExtraFab,
                style = unaccentedButtonStyle
            ).apply {
                id = R.id.today_extra_fab
            }
        },
        createExtraFab = { container ->
            container.addButton(
                order = 10,
                configure = configureExtraFab,
                style = unaccentedButtonStyle
            )
        },
        createExtraFab2 = { container ->
            container.addButton(
                order = 30,
                configure = configureExtraFab2,
                icon = SbisButtonTextIcon(SabyIcon.Icon.photo)
            )
        },
        createExtraFab3 = { container ->
            container.addButton(
                order = 40,
                configure = configureExtraFab3,
                icon = SbisButtonTextIcon(SabyIcon.Icon.enterAccount)
            ).apply {
                id = R.id.fab2
            }
        },
        createExtraFab4 = { container ->
            container.addButton(
                order = 50,
                configure = configureExtraFab4,
                icon = SbisButtonTextIcon(SabyIcon.Icon.exitAccount),
                style = primaryButtonStyle
            ).apply {
                id = R.id.fab3
            }
        }
    )
}

/**
 * Creates a round button and inserts it into this group so that children stay sorted by their
 * order tag.
 */
private fun ViewGroup.addButton(
    order: Int,
    configure: (SbisRoundButton) -> Unit,
    icon: SbisButtonIcon? = null,
    style: SbisButtonStyle? = navigationButtonStyle
): SbisRoundButton {
    val button = SbisRoundButton(context).also {
        // Set before configure runs, so the hook can still change the visibility.
        it.visibility = View.GONE
        // A null icon keeps the button's default. A null style does the same, while omitting the
        // style argument applies navigationButtonStyle.
        if (icon != null) {
            it.icon = icon
        }
        if (style != null) {
            it.style = style
        }
        configure(it)
        // Set after configure, so any value the hook puts under ORDER_TAG is overwritten. With
        // equal orders, the new button goes after the existing ones, because only a strictly
        // greater order wins.
        it.setTag(ORDER_TAG, order)
        // Кнопки упорядочены по возрастанию order: вставляем перед первой кнопкой с большим order
        addView(it, (0 until childCount).firstOrNull { index -> getChildAt(index).getOrder() > order } ?: childCount)
    }
    return button
}

/**
 * A child without an order tag counts as 0, so it stays before every button added with a positive
 * order.
 */
private fun View.getOrder(): Int = getTag(ORDER_TAG) as Int? ?: 0

/**
 * Tag key shared by addButton, when writing the order, and getOrder, when reading it.
 */
private val ORDER_TAG = R.id.main_screen_lazy_fab_container_order
