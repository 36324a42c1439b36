/*
 * Shows one settings list item inside Compose. A ComposeItem draws its own content inside a
 * clickable box. Any other item has its XML view embedded in an AndroidView container, and that
 * view is reused while the container still holds the view built for the same item. On both paths,
 * click and long-click callbacks are gated by the viewModel's isClickable LiveData, where a null
 * value counts as allowed. Design-system pixel dimensions are turned into Dp with the current
 * density.
 */
package ru.gardetra.sbis.settings_screen.v2.bridge

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setSbisPadding
import ru.gardetra.sbis.settings_screen.v2.resolveSettingsThemeContext
import ru.gardetra.sbis.settings_screen_common.content.ComposeItem
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Универсальный адаптер для отображения legacy-элемента списка [Item] внутри Compose-списка.
 *
 * Работает для **любых** типов [Item]:
 * - [ComposeItem] — рендерит свой Compose-контент напрямую
 * - Все остальные [Item] — встраивают XML view через [AndroidView]
 *
 * View пересоздаётся, если в контейнере лежит view другого [Item].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LegacyItemContent(
    item: Item,
    delegate: Delegate,
    modifier: Modifier = Modifier
) {
    val themeContext = LocalContext.current
    val density = LocalDensity.current
    // Inflation, resources and dimensions use the resolved settings theme context. Because it is
    // remembered by themeContext, it is only resolved again when the ambient context changes.
    val context = remember(themeContext) { themeContext.resolveSettingsThemeContext() }

    // Цвет фона элемента
    val surfacePadColor = remember(themeContext) { Color(BackgroundColor.DEFAULT.getColor(themeContext)) }

    // The path is chosen by type alone, so a ComposeItem never gets an XML view, and every other
    // Item always does.
    if (item is ComposeItem) {
        // ComposeItem — рендерим compose напрямую
        val composeItem: ComposeItem = item
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(surfacePadColor)
                .combinedClickable(
                    onLongClick = {
                        if (composeItem.viewModel.isClickable().value != false) {
                            // Long click only checks the viewModel flag, not clickable().
                            // Comparing with != false means a LiveData with no value yet still
                            // allows the callback.
                            composeItem.onLongClick(context.resources, delegate)
                        }
                    },
                    onClick = {
                        if (composeItem.clickable() && composeItem.viewModel.isClickable().value != false) {
                            // Plain click needs both item.clickable() and a viewModel flag that is
                            // not false.
                            composeItem.onClick(context.resources, delegate)
                        }
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            composeItem.composeContent()
        }
    } else {
        // Legacy/любой другой Item — встраиваем XML view через AndroidView
        val isEnabled by item.viewModel.isEnabled().observedAsState()
        val isClickable by item.viewModel.isClickable().observedAsState()

        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(surfacePadColor)
                .padding(horizontal = Offset.M.getDimenPx(context).toComposeDp(density)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The factory builds the empty container once for this slot. The update block runs
            // after that and again on each recomposition that changes what it read, so it must be
            // safe to repeat.
            AndroidView(
                modifier = Modifier.fillMaxWidth(),
                factory = { localContext ->
                    // Контейнер, в котором хранится одно XML view
                    FrameLayout(localContext).apply {
                        // Full width with wrapped height lets the container grow with its child.
                        // The minimum height keeps short views at the design-system row height.
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Минимальная высота строки из дизайн-системы
                        minimumHeight = InlineHeight.M.getDimenPx(context)
                    }
                },
                update = { container ->
                    // Шаг 1: если контейнер пуст или в нём view другого item — создаём view
                    val existingView = container.getChildAt(0)
                    val viewForItem = if (existingView?.tag == item) {
                        // The tag is compared with ==, so an item that equals the one that built
                        // the view reuses it, keeping the view's state.
                        existingView
                    } else {
                        // Clearing first keeps at most one child, which is why getChildAt(0) is
                        // always the current item's view.
                        container.removeAllViews()
                        // Inflating from the resolved context makes the view pick up the settings
                        // theme rather than the ambient one.
                        val newView = item.getView(LayoutInflater.from(context), context.resources, delegate)
                        newView.tag = item
                        container.addView(
                            newView,
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                        )
                        // Шаг 2: привязка DataBinding, если view создана через него
                        val existingBinding = DataBindingUtil.getBinding<ViewDataBinding>(newView)
                        // Views not created through DataBinding return null here and skip binding.
                        if (existingBinding != null) {
                            existingBinding.setVariable(BR.viewModel, item.viewModel)
                            existingBinding.executePendingBindings()
                            // With a lifecycle owner, LiveData used in the layout's binding
                            // expressions keeps updating the view after this first pass.
                            existingBinding.lifecycleOwner = container.findViewTreeLifecycleOwner()
                        }
                        newView
                    }

                    // Шаг 3: decoration — применяем отступы и фон
                    item.decoration.paddings?.let { padding -> viewForItem.setSbisPadding(padding) }
                    item.decoration.backgroundColor?.let { bgColor ->
                        val gd = GradientDrawable()
                        // A new GradientDrawable replaces the background on every update run, not
                        // only when the view is created.
                        gd.setColor(bgColor.defaultColor)
                        viewForItem.background = gd
                    }

                    // Шаг 4: слушатели кликов
                    viewForItem.setOnClickListener {
                        if (item.clickable() && item.viewModel.isClickable().value != false) {
                            // Listeners are set again on every update, so they use the current
                            // item and delegate even when the view is reused.
                            item.onClick(container.context.resources, delegate)
                        }
                    }
                    viewForItem.setOnLongClickListener {
                        if (item.viewModel.isClickable().value != false) {
                            item.onLongClick(container.context.resources, delegate)
                        }
                        // Returning true consumes the long press even when the callback was
                        // suppressed, so no click fires after it.
                        true
                    }

                    // Шаг 5: enabled / clickable
                    viewForItem.isEnabled = isEnabled ?: true
                    viewForItem.isClickable = item.clickable() && isClickable ?: true
                }
            )
        }
    }
}

/**
 * Подписывается на [LiveData] и возвращает текущее значение как [State].
 * Используется для реактивного чтения `viewModel.isEnabled()` и `viewModel.isClickable()`.
 */
@Composable
private fun <T> LiveData<T>.observedAsState(): State<T?> {
    val liveData = this
    // Remembering the flow per LiveData avoids a new flow and a restarted collection on each
    // recomposition.
    val flow = remember(liveData) { liveData.asFlow() }
    // The first frame shows liveData.value, which is null if nothing was set yet. Collection runs
    // only while the lifecycle is at least STARTED, the default for collectAsStateWithLifecycle.
    return flow.collectAsStateWithLifecycle(liveData.value)
}

/** Конвертирует [Int] (пиксели из ресурсов) в [Dp] для Compose **/
private fun Int.toComposeDp(density: Density): Dp = with(density) { toDp() }
