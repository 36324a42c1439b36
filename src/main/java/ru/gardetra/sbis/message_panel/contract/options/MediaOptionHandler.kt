/*
 * Declares a contract for handling a set of media options.
 */
package ru.gardetra.sbis.message_panel.contract.options

import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption

interface MediaOptionHandler {

    val options: Set<MediaOption>
    fun handle(option: MediaOption): Boolean
}
