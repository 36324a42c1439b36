/*
 * Defines the account types offered when registration starts, each pairing a drawable icon and a
 * resource-backed title with an isBusiness flag. The companion's businessOnly lists four constants
 * by hand rather than filtering on isBusiness, so a new constant joins that set only if it is
 * added to that list.
 */
package ru.gardetra.sbis.login.host.data

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R

/**
 * Типы аккаунтов, используемые для старта регистрации.
 * При добавлении новых типов не забыть соответствующим образом обновить [businessOnly].
 *
 */
internal enum class AccountType(
    @DrawableRes internal val icon: Int,
    internal val title: PlatformSbisString,
    internal val isBusiness : Boolean
){
    /**
     * Declaration order fixes ordinal and values() order, so COMPANY has ordinal 0.
     */
    COMPANY(
        R.drawable.auth_registration_ic_company,
        PlatformSbisString.Res(R.string.auth_choose_account_type_company_account),
        isBusiness = true
    ),
    ENTREPRENEUR(
        R.drawable.auth_registration_ic_ent,
        PlatformSbisString.Res(R.string.auth_choose_account_type_entrepreneur),
        isBusiness = true
    ),
    SELF_EMPLOYED(
        R.drawable.auth_registration_ic_self_emp,
        PlatformSbisString.Res(R.string.auth_choose_account_type_self_employed),
        isBusiness = true
    ),
    EMPLOYEE(
        R.drawable.auth_registration_ic_emp,
        PlatformSbisString.Res(R.string.auth_choose_account_type_employee_account),
        isBusiness = false
    ),
    /**
     * PHYSIC is the last constant, ordinal 4, and the only one left out of businessOnly.
     */
    PHYSIC(
        R.drawable.auth_registration_ic_phys,
        PlatformSbisString.Res(R.string.auth_choose_account_type_personal_account),
        isBusiness = false
    );

    /**
     * businessOnly builds a new set on each call; setOf keeps the given order when iterating.
     */
    companion object {
        /**
         * Набор бизнес-типов аккаунтов
         */
        fun businessOnly() = setOf(COMPANY, ENTREPRENEUR, SELF_EMPLOYED, EMPLOYEE)
    }
}
