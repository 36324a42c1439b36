/*
 * Provides the Compose row that shows the app version and the helper that formats the version
 * string. The row centres a title label and the version text on one line, both in the unaccented
 * text colour at size M. Vertical and start paddings come from design offsets in pixels, converted
 * to dp through the current density. The JVM name makes Java callers see both functions as static
 * members of `AppVersionItemKt`.
 */
@file:JvmName("AppVersionItemKt")

package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.design.compose_extension.pxToDp
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.settings_screen.R

@Composable
fun AppVersionContent(versionText: String) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // The colour lookup reruns only when the context changes, not on every recomposition.
    val textColor: Color = remember(context) {
        Color(TextColor.UNACCENTED.getColor(context))
    }
    val textSize = FontSize.M
    val contentModifier = Modifier.fillMaxWidth()
    Row(
        modifier = contentModifier.padding(vertical = with(density) { Offset.M.getDimenPx(context).toDp() }),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.settings_screen_application_version_title),
            color = textColor,
            fontSize = textSize.pxToDp()
        )
        Text(
            text = versionText,
            modifier = Modifier.padding(start = with(density) { Offset.S.getDimenPx(context).toDp() }),
            color = textColor,
            fontSize = textSize.pxToDp()
        )
    }
}

/**
 * Fills the design version label with the version name and a prefixed version code. For example,
 * version code 123 becomes "G-123".
 */
fun buildAppVersionText(context: Context): String = context.getString(
    ru.gardetra.sbis.design.R.string.design_version_label,
    AppConfig.getApplicationCurrentVersion(),
    "G-${AppConfig.getApplicationCurrentVersionCode()}"
)
