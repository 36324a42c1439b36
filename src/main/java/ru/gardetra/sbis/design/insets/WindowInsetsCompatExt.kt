/*
 * Helpers over WindowInsetsCompat that read insets of one type and build copies with chosen edges
 * zeroed. Each consume helper reads the current value, zeroes one edge and rebuilds through a
 * Builder seeded with the receiver, so other types carry over. getConsumedInsets diffs two inset
 * sets over supportedInsetTypes to show what was removed. mergeRemainingInsets joins two branches
 * by taking the smaller value on the edges a branch could consume.
 */
package ru.gardetra.sbis.design.insets

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type.captionBar
import androidx.core.view.WindowInsetsCompat.Type.displayCutout
import androidx.core.view.WindowInsetsCompat.Type.ime
import androidx.core.view.WindowInsetsCompat.Type.mandatorySystemGestures
import androidx.core.view.WindowInsetsCompat.Type.navigationBars
import androidx.core.view.WindowInsetsCompat.Type.statusBars
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.WindowInsetsCompat.Type.systemGestures
import androidx.core.view.WindowInsetsCompat.Type.tappableElement
import kotlin.math.min

/**
 * Типы отступов, учитываемые при вычислении потреблённых отступов.
 */
private val supportedInsetTypes = intArrayOf(
    statusBars(),
    navigationBars(),
    captionBar(),
    ime(),
    systemGestures(),
    mandatorySystemGestures(),
    tappableElement(),
    displayCutout()
)

/**
 * Заменяет отступы [getStatusBarInsets] и [getNavigationBarInsets]
 * заданными [statusBarInsets] и [navigationBarInsets].
 */
private fun WindowInsetsCompat.replaceSystemBarInsets(
    statusBarInsets: Insets = getStatusBarInsets(),
    navigationBarInsets: Insets = getNavigationBarInsets()
): WindowInsetsCompat {
    // The Builder copies the receiver, then both bar types are overwritten. Through the defaults,
    // a caller passing only one of them keeps the other as it was.
    return WindowInsetsCompat.Builder(this)
        .setInsets(statusBars(), statusBarInsets)
        .setInsets(navigationBars(), navigationBarInsets)
        .build()
}

/**
 * Отступы в области строки статуса [WindowInsetsCompat.getInsets].
 *
 * @see [statusBars]
 */
fun WindowInsetsCompat.getStatusBarInsets(): Insets {
    return getInsets(statusBars())
}

/**
 * Отступы в области панели системной навигации [WindowInsetsCompat.getInsets].
 *
 * @see [navigationBars]
 */
fun WindowInsetsCompat.getNavigationBarInsets(): Insets {
    return getInsets(navigationBars())
}

/**
 * Отступы в области системных панелей [WindowInsetsCompat.Type.systemBars].
 */
fun WindowInsetsCompat.getSystemBarInsets(): Insets {
    return getInsets(systemBars())
}

/**
 * Отступы в области экранной клавиатуры [WindowInsetsCompat.Type.ime].
 */
fun WindowInsetsCompat.getImeInsets(): Insets {
    return getInsets(ime())
}

/**
 * Отступы в области чёлки [WindowInsetsCompat.Type.displayCutout].
 */
fun WindowInsetsCompat.getDisplayCutoutInsets(): Insets {
    return getInsets(displayCutout())
}

/**
 * Отбросить верхний отступ [getStatusBarInsets].
 */
fun WindowInsetsCompat.consumeStatusBarTop(): WindowInsetsCompat {
    val statusBarInsets = getStatusBarInsets()
    // Only the top edge is zeroed, so status bars (0, 24, 0, 0) become (0, 0, 0, 0). Navigation
    // bars pass through unchanged via the default argument.
    return replaceSystemBarInsets(
        statusBarInsets = Insets.of(statusBarInsets.left, 0, statusBarInsets.right, statusBarInsets.bottom)
    )
}

/**
 * Отбросить нижний отступ [getNavigationBarInsets].
 */
