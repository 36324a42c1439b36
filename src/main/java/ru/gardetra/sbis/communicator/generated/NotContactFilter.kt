/*
 * Bundles non-contact search criteria: nullable text, email and phone, an inMyCompany flag, and
 * from/count paging values that default to zero.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class NotContactFilter(var searchString: String? = null,
                            var email: String? = null,
                            var phone: String? = null,
                            var inMyCompany: Boolean = false,
                            var from: Int = 0,
                            var count: Int = 0)
