/*
 * Carries the services the plugin supplies: the filter provider read by the host store and the
 * document opener used on item taps.
 */
package ru.gardetra.sbis.tasks.registry.passages.mass

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFilterProvider

internal class MassPassagesTasksRegistryDependencies(
    val massPassagesFilterProvider: MassPassagesDocListFilterProvider,
    val docOpener: DocOpener,
)
