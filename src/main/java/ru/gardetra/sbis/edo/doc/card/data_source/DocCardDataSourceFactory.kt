/*
 * Suspending builder that gives a card data source of type DS for a UIHost.
 */
package ru.gardetra.sbis.edo.doc.card.data_source

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/** @SelfDocumented */
interface DocCardDataSourceFactory<Doc, out DS : DocCardDataSource<Doc>> {

    suspend fun create(host: UIHost): DS

}
