package ru.gardetra.sbis.settings_screen.content.common_item.installationdate

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.LifecycleOwner
import java.util.Date
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenInstallationDateBinding
import ru.gardetra.sbis.settings_screen.v2.sdk.internal.ComposeItem
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.vm.ItemVM

/**
 * Элемент для отображения строки с датой установки приложения на устройстве в настройках.
 */
class AppInstallationDateButton : Item, ComposeItem {

    /**
     * One view model per item, kept for the item's lifetime, so the date set in initialize reaches
     * the view.
     */
    private val viewModel: AppInstallationDateVm = AppInstallationDateVm()

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View {
        return SettingsScreenInstallationDateBinding.inflate(inflater).root
    }

    override fun getViewModel(): ItemVM = viewModel

    override fun getComposeContent(): @Composable () -> Unit {
        return {
            val date by viewModel.date.observedAsState()
            // Until initialize sets the date, null is shown as an empty string.
            AppInstallationDateContent(date ?: "")
        }
    }

    override fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) {
        delegate.runCustomActionWithContext {
            // The date is read once per initialize call, using the delegate's context.
            viewModel.date = getAppInstallationDate(this)
        }
    }

    private fun getAppInstallationDate(context: Context): String {
        // Flags 0 asks for basic package info. firstInstallTime is epoch milliseconds, formatted
        // with points between the parts.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val date = Date(packageInfo.firstInstallTime)
        return DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS)
    }

    /**
     * Display-only row: not clickable, not highlighted, and onClick does nothing.
     */
    override fun clickable(): Boolean = false

    override fun highlightable(): Boolean = false

    override fun onClick(resources: Resources, delegate: Delegate) = Unit
}
