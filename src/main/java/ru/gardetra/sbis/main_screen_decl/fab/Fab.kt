package ru.gardetra.sbis.main_screen_decl.fab

import android.content.Context
import android.view.View

import androidx.core.view.doOnNextLayout
import androidx.fragment.app.Fragment

import com.mikepenz.iconics.IconicsDrawable

import ru.gardetra.sbis.design.utils.extentions.findActivityOrNull
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Значок действия по умолчанию для главной кнопки действий в виде плавающей кнопки.
 */
fun createDefaultMainFabDrawable(context: Context): IconicsDrawable =
    IconicUtils.toIconicsDrawable(SabyIcon.Icon.roundPlus, context)

/**
 * Показать кнопки действий [fabList] на нижней панели активности [context]: последняя кнопка списка становится
 * основной, предыдущие - дополнительными в порядке от основной. Кнопки панели, которым нет места в списке,
 * скрываются.
 *
 * @param animateTranslation анимировать сдвиг дополнительных кнопок при появлении или скрытии основной.
 */
@Suppress("DEPRECATION")
fun addActionButtons(context: Context, fabList: List<IconFab>, animateTranslation: Boolean) {
    val provider = context.findActivityOrNull() as? BottomBarProviderExt ?: return
    val container = provider.extraFabContainer
    val startX = container?.x

    val extras = fabList.dropLast(1).asReversed()
    extras.getOrNull(0)?.let {
        provider.setExtraFabIcon(it.icon)
        provider.setExtraFabStyle(it.style)
        provider.setExtraFabClickListener(it.clickListener)
        provider.showExtraFabButton()
    } ?: provider.hideExtraFabButton()
    extras.getOrNull(1)?.let {
        provider.setExtraFab2Icon(it.icon)
        provider.setExtraFab2Style(it.style)
        provider.setExtraFab2ClickListener(it.clickListener)
        provider.showExtraFab2Button()
    } ?: provider.hideExtraFab2Button()
    extras.getOrNull(2)?.let {
        provider.setExtraFab3Icon(it.icon)
        provider.setExtraFab3Style(it.style)
        provider.setExtraFab3ClickListener(it.clickListener)
        provider.showExtraFab3Button()
    } ?: provider.hideExtraFab3Button()
    extras.getOrNull(3)?.let {
        provider.setExtraFab4Icon(it.icon)
        provider.setExtraFab4Style(it.style)
        provider.setExtraFab4ClickListener(it.clickListener)
        provider.showExtraFab4Button()
    } ?: provider.hideExtraFab4Button()

    val main = fabList.lastOrNull()
    if (main != null) {
        provider.setNavigationFabIcon(main.icon)
        provider.setNavigationFabStyle(main.style)
    }
    provider.setNavigationFabClickListener(main?.clickListener)
    provider.swapFabButton(main != null)

    if (animateTranslation && container != null && startX != null) {
        container.doOnNextLayout { view: View ->
            view.translationX = startX - view.x
            view.animate().translationX(0f).start()
        }
    }
}

/**
 * Показать кнопку "Сегодня" [todayFab] на нижней панели активности фрагмента [fragment].
 *
 * @param isForced показать, даже если фрагмент скрыт.
 */
@Suppress("DEPRECATION")
fun addTodayActionButton(fragment: Fragment, todayFab: TodayFab, animated: Boolean, isForced: Boolean) {
    if (fragment.isHidden && !isForced) return
    val provider = fragment.activity as? BottomBarProviderExt ?: return
    todayFab.icon?.let(provider::setTodayFabIcon)
    provider.setTodayExtraFabClickListener(todayFab.clickListener)
    provider.showTodayExtraFabButton(todayFab.date, todayFab.isWorkDay, animated)
}

/**
 * Скрыть кнопку "Сегодня" на нижней панели активности фрагмента [fragment].
 *
 * @param isForced скрыть, даже если фрагмент скрыт.
 */
fun hideTodayActionButton(fragment: Fragment, animated: Boolean, isForced: Boolean) {
    if (fragment.isHidden && !isForced) return
    val provider = fragment.activity as? BottomBarProviderExt ?: return
    provider.hideTodayExtraFabButton(animated)
}
