package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.factory
