package ru.gardetra.sbis.verification_decl.verification.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.verification.UnconfirmContactInfo
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys

/**
 * Провайдер фрагмента, используется для вычитки
 * неподтвержденного контакта.
 */
interface UnconfirmContactFragmentProvider : Feature {

    /**
     * Создает фрагмент по переданным параметрам, а именно:
     * [contact] - объект-контейнер с информацией о неподтвержденном контакте;
     * [resultKeys] - контейнер с ключами фрагмента для получения результата.
     */
    fun getUnconfirmContactFragmentForResult(
        contact: UnconfirmContactInfo,
        resultKeys: VerificationResultKeys
    ): Fragment
}
