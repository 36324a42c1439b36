/*
 * Keeps a parcelable Bundle of picker arguments; createContent wraps it in a TagsFragmentContent
 * whose getFragment passes that Bundle to TagsPickerFragment.newInstance.
 */
package ru.gardetra.sbis.design.tags.picker.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.tags.picker.TagsPickerFragment

/**
 * Типовая реализация создателя фрагментов для пикеров тегов.
 *
 * @property args параметры, передаваемые [TagsPickerFragment]
 */
@Suppress("DEPRECATION")
@Parcelize
class TagsPickerSimpleContentCreator(
    private val args: Bundle
) : TagsPickerContentCreator {

    override fun createContent() = object : TagsFragmentContent {
        // The container impl is ignored, and every call hands over the same args Bundle reference.
        override fun getFragment(impl: SbisContainerImpl): Fragment = TagsPickerFragment.newInstance(args)
    }
}
