package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Page window: skip offset items, then show up to limit. Offset 20 with limit 10 shows items 21 to
 * 30.
 */
@Keep
data class Navigation(
  

    /** Количество отображаемых элементов */ 
    var limit: Int = 0,
    /** Смещение до первого отображаемого элемента */ 
    var offset: Int = 0
)
