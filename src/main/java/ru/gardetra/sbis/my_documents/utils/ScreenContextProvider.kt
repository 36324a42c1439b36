/*
 * Wraps a single Context in its own type and exposes it unchanged.
 */
package ru.gardetra.sbis.my_documents.utils

import android.content.Context

class ScreenContextProvider(val context: Context)
