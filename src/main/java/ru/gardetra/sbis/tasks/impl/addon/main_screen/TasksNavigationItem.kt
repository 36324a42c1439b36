/*
 * Navigation item for tasks whose label can be switched at runtime between two labels built in
 * advance, while the icon stays fixed. Labels go out through a BehaviorSubject that starts with
 * the alternative label, and switchLabel pushes the chosen one. The Flow properties wrap the Rx
 * streams, so both APIs see the same values.
 */
package ru.gardetra.sbis.tasks.impl.addon.main_screen

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel

/**
 * Tasks item for Navigation View.
 *
 * @param defaultLabelRes default label
 * @param alternativeLabelRes alternative label
 * @param iconRes icon
 * @property ordinal ordinal
 * @property persistentUniqueIdentifier pui
 */
internal class TasksNavigationItem(
    @StringRes defaultLabelRes: Int,
    @StringRes alternativeLabelRes: Int = defaultLabelRes,
    @StringRes titleRes: Int = defaultLabelRes,
    @StringRes iconRes: Int,
    @IdRes override val ordinal: Int,
    @PersistentUnique.Id override val persistentUniqueIdentifier: String,
    @Counter.Name override val counterName: String,
    id: NavxId
) : NavigationItem {

    /**
     * Read once from the given NavxId when the item is built.
     */
    override val navxIdentifier: String = id.id

    override val labelObservable: BehaviorSubject<NavigationItemLabel>
        get() = labelSubject

    /**
     * Lazy because alternativeLabel is declared below; eager creation here would run before that
     * initializer and read an unset field. The subject starts with the alternative label, which
     * equals the default one when alternativeLabelRes is left at its default.
     */
    private val labelSubject: BehaviorSubject<NavigationItemLabel> by lazy { BehaviorSubject.createDefault(alternativeLabel) }
    /**
     * Each collector subscribes to the subject and first gets the current label, then every later
     * switch.
     */
    override val labelFlow by lazy { labelObservable.asFlow() }
    /**
     * One emission that then completes; an iconRes of 0 gives an icon marked invisible.
     */
    override val iconObservable: Observable<NavigationItemIcon> by lazy {
        val icon = NavigationItemIcon(
            resId = iconRes,
            visible = iconRes != 0
        )
        Observable.just(icon)
    }
    override val iconFlow by lazy { iconObservable.asFlow() }
    /**
     * subtitleVisible is true only when the label text differs from the title; with titleRes left
     * at its default both match, so it is false.
     */
    private val defaultLabel = NavigationItemLabel(
        text = defaultLabelRes,
        titleText = titleRes,
        subtitleVisible = defaultLabelRes != titleRes
    )

    private val alternativeLabel = NavigationItemLabel(
        text = alternativeLabelRes,
        titleText = titleRes,
        subtitleVisible = alternativeLabelRes != titleRes
    )

    /**
     * Emits even when the chosen label is already current, so subscribers can get the same label
     * twice.
     */
    fun switchLabel(alternative: Boolean) {
        labelSubject.onNext(
            if (alternative)
                alternativeLabel
            else
                defaultLabel
        )
    }
}
