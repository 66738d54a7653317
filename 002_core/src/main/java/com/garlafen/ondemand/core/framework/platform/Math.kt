/*
 * Converts degrees to radians by delegating to the JDK through an instance.
 */
package com.garlafen.ondemand.core.framework.platform

class Math {
    fun toRadians(value:Double):Double{
        return java.lang.Math.toRadians(value)
    }
}
