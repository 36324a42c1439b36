package ru.gardetra.sbis.knowledge.util.menu

import ru.gardetra.sbis.socnet_common.router.SocnetRouter

/**
 * Роутер по работе с шарингом.
 */
interface ShareLinkRouter : SocnetRouter {

    /**
     * A null link is accepted, and the implementation then does nothing.
     */
    fun openShareLinkDialog(link: String?)

    fun copyLink(link: String?)

}
