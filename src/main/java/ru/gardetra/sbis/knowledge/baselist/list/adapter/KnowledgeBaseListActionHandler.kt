package ru.gardetra.sbis.knowledge.baselist.list.adapter

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseVM

/**
 * Interface for handling clicks on knowledge base list items.
 */
interface KnowledgeBaseListActionHandler : ItemClickHandler<KnowledgeBaseVM>
