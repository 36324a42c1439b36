package ru.gardetra.sbis.clients_contact_list
