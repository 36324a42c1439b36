package ru.gardetra.sbis.info_decl.news.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик карточки канала (компании) новостей.
 */
interface NewsCompanyFragmentProvider : Feature {

    /** Карточка канала [channelUuid] или null. */
    fun getCompanyDetailFragment(channelUuid: UUID): Fragment?
}
