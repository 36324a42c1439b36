/*
 * Carries the name for a folder to create; the name may be null.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.router

data class CreationFolderEvent (val folderName: String?)
