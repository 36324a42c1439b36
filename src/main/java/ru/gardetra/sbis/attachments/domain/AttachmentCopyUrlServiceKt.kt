package ru.gardetra.sbis.attachments.domain
