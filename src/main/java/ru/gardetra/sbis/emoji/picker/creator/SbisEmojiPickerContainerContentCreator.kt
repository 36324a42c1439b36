/*
 * Builds the emoji picker fragment for a container. The three constructor values are written into
 * the parcel by @Parcelize, so the creator can be saved and restored with the container. Each
 * fragment gets the same data source and listeners.
 */
package ru.gardetra.sbis.emoji.picker.creator

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.emoji.api.SbisEmojiPickerDataSource
import ru.gardetra.sbis.emoji.api.SbisEmojiSearchRequestListener
import ru.gardetra.sbis.emoji.api.SbisEmojiSelectionChangeListener
import ru.gardetra.sbis.emoji.picker.SbisEmojiPickerContentFragment

/**
 * Создатель содержимого пикера эмодзи во всплывающем контейнере (планшет).
 */
@Parcelize
internal class SbisEmojiPickerContainerContentCreator(
    private val dataSource: SbisEmojiPickerDataSource,
    private val emojiSelectionChangeListener: SbisEmojiSelectionChangeListener?,
    private val emojiSearchRequestListener: SbisEmojiSearchRequestListener?,
) : ContentCreator<FragmentContent>, Parcelable {

    /**
     * Returns a new anonymous content object on each call. Each one builds its fragment from the
     * same three stored values.
     */
    override fun createContent(): FragmentContent = object : FragmentContent {

        // Creates a new picker fragment on every call and passes it the stored data source and
        // both nullable listeners.
        override fun getFragment(container: SbisContainerImpl): Fragment =
            SbisEmojiPickerContentFragment.newInstance(dataSource, emojiSelectionChangeListener, emojiSearchRequestListener)

        // Leaves a fragment restored by the container as it is. Nothing is passed to it again, so
        // it keeps only what it was given when first created.
        override fun onRestoreFragment(container: SbisContainerImpl, fragment: Fragment) = Unit
    }
}
