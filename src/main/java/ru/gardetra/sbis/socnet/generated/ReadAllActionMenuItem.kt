package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Пункт меню действия "прочитать все".
 */
@Keep
class ReadAllActionMenuItem
