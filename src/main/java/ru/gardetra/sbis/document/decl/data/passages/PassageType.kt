package ru.gardetra.sbis.document.decl.data.passages

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Типы проходов фазы.
 */
@Parcelize
enum class PassageType : Parcelable {
    /**
     * Обычные проходы.
     */
    NORMAL_PASS,

    /**
     * Автоматический переход на следующую фазу.
     */
    NEXT_PASS,

    /**
     * Автоматический обратный переход на предыдущую фазу.
     */
    PREV_PASS,

    /**
     * Проходы, имеющие результат зафиксированного.
     */
    RESULT_PASS,

    /**
     * Проходы, которые перепрыгиваются при срабатывании на фазе.
     */
    SKIP_PASS,
}
