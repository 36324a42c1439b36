/*
 * Short name for a ListResult of UserExt items with a HashMap<String, String>.
 */
package ru.gardetra.sbis.user_service.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfUserExtMapOfStringString = ListResult<UserExt, HashMap<String, String>>
