/*
 * Returns a fresh random version 4 UUID in its 36-character text form.
 */
package com.garlafen.ondemand.riderapp.framework.uuid

import java.util.UUID

class Uuid {
    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }
}
