/*
 * Parcelable singleton source set key whose moduleKey getter always returns the fixed string
 * InOutDocuments.
 */
package src.ru.tensor.sbis.inout.document.decl

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.tasks.feature.SourceSetKey

/**
 * Создаем ключ для sourceSet'а
 */
@Parcelize
object InOutSourceSetKey : SourceSetKey() {
    override val moduleKey: String
        get() = "InOutDocuments"
}
