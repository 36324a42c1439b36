package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Какие записи можно выбирать: узлы, листья или и те и другие (NODE with LEAF gives 3).
 */
@Keep
enum class SelectionTypeFlags(override val value: Long) : EnumWithValue {
    NODE(1L),
    LEAF(2L);
}
