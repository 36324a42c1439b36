package ru.gardetra.sbis.settings_screen.content.common_item.installationdate

import androidx.compose.ui.platform.ComposeView
import androidx.databinding.BindingAdapter

/**
 * Байндинг для отображения строки с датой установки приложения в XML-разметке.
 */
@BindingAdapter("viewModel")
fun ComposeView.setAppInstallationDateContent(viewModel: AppInstallationDateVm) {
    // Each binding call replaces the Compose content with one bound to the given view model.
    setContent {
        AppInstallationDateContent(vm = viewModel)
    }
}
