/*
 * Defines two shared string constants that name error codes.
 */
package com.garlafen.ondemand.core.domain

const val ADS_ID_NOT_PRESENT = "ADS_ID_NOT_PRESENT"
const val ERROR_WRONG_TIME = "WRONG_TIME"
