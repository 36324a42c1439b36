package ru.gardetra.sbis.login.common.host.domain.datastructures

/**
 * Тип хоста (стенда), к которому подключается приложение.
 */
enum class HostType {
    DEV,
    PRE_TEST,
    TEST,
    FIX,
    RC,
    PROD,
    CUSTOM,
    MYSBIS
}
