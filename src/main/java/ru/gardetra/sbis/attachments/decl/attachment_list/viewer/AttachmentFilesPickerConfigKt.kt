@file:JvmName("AttachmentFilesPickerConfigKt")

package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

/** Ключ кеша для компрессии изображений в галерее. */
const val COMMON_ATTACHMENT_LIST_GALLERY_COMPRESS_CACHE_KEY = "AttachmentListGalleryCompressKey"
