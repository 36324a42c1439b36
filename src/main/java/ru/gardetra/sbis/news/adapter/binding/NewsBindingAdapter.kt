/*
 * Data-binding adapters that map layout attributes onto views: a background colour or drawable,
 * list content pushed into a DataLinearLayout's adapter, the reaction panel's appearance from a
 * contrast flag or a zen theme, and the body of a widget player. Data binding calls each one with
 * the attribute's current value.
 */
package ru.gardetra.sbis.news.adapter.binding

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel.NewsZenAppearance
import ru.gardetra.sbis.news.util.NewsWidgetBody
import ru.gardetra.sbis.news.view.DataLinearLayout
import ru.gardetra.sbis.news.view.NewsReactionLayout
import ru.gardetra.sbis.news.view.reaction_panel.ReactionPanelAppearance
import ru.gardetra.sbis.widget_player.WidgetPlayer
import ru.gardetra.sbis.widget_player.api.WidgetSource

/**
 * Добавление фона
 */
@BindingAdapter("customBackground")
internal fun View.setCustomBackgroundColor(color: Int) {
    setBackgroundColor(color)
}

/**
 * Добавление фона
 */
@BindingAdapter("customBackgroundDrawable")
internal fun View.setCustomBackgroundDrawable(@DrawableRes drawableRes: Int) {
    background = ContextCompat.getDrawable(context, drawableRes)
}

/**
 * Заполнение кастомного DataLayout данными
 */
@BindingAdapter("dataLayoutListContent")
internal fun DataLinearLayout.setDataLayoutListContent(list: List<*>?) {
    // Without an adapter the content is dropped; otherwise the list, including null, is assigned
    // to the adapter's content.
    if (adapter != null) {
        (adapter as AbstractListAdapter<Any?, *>).content = list
    }
}

/**
 * Установка состояния режима NewsReactionLayout.
 */
@BindingAdapter("setPanelAppearanceAsContrast")
internal fun NewsReactionLayout.setPanelAppearanceAsContrast(isContrast: Boolean) {
    panelAppearance = if(isContrast) ReactionPanelAppearance.Contrast else ReactionPanelAppearance.Default
}

/**
 * Установка состояния режима NewsReactionLayout для поддержки дзена
 */
@BindingAdapter("zenAppearance", "zenColor")
internal fun NewsReactionLayout.setZenAppearance(appearance: NewsZenAppearance, color: SbisColor?) {
    // DARK and LIGHT carry the colour, which may be null; NO_ZEN falls back to the default panel
    // and ignores the colour.
    panelAppearance = when(appearance){
        NewsZenAppearance.DARK -> ReactionPanelAppearance.Dark(color)
        NewsZenAppearance.LIGHT -> ReactionPanelAppearance.Light(color)
        NewsZenAppearance.NO_ZEN -> ReactionPanelAppearance.Default
    }
}

@BindingAdapter("widgetSourceBody")
internal fun WidgetPlayer.setWidgetSource(body: NewsWidgetBody?) {
    // A null body hides the player but still passes WidgetSource.Body(null) to it.
    visibility = if (body != null) View.VISIBLE else View.GONE
    setWidgetSource(WidgetSource.Body(body?.body))
}
