/*
 * A parcelable creator that a dialog container can keep and restore. createFragment produces the
 * link-share screen for the stored params.
 */
package ru.gardetra.sbis.design.link_share.presentation.view

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams

/**
 * Создатель экрана "Поделиться ссылкой" для контейнера.
 */
@Parcelize
internal class LinkShareContentCreator(private val params: SbisLinkShareParams) : ContentCreatorParcelable {

    /**
     * Each call builds a new fragment with the same params in its arguments.
     */
    override fun createFragment(): Fragment = LinkShareFragment.newInstance(params)
}
