/*
 * Returns the shared buffer controller from BufferController.instance().
 */
package ru.gardetra.sbis.disk.buffer.list_component

import ru.gardetra.sbis.smartbuffer.generated.BufferController

fun getBufferController() : BufferController {
    return BufferController.instance()
}
