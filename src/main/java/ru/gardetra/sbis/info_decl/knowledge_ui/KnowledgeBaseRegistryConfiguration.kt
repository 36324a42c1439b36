package ru.gardetra.sbis.info_decl.knowledge_ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация реестра баз знаний.
 *
 * @property content содержимое реестра
 */
@Parcelize
data class KnowledgeBaseRegistryConfiguration(
    val content: KnowledgeBaseContent = KnowledgeBaseContent.Wiki
) : Parcelable
