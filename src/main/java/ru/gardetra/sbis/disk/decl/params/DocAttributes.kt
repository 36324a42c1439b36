package ru.gardetra.sbis.disk.decl.params

import android.os.Parcelable

import java.io.Serializable

import kotlin.jvm.JvmOverloads

import kotlinx.parcelize.Parcelize

/**
 * Atr-параметры документа.
 *
 * @property isFolder Признак каталога.
 * @property foreignSignsCount Количество чужих подписей.
 * @property signedByMe true, если документ подписан мной; иначе false.
 * @property encrypted Признак зашифрованности.
 * @property size Размер документа.
 * @property isFromBuffer Признак, что файл был прикреплен из буфера
 * @property isLink Признак, что файл является ссылкой.
 * @param imageWidth Ширина тела изображения.
 * @param imageHeight Высота тела изображения.
 * @property previewUri Адрес превью документа.
 */
@Parcelize
data class DocAttributes @JvmOverloads constructor(
    val isFolder: Boolean = false,
    val foreignSignsCount: Int = 0,
    val signedByMe: Boolean = false,
    val encrypted: Boolean = false,
    val size: Long = 0,
    val isFromBuffer: Boolean = false,
    val isLink: Boolean = false,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
    val previewUri: String? = null
): Parcelable, Serializable
