/*
 * Converts a page of filter groups between the generated ListResultOfGroupMapOfStringString and
 * the declared FiltersListResult. Each element of result goes through FilterGroupMapper or its
 * ToController, and haveMore and metadata are carried across.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.filters.FiltersListResult
import ru.gardetra.sbis.tasks.generated.ListResultOfGroupMapOfStringString

/**
 * Мапер из [ListResultOfGroupMapOfStringString] в [FiltersListResult]
 */
internal class FiltersListResultMapper : BaseMapper<ListResultOfGroupMapOfStringString, FiltersListResult>() {

    private val mapFilterData = FilterGroupMapper()

    override fun map(string: ListResultOfGroupMapOfStringString): FiltersListResult {
        // Elements keep their order; the metadata map is passed by reference, so the declared
        // result shares it with the generated one.
        return FiltersListResult(
            string.result.map { mapFilterData(it) },
            string.haveMore,
            string.metadata
        )
    }

    class ToController : BaseMapper<FiltersListResult, ListResultOfGroupMapOfStringString>() {

        private val mapFilterData = FilterGroupMapper.ToController()

        override fun map(result: FiltersListResult): ListResultOfGroupMapOfStringString {
            // The list is collected into an ArrayList and non-null metadata is copied into a new
            // HashMap, so the generated object gets containers of its own; null metadata stays
            // null.
            return ListResultOfGroupMapOfStringString(
                result.result.mapTo(ArrayList()) { mapFilterData(it) },
                result.haveMore,
                result.metadata?.let { HashMap(it) }
            )
        }

    }

}
