/*
 * Holds the view id of the container for the master list.
 */
package ru.gardetra.sbis.my_documents.host

import ru.gardetra.sbis.my_documents.R

internal val masterFragmentContainerId = R.id.my_documents_master_fragment_container
