/*
 * Copies shared text and attachment URIs from an incoming share intent either into a target
 * Intent's extras or into a Fragment's arguments. Both overloads read the text, take the file
 * list, and write only non-null values under the standard EXTRA_STREAM and EXTRA_TEXT keys.
 */
package ru.gardetra.sbis.communicator.communicator_navigation.navigation.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.util.ArrayList

import ru.gardetra.sbis.communicator.common.util.share.ConversationUtils

/** Положить в интент полученные параметры для шаринга - список вложений и текст. */
internal fun mapShareContent(intent: Intent, dataFromShare: Intent?, filesToShare: ArrayList<Uri>? = null) {
    val textToShare = ConversationUtils.getTextToShare(dataFromShare)
    // A passed list wins even when it is empty, and only a null list falls back to the list
    // extracted from the intent.
    val files = filesToShare ?: ConversationUtils.getFilesToShare(dataFromShare)
    files?.let { intent.putExtra(Intent.EXTRA_STREAM, it) }
    textToShare?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
}

/** Положить в аргументы фрагмента полученные параметры для шаринга - список вложений и текст. */
internal fun mapShareContent(fragment: Fragment, dataFromShare: Intent?, filesToShare: ArrayList<Uri>? = null) {
    val textToShare = ConversationUtils.getTextToShare(dataFromShare)
    val files = filesToShare ?: ConversationUtils.getFilesToShare(dataFromShare)
    // Existing arguments are kept and extended, so earlier keys survive, and a new Bundle is
    // created only when there are none.
    fragment.arguments = (fragment.arguments ?: Bundle()).also { bundle ->
        files?.let { bundle.putSerializable(Intent.EXTRA_STREAM, it) }
        textToShare?.let { bundle.putSerializable(Intent.EXTRA_TEXT, it) }
    }
}
