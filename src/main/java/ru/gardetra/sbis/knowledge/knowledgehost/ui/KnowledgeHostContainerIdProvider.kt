/*
 * Supplies the layout id of the frame that a socnet fragment router uses as the container for
 * child fragments.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.ui

import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider

/**
 * Реализация [SocnetFragmentContainerIdProvider] для фрагмента базы знаний.
 */
class KnowledgeHostContainerIdProvider: SocnetFragmentContainerIdProvider {

    override fun getContainerFrameId(): Int = R.id.knowledge_host_container
}
