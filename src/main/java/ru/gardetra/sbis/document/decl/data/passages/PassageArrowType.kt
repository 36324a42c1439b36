package ru.gardetra.sbis.document.decl.data.passages

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Тип стрелки списка транзитности.
 */
@Parcelize
enum class PassageArrowType : Parcelable {
    /**
     * Стрелка переходит к следующей нодовой фазе.
     * Служебные ноды (выбор условий и т.п.) пропускаются.
     */
    NEXT_PHASE,

    /**
     * Стрелка перепрыгивает служебные фазы до ближайшей значимой нодовой фазы.
     */
    NOT_PASSAGE,

    /**
     * Стрелка не имеет конца (ссылается на несуществующую фазу).
     */
    DEAD_END
}
