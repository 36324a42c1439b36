/*
 * Builds the emoji picker fragment for a movable panel from a data source and two optional
 * listeners. The creator is parcelable through @Parcelize, so the panel can store it and ask for
 * the fragment again.
 */
package ru.gardetra.sbis.emoji.picker.creator

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerDataSource
import ru.gardetra.sbis.emoji.api.SbisEmojiSearchRequestListener
import ru.gardetra.sbis.emoji.api.SbisEmojiSelectionChangeListener
import ru.gardetra.sbis.emoji.picker.SbisEmojiPickerContentFragment

/**
 * Создатель содержимого пикера эмодзи во всплывающей панели (телефон).
 */
@Parcelize
internal class SbisEmojiPickerMovablePanelContentCreator(
    private val dataSource: SbisEmojiPickerDataSource,
    private val emojiSelectionChangeListener: SbisEmojiSelectionChangeListener?,
    private val emojiSearchRequestListener: SbisEmojiSearchRequestListener?,
) : ContentCreatorParcelable {

    /**
     * Each call returns a new fragment instance carrying the stored values.
     */
    override fun createFragment(): Fragment =
        SbisEmojiPickerContentFragment.newInstance(dataSource, emojiSelectionChangeListener, emojiSearchRequestListener)
}
