package ru.gardetra.sbis.edo.linked_docs.decl

import android.os.Parcelable
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument

/**
 * Поставщик контроллера связанных документов от внешней фичи.
 */
interface LinkedDocsDI : Parcelable {

    /** Контроллер связанных документов, создаваемый при первом обращении. */
    fun mobileLinkedDocument(): Lazy<MobileLinkedDocument>
}
