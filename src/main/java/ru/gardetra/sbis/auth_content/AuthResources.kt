/*
 * Holds constant account name and type strings for local and global accounts.
 */
package ru.gardetra.sbis.auth_content

/**
 * Имена и типы аккаунтов.
 */
object AuthResources {
    const val LOCAL_ACCOUNT_NAME = "MyLocalType"
    const val LOCAL_ACCOUNT_TYPE = "ru.gardetra.saby.my.LocalType"
    const val GLOBAL_ACCOUNT_TYPE = "SabyGlobalType"
}
