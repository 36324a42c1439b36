package ru.gardetra.sbis.signature.authority.decl.contractor

import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent

/**
 * Компонент списка полномочий контрагента.
 */
interface ContractorAuthoritiesComponent : SignatureAuthorityListComponent {

    /**
     * Выбрать субъекта и перейти к созданию полномочия.
     */
    fun createNewSignatureAuthority()
}
