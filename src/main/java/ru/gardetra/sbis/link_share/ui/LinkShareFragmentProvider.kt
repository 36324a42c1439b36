package ru.gardetra.sbis.link_share.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик компонента "Поделиться ссылкой".
 */
interface LinkShareFragmentProvider : Feature {

    /** Фрагмент компонента с параметрами [params]. */
    fun getLinkShareFragment(params: SbisLinkShareParams): Fragment

    /** Создатель содержимого контейнера (шторки) с компонентом с параметрами [params]. */
    fun getLinkShareContentCreator(params: SbisLinkShareParams): ContentCreatorParcelable
}
