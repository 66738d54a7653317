/*
 * Holds one shared kotlinx Json configuration and a String extension that parses text into
 * whatever type the caller names.
 */
package com.garlafen.ondemand.core.framework.util

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

@OptIn(ExperimentalSerializationApi::class)
object JsonHelper {
    val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        prettyPrint = true
        encodeDefaults = true
        // Fields missing from the input decode as null for nullable properties, and null values
        // are left out when encoding.
        explicitNulls = false
    }
    inline fun <reified T> String.convertResponse():T= json.decodeFromString(this)

}
