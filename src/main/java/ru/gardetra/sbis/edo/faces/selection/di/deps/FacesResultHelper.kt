/*
 * Treats every faces response as one complete page. A result counts as empty only when its item
 * list is empty, and it never reports anchors or a next page.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Хелпер поиска участников.
 */
@Reusable
internal class FacesResultHelper @Inject constructor() : ResultHelper<DocFace, ListResult<DocFace, HashMap<String, String>>> {

    override fun isEmpty(result: ListResult<DocFace, HashMap<String, String>>): Boolean = result.result.isEmpty()

    override fun getAnchorForNextPage(
        result: ListResult<DocFace, HashMap<String, String>>
    ): DocFace? = null

    override fun getAnchorForPreviousPage(
        result: ListResult<DocFace, HashMap<String, String>>
    ): DocFace? = null

    override fun hasNext(result: ListResult<DocFace, HashMap<String, String>>): Boolean = false

}
