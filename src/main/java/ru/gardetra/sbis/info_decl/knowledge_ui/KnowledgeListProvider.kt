package ru.gardetra.sbis.info_decl.knowledge_ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

interface KnowledgeListProvider : Feature {

    /**
     * The favorites list and the full knowledge base list come as separate fragments.
     */
    fun getKnowledgeBaseListFavoriteFragment(): Fragment

    /**
     * Реестр баз знаний с содержимым по [configuration], по умолчанию - базы знаний.
     */
    fun getKnowledgeBaseListFragment(
        configuration: KnowledgeBaseRegistryConfiguration = KnowledgeBaseRegistryConfiguration()
    ): Fragment

}
