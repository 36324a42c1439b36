package ru.gardetra.sbis.login.common.domain.datastructures

/** @SelfDocumented */
class AppBlockedByAdminExceptionExt(
    val userMessage: String,
    val apps: List<AppInfo>,
    val userDomain: String? = null
) : Exception(userMessage)
