/*
 * Groups the views of a document card list screen, with pull-to-refresh optional; each container
 * view defaults to the list, indicator or stub itself, and the no-content visibility defaults to
 * GONE.
 */
package ru.gardetra.sbis.edo.doc.card.view.list

import android.view.View

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.list.view.SbisList

class DocCardListView(
    val list: SbisList,
    val progressBar: SbisLoadingIndicator,
    val contentStub: StubView,
    val pullToRefresh: SbisPullToRefresh? = null,
    val contentContainer: View = list,
    val progressContainer: View = progressBar,
    val stubContainer: View = contentStub,
    val noContentStateVisibility: Int = View.GONE
)
