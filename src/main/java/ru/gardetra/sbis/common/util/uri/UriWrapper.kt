package ru.gardetra.sbis.common.util.uri

import java.io.File

/**
 * Работа с файлами по строковым uri.
 */
interface UriWrapper {

    /** Файл по строковому uri или null, если файла нет. */
    fun getFileByUriString(uri: String): File?

    /** Строковый uri нового снимка камеры. */
    fun generateSnapshotStringUri(): String

    /** Содержимое файла по uri или null, если его не прочитать. */
    fun getByteArrayForUrl(url: String): ByteArray?
}
