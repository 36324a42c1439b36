@file:JvmName("LogoHolderKt")

package ru.gardetra.sbis.notification_ui.data.viewmodel

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel

private const val ICON_KEY = "icon"
private const val ICON_COLOR_KEY = "Color"
private const val ICON_COLOR_ENUM_KEY = "EoColor"
private const val ICON_CAPTION_KEY = "Caption"

// region Icon Mappers

/**
 * Заполняет иконку для логотипом, переданным в свойстве [iconUrlProvider] и иконкой из [icon]
 */
internal fun LogoHolder.mapIcon(
    context: Context,
    viewModel: JsonViewModel,
    iconUrlProvider: () -> String
) {
    // Without an "icon" object in the model, fillIconHolder is skipped and icon keeps its current
    // value.
    viewModel.parseIconModel()?.also { iconModel ->
        fillIconHolder(
            context = context,
            iconModel = iconModel
        )
    }
    // The provider is called only when icon is still null, including when a caption parsed but no
    // color resolved.
    if (icon == null) {
        iconUrl = iconUrlProvider()
    }
}
// endregion

// region Parsing
private fun JsonViewModel.parseIconModel(): JsonViewModel? = getAsViewModel(ICON_KEY)

// endregion
