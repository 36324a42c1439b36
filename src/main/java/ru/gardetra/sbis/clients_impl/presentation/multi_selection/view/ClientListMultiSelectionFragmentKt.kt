package ru.gardetra.sbis.clients_impl.presentation.multi_selection.view
