/*
 * Supplies a log message describing DocCardListExtension.requiredSectionsPlaceholder through
 * logDesc. The text is rebuilt each time the lambda is invoked.
 */
package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.common.logDesc
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension

private object BuildListSectionPlaceholderMessage :
    () -> String by { "buildListSectionFlow requiredSectionsPlaceholder - ${DocCardListExtension.requiredSectionsPlaceholder.logDesc()}" }
