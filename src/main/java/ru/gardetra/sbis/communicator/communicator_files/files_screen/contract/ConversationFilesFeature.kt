/*
 * Joins the files-list fragment factory and the conversation information fragment factory into one
 * feature contract.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.contract

import ru.gardetra.sbis.communicator.declaration.ConversationFilesFragmentFactory

interface ConversationFilesFeature : ConversationFilesFragmentFactory, ConversationInformationFactory
