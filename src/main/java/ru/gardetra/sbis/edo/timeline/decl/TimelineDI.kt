package ru.gardetra.sbis.edo.timeline.decl

import android.os.Parcelable
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline

/**
 * Зависимости тайм-лайна документа, предоставляемые внешними модулями приложения.
 */
interface TimelineDI : Parcelable {

    /** Контроллер тайм-лайна, создаваемый при первом обращении. */
    fun mobileTimeline(): Lazy<MobileTimeline>
}
