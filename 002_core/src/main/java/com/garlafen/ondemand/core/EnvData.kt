/*
 * Holds the single environment value the app reads, set to DEV.
 */
package com.garlafen.ondemand.core

object EnvData {
    val env = Environment.DEV
}
