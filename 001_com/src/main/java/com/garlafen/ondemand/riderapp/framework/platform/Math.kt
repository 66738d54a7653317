/*
 * Converts degrees to radians through the JDK, so 180.0 becomes pi.
 */
package com.garlafen.ondemand.riderapp.framework.platform

class Math {
    fun toRadians(value: Double): Double {
        return java.lang.Math.toRadians(value)
    }
}
