/*
 * Shows the channel preferences from an XML resource and replaces the list's standard separators.
 * The built-in divider is cleared and every existing item decoration is removed. Then a single
 * Decoration adds a BorderThickness.S offset to each item.
 */
package ru.gardetra.sbis.notification_settings.ui.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.PreferenceFragmentCompat
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.notification_settings.R

/**
 * Экран настройки параметров канала.
 */
internal class NotificationChannelSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.notification_settings_channel_preferences, rootKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The divider reset and the loop below run after super.onCreateView, because listView
        // exists only once the superclass has built the view.
        setDivider(null)
        // Удаляем с конца, чтобы индексы оставшихся декораций не сдвигались
        for (i in listView.itemDecorationCount - 1 downTo 0) {
            listView.removeItemDecorationAt(i)
        }
        // Only the last of the four BaseOffsetProvider offsets is nonzero, and it is converted to
        // pixels using the fragment's context.
        listView.addItemDecoration(
            Decoration().apply {
                setOffsets(
                    BaseOffsetProvider(0, 0, 0, BorderThickness.S.getDimenPx(requireContext()))
                )
            }
        )
        return view
    }
}
