/*
 * Shorter name for the ListResult type that the controller's list and refresh return.
 */
package ru.gardetra.sbis.custom_status.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfStatusCustomStatusMetadata = ListResult<Status, CustomStatusMetadata>
