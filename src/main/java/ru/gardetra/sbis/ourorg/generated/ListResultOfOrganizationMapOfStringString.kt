package ru.gardetra.sbis.ourorg.generated

import ru.gardetra.sbis.service.generated.ListResult

/**
 * Shorthand for a ListResult of Organization items with string metadata.
 */
typealias ListResultOfOrganizationMapOfStringString = ListResult<Organization, HashMap<String, String>>
