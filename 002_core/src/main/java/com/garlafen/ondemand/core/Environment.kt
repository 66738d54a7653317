/*
 * Lists the two environments the app can run in.
 */
package com.garlafen.ondemand.core

enum class Environment {
    DEV, PROD
}
