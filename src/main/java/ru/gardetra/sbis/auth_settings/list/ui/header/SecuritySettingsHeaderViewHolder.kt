/*
 * Bare holder for the FrameLayout that wraps the header view.
 */
package ru.gardetra.sbis.auth_settings.list.ui.header

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SecuritySettingsHeaderViewHolder(
    view: View
) : RecyclerView.ViewHolder(view)
