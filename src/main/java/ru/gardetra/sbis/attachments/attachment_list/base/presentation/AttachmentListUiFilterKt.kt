/*
 * Declares one module-internal document parameters value.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Uses empty names and the nil UUID; one shared instance.
 */
internal val UNDEFINED_CATALOG_PARAMS = DocumentParams("", UUIDUtils.NIL_UUID, CloudObject(""))
