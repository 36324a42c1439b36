/*
 * Reports fixed ecosystem and application titles; each getter returns a constant string literal.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider

class GeneratedApplicationInfoProvider : ApplicationInfoProvider {
    override val ecoSystemTitle: String
        get() = "Nimbus"
    override val applicationTitle: String
        get() = "NimbusMy"
}