fun WindowInsetsCompat.consumeNavigationBarBottom(): WindowInsetsCompat {
    val navigationInsets = getNavigationBarInsets()
    // Only the bottom is zeroed, so a navigation bar on the left or right keeps its width.
    return replaceSystemBarInsets(
        navigationBarInsets = Insets.of(navigationInsets.left, navigationInsets.top, navigationInsets.right, 0)
    )
}

/**
 * Отбросить нижний отступ [getNavigationBarInsets], когда клавиатура [getImeInsets] полностью его перекрывает.
 */
fun WindowInsetsCompat.consumeNavigationBarWhenImeOverlaps(): WindowInsetsCompat {
    val imeBottom = getImeInsets().bottom
    val navigationBarBottom = getNavigationBarInsets().bottom
    // The comparison is strict. With ime bottom 300 and navigation bottom 48, the navigation
    // bottom is zeroed. With the keyboard hidden, ime bottom 0 is not above 48, so the receiver
    // comes back unchanged, as it also does for equal values.
    return if (imeBottom > navigationBarBottom) {
        consumeNavigationBarBottom()
    } else {
        this
    }
}

/**
 * Отбросить нижний отступ [getImeInsets].
 */
fun WindowInsetsCompat.consumeImeBottom(): WindowInsetsCompat {
    val imeInsets = getImeInsets()
    // Only the ime type is rebuilt; the status and navigation bar values of the receiver stay.
    return WindowInsetsCompat.Builder(this)
        .setInsets(ime(), Insets.of(imeInsets.left, imeInsets.top, imeInsets.right, 0))
        .build()
}

/**
 * Получить разницу между [this] и [result] по типам [supportedInsetTypes].
 * Используйте для получения каких отступов были отброшены.
 */
fun WindowInsetsCompat.getConsumedInsets(result: WindowInsetsCompat): WindowInsetsCompat {
    // The builder starts empty, so only types listed in supportedInsetTypes get values in the
    // result.
    val builder = WindowInsetsCompat.Builder()
    for (type in supportedInsetTypes) {
        // Subtraction is per edge. Initial top 24 with remaining top 0 gives a consumed top of 24,
        // and an untouched edge gives 0.
        builder.setInsets(
            type,
            Insets.subtract(
                this.getInsets(type),
                result.getInsets(type)
            )
        )
    }
    return builder.build()
}

/**
 * Получить оставшиеся отступы для [this] и [branchInsets].
 * Это делается путем выбора минимальных отступов строки статуса, системной навигации и чёлки.
 */
internal fun WindowInsetsCompat.mergeRemainingInsets(branchInsets: WindowInsetsCompat): WindowInsetsCompat {
    // Only edges a branch could consume take the minimum: the status bar top, the navigation bar
    // left, right and bottom, and the cutout left and right. All other edges come from the
    // receiver.
    val statusBarInsets = getStatusBarInsets()
    val otherStatusBarInsets = branchInsets.getStatusBarInsets()
    val navigationBarInsets = getNavigationBarInsets()
    val otherNavigationBarInsets = branchInsets.getNavigationBarInsets()
    val displayCutoutInsets = getDisplayCutoutInsets()
    val otherDisplayCutoutInsets = branchInsets.getDisplayCutoutInsets()
    // Status top 24 here and 0 in the branch gives 0, so an edge consumed in either branch stays
    // consumed in the merge.
    return WindowInsetsCompat.Builder(this)
        .setInsets(
            statusBars(),
            Insets.of(
                statusBarInsets.left,
                min(statusBarInsets.top, otherStatusBarInsets.top),
                statusBarInsets.right,
                statusBarInsets.bottom
            )
        )
        .setInsets(
            navigationBars(),
            Insets.of(
                min(navigationBarInsets.left, otherNavigationBarInsets.left),
                navigationBarInsets.top,
                min(navigationBarInsets.right, otherNavigationBarInsets.right),
                min(navigationBarInsets.bottom, otherNavigationBarInsets.bottom)
            )
        )
        .setInsets(
            displayCutout(),
            Insets.of(
                min(displayCutoutInsets.left, otherDisplayCutoutInsets.left),
                displayCutoutInsets.top,
                min(displayCutoutInsets.right, otherDisplayCutoutInsets.right),
                displayCutoutInsets.bottom
            )
        )
        .build()
}
