package ru.gardetra.sbis.attachments.details.store
