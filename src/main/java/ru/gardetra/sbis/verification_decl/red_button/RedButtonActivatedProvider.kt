package ru.gardetra.sbis.verification_decl.red_button

import io.reactivex.Single
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик признака активации "красной кнопки".
 */
interface RedButtonActivatedProvider : Feature {

    /** Активирована ли "красная кнопка". */
    fun isRedButtonActivated(): Single<Boolean>
}
