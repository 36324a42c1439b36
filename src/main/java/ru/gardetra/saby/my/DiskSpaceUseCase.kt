package ru.gardetra.saby.my

import android.app.Application
import android.os.StatFs
import java.io.File

private const val BYTES_IN_MEGABYTE = 1024.0 * 1024.0

/**
 * Размеры файловой системы, на которой лежит каталог, в мегабайтах.
 */
internal class DiskSpaceUseCase {

    /** Свободное для приложения место на файловой системе каталога [dir]. */
    fun availableMegabytes(dir: File): Double = StatFs(dir.path).availableBytes / BYTES_IN_MEGABYTE

    /** Полный размер файловой системы каталога [dir]. */
    fun totalMegabytes(dir: File): Double = StatFs(dir.path).totalBytes / BYTES_IN_MEGABYTE
}

/** Сценарий получения размеров хранилища для приложения. */
internal fun Application.getDiskSpaceUseCase(): DiskSpaceUseCase = DiskSpaceUseCase()
