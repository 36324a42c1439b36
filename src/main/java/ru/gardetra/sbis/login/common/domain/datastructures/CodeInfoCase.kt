/*
 * Scenarios a CodeInfo can carry in its case field.
 */
package ru.gardetra.sbis.login.common.domain.datastructures

/** @SelfDocumented */
enum class CodeInfoCase {
    /**
     * Вход по телефону
     */
    AUTH_BY_PHONE,

    TWO_FACTOR_WITH_PHONE,

    TWO_FACTOR_PHONE_FILLING;
}
