package ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view
