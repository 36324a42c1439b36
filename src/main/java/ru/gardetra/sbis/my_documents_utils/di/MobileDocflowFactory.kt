/*
 * Adds to TimelineDI a Lazy MobileDocflow, which the additional-fields default implementations
 * receive.
 */
package ru.gardetra.sbis.my_documents_utils.di

import kotlin.Lazy
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow

interface MobileDocflowFactory : TimelineDI {

    fun mobileDocflow(): Lazy<MobileDocflow>
}
